/*
 * Passes a delivered Challenge straight to the activity's populateChallenge, so that method can be
 * used wherever an OnDataChangedListener of Challenge is expected.
 */
package io.ixrolor.android.quest.activities;

import io.ixrolor.android.challenge.data.Challenge;
import io.ixrolor.android.quest.persistence.OnDataChangedListener;

final class EditQuestActivityPopulateChallengeListener implements OnDataChangedListener<Challenge> {
    private final EditQuestActivity activity;

    private EditQuestActivityPopulateChallengeListener(EditQuestActivity activity) {
        this.activity = activity;
    }

    public static OnDataChangedListener lambdaFactory$(EditQuestActivity activity) {
        return new EditQuestActivityPopulateChallengeListener(activity);
    }

    @Override
    public void onDataChanged(Challenge result) {
        // Nothing is checked or copied here, so any handling of unusual values, such as null, is
        // up to populateChallenge.
        activity.populateChallenge(result);
    }
}
