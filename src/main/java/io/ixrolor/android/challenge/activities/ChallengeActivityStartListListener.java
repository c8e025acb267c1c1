/*
 * Forwards data-changed events to ChallengeActivity's _lambda$onStart$2, casting the payload to a
 * raw List before the call.
 */
package io.ixrolor.android.challenge.activities;

import io.ixrolor.android.quest.persistence.OnDataChangedListener;

import java.util.List;

final class ChallengeActivityStartListListener implements OnDataChangedListener {
    /**
     * This activity is set once through the private constructor and is the sole receiver of
     * events.
     */
    private final ChallengeActivity activity;

    private ChallengeActivityStartListListener(ChallengeActivity challengeActivity) {
        this.activity = challengeActivity;
    }

    private static OnDataChangedListener create(ChallengeActivity challengeActivity) {
        return new ChallengeActivityStartListListener(challengeActivity);
    }

    public static OnDataChangedListener lambdaFactory$(ChallengeActivity challengeActivity) {
        return new ChallengeActivityStartListListener(challengeActivity);
    }

    @Override
    public void onDataChanged(Object obj) {
        // A non-List payload throws ClassCastException here, before the activity is reached.
        this.activity._lambda$onStart$2((List) obj);
    }
}
