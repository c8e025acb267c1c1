/*
 * Receives a Challenge through the persistence OnDataChangedListener callback and passes it
 * unchanged to the activity's _lambda$onChallengePicked$13.
 */
package io.ixrolor.android.quest.activities;

import io.ixrolor.android.challenge.data.Challenge;
import io.ixrolor.android.quest.persistence.OnDataChangedListener;

final class EditQuestActivityChallengePickedListener implements OnDataChangedListener<Challenge> {
    private final EditQuestActivity activity;

    private EditQuestActivityChallengePickedListener(EditQuestActivity activity) {
        this.activity = activity;
    }

    /**
     * The return type is the raw OnDataChangedListener, so the Challenge parameter type is
     * enforced only when onDataChanged runs and casts its argument, not where the listener is
     * handed over.
     */
    public static OnDataChangedListener lambdaFactory$(EditQuestActivity activity) {
        return new EditQuestActivityChallengePickedListener(activity);
    }

    @Override
    public void onDataChanged(Challenge result) {
        activity._lambda$onChallengePicked$13(result);
    }
}
