/*
 * Event value reporting whether the ongoing notification is switched on.
 */
package io.ixrolor.android.app.settings.events;

public class OngoingNotificationChangeEvent {
    public final boolean isEnabled;

    public OngoingNotificationChangeEvent(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }
}
