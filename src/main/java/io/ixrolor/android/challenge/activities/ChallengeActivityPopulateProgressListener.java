/*
 * Forwards data-changed events to ChallengeActivity's _lambda$populateProgress$7 after casting the
 * payload to Long, and keeps no state beyond the activity it was built with.
 */
package io.ixrolor.android.challenge.activities;

import io.ixrolor.android.quest.persistence.OnDataChangedListener;

final class ChallengeActivityPopulateProgressListener implements OnDataChangedListener {
    private final ChallengeActivity activity;

    private ChallengeActivityPopulateProgressListener(ChallengeActivity challengeActivity) {
        this.activity = challengeActivity;
    }

    private static OnDataChangedListener create(ChallengeActivity challengeActivity) {
        return new ChallengeActivityPopulateProgressListener(challengeActivity);
    }

    /**
     * This is the accessible way to get an instance; create builds an identical listener but is
     * private.
     */
    public static OnDataChangedListener lambdaFactory$(ChallengeActivity challengeActivity) {
        return new ChallengeActivityPopulateProgressListener(challengeActivity);
    }

    @Override
    public void onDataChanged(Object obj) {
        // No unboxing happens here, so a null payload arrives as a null Long, and any non-Long
        // value fails the cast.
        this.activity._lambda$populateProgress$7((Long) obj);
    }
}
