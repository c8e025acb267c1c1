/*
 * Delivers each data-changed event to a ChallengeActivity as a typed call: the untyped payload is
 * cast to Challenge and passed to the activity's _lambda$onStart$1. Instances come only from the
 * static factories, because the constructor is private.
 */
package io.ixrolor.android.challenge.activities;

import io.ixrolor.android.challenge.data.Challenge;
import io.ixrolor.android.quest.persistence.OnDataChangedListener;

final class ChallengeActivityChallengeLoadedListener implements OnDataChangedListener {
    /**
     * Every forwarded event goes to this activity, which is set at construction and never
     * replaced.
     */
    private final ChallengeActivity activity;

    private ChallengeActivityChallengeLoadedListener(ChallengeActivity challengeActivity) {
        this.activity = challengeActivity;
    }

    private static OnDataChangedListener create(ChallengeActivity challengeActivity) {
        return new ChallengeActivityChallengeLoadedListener(challengeActivity);
    }

    public static OnDataChangedListener lambdaFactory$(ChallengeActivity challengeActivity) {
        return new ChallengeActivityChallengeLoadedListener(challengeActivity);
    }

    @Override
    public void onDataChanged(Object obj) {
        // The cast throws ClassCastException if the payload is not a Challenge, while a null
        // payload passes through the cast and reaches the activity as null.
        this.activity._lambda$onStart$1((Challenge) obj);
    }
}
