/*
 * Event holding one final EventSource, set in the constructor, that names where the event came
 * from.
 */
package io.ixrolor.android.app.events;

public class ItemActionsShownEvent {
    public final EventSource source;

    public ItemActionsShownEvent(EventSource source) {
        this.source = source;
    }
}
