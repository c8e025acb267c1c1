/*
 * Event object holding a final reference to the quest that was saved.
 */
package io.ixrolor.android.quest.persistence.events;

import io.ixrolor.android.quest.data.Quest;

public class QuestSavedEvent {
    public final Quest quest;

    public QuestSavedEvent(Quest quest) {
        this.quest = quest;
    }
}
