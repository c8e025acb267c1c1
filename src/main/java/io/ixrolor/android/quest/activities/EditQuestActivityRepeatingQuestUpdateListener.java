/*
 * Carries a text and an EventSource chosen at creation until the persistence callback delivers a
 * RepeatingQuest, then calls the activity's _lambda$updateRepeatingQuest$11 with all three. It
 * follows the same pattern as the listener that calls _lambda$updateQuest$10, but for
 * RepeatingQuest.
 */
package io.ixrolor.android.quest.activities;

import io.ixrolor.android.app.events.EventSource;
import io.ixrolor.android.quest.data.RepeatingQuest;
import io.ixrolor.android.quest.persistence.OnDataChangedListener;

final class EditQuestActivityRepeatingQuestUpdateListener implements OnDataChangedListener<RepeatingQuest> {
    private final EditQuestActivity activity;
    private final String text;
    private final EventSource source;

    private EditQuestActivityRepeatingQuestUpdateListener(EditQuestActivity activity, String text, EventSource source) {
        this.activity = activity;
        this.text = text;
        this.source = source;
    }

    public static OnDataChangedListener lambdaFactory$(EditQuestActivity activity, String text, EventSource source) {
        return new EditQuestActivityRepeatingQuestUpdateListener(activity, text, source);
    }

    @Override
    public void onDataChanged(RepeatingQuest result) {
        // The order is text, source, then result. The fields are final, so the same text and
        // source objects are passed however often the callback fires.
        activity._lambda$updateRepeatingQuest$11(text, source, result);
    }
}
