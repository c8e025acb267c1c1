package io.ixrolor.android.quest.persistence.events;

import io.ixrolor.android.quest.data.RepeatingQuest;

import java.util.List;

/**
 * The field is final, but the list it holds is not copied.
 */
public class RepeatingQuestsSavedEvent {
    public final List<RepeatingQuest> objects;

    public RepeatingQuestsSavedEvent(List<RepeatingQuest> objects) {
        this.objects = objects;
    }
}
