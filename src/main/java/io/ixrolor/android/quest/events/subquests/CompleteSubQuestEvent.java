/*
 * Holds one SubQuest in a final field so that its completion can be posted as an event.
 */
package io.ixrolor.android.quest.events.subquests;

import io.ixrolor.android.quest.data.SubQuest;

public class CompleteSubQuestEvent {
    public final SubQuest subQuest;

    public CompleteSubQuestEvent(SubQuest subQuest) {
        this.subQuest = subQuest;
    }
}
