/*
 * Wraps an EventSource in an immutable object so that a tap on adding a sub-quest can be posted
 * along with its origin.
 */
package io.ixrolor.android.quest.events.subquests;

import io.ixrolor.android.app.events.EventSource;

public class AddSubQuestTappedEvent {

    public final EventSource source;

    public AddSubQuestTappedEvent(EventSource source) {
        this.source = source;
    }
}
