/*
 * Delivers a Quest from the persistence callback to the activity's _lambda$onEditQuest$1; the
 * activity is the only captured value.
 */
package io.ixrolor.android.quest.activities;

import io.ixrolor.android.quest.data.Quest;
import io.ixrolor.android.quest.persistence.OnDataChangedListener;

final class EditQuestActivityQuestEditedListener implements OnDataChangedListener<Quest> {
    private final EditQuestActivity activity;

    private EditQuestActivityQuestEditedListener(EditQuestActivity activity) {
        this.activity = activity;
    }

    /**
     * Because the return type is raw, the Quest type is checked only when onDataChanged casts its
     * argument at call time.
     */
    public static OnDataChangedListener lambdaFactory$(EditQuestActivity activity) {
        return new EditQuestActivityQuestEditedListener(activity);
    }

    @Override
    public void onDataChanged(Quest result) {
        activity._lambda$onEditQuest$1(result);
    }
}
