/*
 * Connects an OnDataChangedListener callback to ChallengeActivity's _lambda$showProgress$6,
 * narrowing the untyped payload to Long on the way.
 */
package io.ixrolor.android.challenge.activities;

import io.ixrolor.android.quest.persistence.OnDataChangedListener;

final class ChallengeActivityShowProgressCountListener implements OnDataChangedListener {
    /**
     * This final reference is the only target of the forwarded calls.
     */
    private final ChallengeActivity activity;

    private ChallengeActivityShowProgressCountListener(ChallengeActivity challengeActivity) {
        this.activity = challengeActivity;
    }

    private static OnDataChangedListener create(ChallengeActivity challengeActivity) {
        return new ChallengeActivityShowProgressCountListener(challengeActivity);
    }

    public static OnDataChangedListener lambdaFactory$(ChallengeActivity challengeActivity) {
        return new ChallengeActivityShowProgressCountListener(challengeActivity);
    }

    @Override
    public void onDataChanged(Object obj) {
        // Only a cast is done here, so a null payload is passed on rather than throwing, and a
        // payload of another type throws ClassCastException.
        this.activity._lambda$showProgress$6((Long) obj);
    }
}
