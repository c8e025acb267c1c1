/*
 * Event value holding the checked state of the calendar sync check after a tap.
 */
package io.ixrolor.android.app.tutorial.events;

public class SyncCalendarCheckTappedEvent {
    public final boolean isChecked;

    public SyncCalendarCheckTappedEvent(boolean isChecked) {

        this.isChecked = isChecked;
    }
}
