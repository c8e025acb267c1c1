/*
 * Event holding the saved quests; the constructor stores the caller's list as is, without copying
 * it.
 */
package io.ixrolor.android.quest.persistence.events;

import io.ixrolor.android.quest.data.Quest;

import java.util.List;

public class QuestsSavedEvent {
    public final List<Quest> quests;

    public QuestsSavedEvent(List<Quest> quests) {
        this.quests = quests;
    }
}
