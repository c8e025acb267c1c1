/*
 * Immutable event whose only content is the EventSource passed to its constructor.
 */
package io.ixrolor.android.quest.ui.events;

import io.ixrolor.android.app.events.EventSource;

public class AddQuestRequestEvent {

    public final EventSource source;

    public AddQuestRequestEvent(EventSource source) {
        this.source = source;
    }
}
