/*
 * Holds the SubQuest whose completion is being undone, fixed at construction, so that it can be
 * posted as an event.
 */
package io.ixrolor.android.quest.events.subquests;

import io.ixrolor.android.quest.data.SubQuest;

public class UndoCompleteSubQuestEvent {
    public final SubQuest subQuest;

    public UndoCompleteSubQuestEvent(SubQuest subQuest) {
        this.subQuest = subQuest;
    }
}
