/*
 * Event that holds the EventSource of a calendar sync request in a public, assignable field.
 */
package io.ixrolor.android.app.events;

public class SyncCalendarRequestEvent {
    public EventSource source;

    public SyncCalendarRequestEvent(EventSource source) {
        this.source = source;
    }
}
