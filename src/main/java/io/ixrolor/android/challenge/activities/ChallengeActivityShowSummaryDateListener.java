/*
 * Sends each data-changed event to ChallengeActivity's _lambda$showSummaryStats$8 after casting
 * the payload to Date, holding nothing but the target activity.
 */
package io.ixrolor.android.challenge.activities;

import io.ixrolor.android.quest.persistence.OnDataChangedListener;

import java.util.Date;

final class ChallengeActivityShowSummaryDateListener implements OnDataChangedListener {
    private final ChallengeActivity activity;

    private ChallengeActivityShowSummaryDateListener(ChallengeActivity challengeActivity) {
        this.activity = challengeActivity;
    }

    private static OnDataChangedListener create(ChallengeActivity challengeActivity) {
        return new ChallengeActivityShowSummaryDateListener(challengeActivity);
    }

    /**
     * Every call returns a new listener, so two calls give distinct objects even for the same
     * activity.
     */
    public static OnDataChangedListener lambdaFactory$(ChallengeActivity challengeActivity) {
        return new ChallengeActivityShowSummaryDateListener(challengeActivity);
    }

    @Override
    public void onDataChanged(Object obj) {
        // The cast throws ClassCastException for a payload that is not a Date, and null passes
        // through unchanged.
        this.activity._lambda$showSummaryStats$8((Date) obj);
    }
}
