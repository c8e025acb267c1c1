/*
 * Completes a quest update by calling the activity's _lambda$updateQuest$10 with a text and an
 * EventSource, both fixed at creation, plus the Quest later delivered by the persistence callback.
 * This lets values known when the listener is built travel with it until the callback fires.
 */
package io.ixrolor.android.quest.activities;

import io.ixrolor.android.app.events.EventSource;
import io.ixrolor.android.quest.data.Quest;
import io.ixrolor.android.quest.persistence.OnDataChangedListener;

final class EditQuestActivityQuestUpdateListener implements OnDataChangedListener<Quest> {
    private final EditQuestActivity activity;
    private final String text;
    private final EventSource source;

    private EditQuestActivityQuestUpdateListener(EditQuestActivity activity, String text, EventSource source) {
        this.activity = activity;
        this.text = text;
        this.source = source;
    }

    public static OnDataChangedListener lambdaFactory$(EditQuestActivity activity, String text, EventSource source) {
        return new EditQuestActivityQuestUpdateListener(activity, text, source);
    }

    @Override
    public void onDataChanged(Quest result) {
        // The captured text and source go ahead of the result, in the order the activity method
        // takes them.
        activity._lambda$updateQuest$10(text, source, result);
    }
}
