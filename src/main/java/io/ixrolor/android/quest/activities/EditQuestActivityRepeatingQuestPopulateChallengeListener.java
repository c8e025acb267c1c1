/*
 * Feeds a delivered Challenge to the activity's populateChallenge, the same target as
 * EditQuestActivityPopulateChallengeListener. Whichever of the two listeners is registered, the
 * result ends up in that one method.
 */
package io.ixrolor.android.quest.activities;

import io.ixrolor.android.challenge.data.Challenge;
import io.ixrolor.android.quest.persistence.OnDataChangedListener;

final class EditQuestActivityRepeatingQuestPopulateChallengeListener implements OnDataChangedListener<Challenge> {
    private final EditQuestActivity activity;

    private EditQuestActivityRepeatingQuestPopulateChallengeListener(EditQuestActivity activity) {
        this.activity = activity;
    }

    public static OnDataChangedListener lambdaFactory$(EditQuestActivity activity) {
        return new EditQuestActivityRepeatingQuestPopulateChallengeListener(activity);
    }

    @Override
    public void onDataChanged(Challenge result) {
        // The result is forwarded as received, with no check or copy in between.
        activity.populateChallenge(result);
    }
}
