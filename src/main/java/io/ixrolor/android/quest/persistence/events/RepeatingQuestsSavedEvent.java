/*
 * Event holding the saved repeating quests; the constructor keeps the caller's list reference, so
 * later changes to that list show through this event.
 */
package io.ixrolor.android.quest.persistence.events;

import io.ixrolor.android.quest.data.RepeatingQuest;

import java.util.List;

public class RepeatingQuestsSavedEvent {
    public final List<RepeatingQuest> repeatingQuests;

    public RepeatingQuestsSavedEvent(List<RepeatingQuest> repeatingQuests) {
        this.repeatingQuests = repeatingQuests;
    }
}
