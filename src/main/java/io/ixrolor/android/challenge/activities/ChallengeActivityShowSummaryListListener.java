/*
 * Passes each data-changed event to ChallengeActivity's _lambda$showSummaryStats$9 after casting
 * the payload to a raw List, and holds only the target activity.
 */
package io.ixrolor.android.challenge.activities;

import io.ixrolor.android.quest.persistence.OnDataChangedListener;

import java.util.List;

final class ChallengeActivityShowSummaryListListener implements OnDataChangedListener {
    private final ChallengeActivity activity;

    private ChallengeActivityShowSummaryListListener(ChallengeActivity challengeActivity) {
        this.activity = challengeActivity;
    }

    private static OnDataChangedListener create(ChallengeActivity challengeActivity) {
        return new ChallengeActivityShowSummaryListListener(challengeActivity);
    }

    /**
     * Every call returns a new listener, so two calls give distinct objects even for the same
     * activity.
     */
    public static OnDataChangedListener lambdaFactory$(ChallengeActivity challengeActivity) {
        return new ChallengeActivityShowSummaryListListener(challengeActivity);
    }

    @Override
    public void onDataChanged(Object obj) {
        // Only List-ness is checked, so wrong element types would not fail here.
        this.activity._lambda$showSummaryStats$9((List) obj);
    }
}
