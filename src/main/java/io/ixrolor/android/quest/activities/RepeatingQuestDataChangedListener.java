/*
 * Receives a RepeatingQuest from the persistence callback and passes it, cast to RepeatingQuest,
 * to the activity's _lambda$onResume$1. The activity is the only state the listener holds.
 */
package io.ixrolor.android.quest.activities;

import io.ixrolor.android.quest.data.RepeatingQuest;
import io.ixrolor.android.quest.persistence.OnDataChangedListener;

final class RepeatingQuestDataChangedListener implements OnDataChangedListener {
    private final RepeatingQuestActivity activity;

    private RepeatingQuestDataChangedListener(RepeatingQuestActivity repeatingQuestActivity) {
        this.activity = repeatingQuestActivity;
    }

    private static OnDataChangedListener get$Lambda(RepeatingQuestActivity repeatingQuestActivity) {
        return new RepeatingQuestDataChangedListener(repeatingQuestActivity);
    }

    /**
     * Builds a new listener on every call, each bound to the given activity.
     */
    public static OnDataChangedListener lambdaFactory$(RepeatingQuestActivity repeatingQuestActivity) {
        return new RepeatingQuestDataChangedListener(repeatingQuestActivity);
    }

    @Override
    public void onDataChanged(Object data) {
        // A value of any other type fails the cast with ClassCastException, while null reaches the
        // activity unchanged.
        this.activity._lambda$onResume$1((RepeatingQuest) data);
    }
}
