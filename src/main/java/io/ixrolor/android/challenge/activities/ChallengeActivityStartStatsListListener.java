/*
 * Forwards data-changed events to ChallengeActivity's _lambda$onStart$3 after casting the payload
 * to a raw List, and keeps only the activity reference.
 */
package io.ixrolor.android.challenge.activities;

import io.ixrolor.android.quest.persistence.OnDataChangedListener;

import java.util.List;

final class ChallengeActivityStartStatsListListener implements OnDataChangedListener {
    private final ChallengeActivity activity;

    private ChallengeActivityStartStatsListListener(ChallengeActivity challengeActivity) {
        this.activity = challengeActivity;
    }

    private static OnDataChangedListener create(ChallengeActivity challengeActivity) {
        return new ChallengeActivityStartStatsListListener(challengeActivity);
    }

    /**
     * Every call creates a fresh listener and does no caching.
     */
    public static OnDataChangedListener lambdaFactory$(ChallengeActivity challengeActivity) {
        return new ChallengeActivityStartStatsListListener(challengeActivity);
    }

    @Override
    public void onDataChanged(Object obj) {
        // The cast does not check element types, and a null payload is passed through to the
        // activity.
        this.activity._lambda$onStart$3((List) obj);
    }
}
