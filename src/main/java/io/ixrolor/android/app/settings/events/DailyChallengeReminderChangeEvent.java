/*
 * Event value reporting whether the daily challenge reminder is turned on.
 */
package io.ixrolor.android.app.settings.events;

public class DailyChallengeReminderChangeEvent {
    public final boolean enabled;

    public DailyChallengeReminderChangeEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
