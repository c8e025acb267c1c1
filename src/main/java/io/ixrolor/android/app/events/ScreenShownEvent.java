/*
 * Event that records an EventSource in a public field which, unlike a final field, stays
 * assignable after construction.
 */
package io.ixrolor.android.app.events;

public class ScreenShownEvent {
    public EventSource source;

    public ScreenShownEvent(EventSource source) {
        this.source = source;
    }
}
