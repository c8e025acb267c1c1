/*
 * Passes a RepeatingQuest from the persistence callback to the activity's
 * _lambda$onEditRepeatingQuest$2; it holds only the activity.
 */
package io.ixrolor.android.quest.activities;

import io.ixrolor.android.quest.data.RepeatingQuest;
import io.ixrolor.android.quest.persistence.OnDataChangedListener;

final class EditQuestActivityRepeatingQuestEditedListener implements OnDataChangedListener<RepeatingQuest> {
    private final EditQuestActivity activity;

    private EditQuestActivityRepeatingQuestEditedListener(EditQuestActivity activity) {
        this.activity = activity;
    }

    public static OnDataChangedListener lambdaFactory$(EditQuestActivity activity) {
        return new EditQuestActivityRepeatingQuestEditedListener(activity);
    }

    @Override
    public void onDataChanged(RepeatingQuest result) {
        // Nothing is filtered, so each notification reaches the activity, and repeated callbacks
        // run the handler each time.
        activity._lambda$onEditRepeatingQuest$2(result);
    }
}
