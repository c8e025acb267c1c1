/*
 * Forwards data-changed events to ChallengeActivity's _lambda$showProgress$5 together with a Date
 * fixed when the listener is built, so each instance pairs the incoming List payloads with its own
 * date.
 */
package io.ixrolor.android.challenge.activities;

import io.ixrolor.android.quest.persistence.OnDataChangedListener;

import java.util.Date;
import java.util.List;

final class ChallengeActivityShowProgressListListener implements OnDataChangedListener {
    private final ChallengeActivity activity;
    /**
     * The date is captured once per instance and handed over unchanged with every event. It is
     * stored by reference, so later changes to that Date object show up in later calls.
     */
    private final Date date;

    private ChallengeActivityShowProgressListListener(ChallengeActivity challengeActivity, Date date) {
        this.activity = challengeActivity;
        this.date = date;
    }

    private static OnDataChangedListener create(ChallengeActivity challengeActivity, Date date) {
        return new ChallengeActivityShowProgressListListener(challengeActivity, date);
    }

    public static OnDataChangedListener lambdaFactory$(ChallengeActivity challengeActivity, Date date) {
        return new ChallengeActivityShowProgressListListener(challengeActivity, date);
    }

    @Override
    public void onDataChanged(Object obj) {
        // The raw List cast checks only that the payload is a List and does not check its element
        // type.
        this.activity._lambda$showProgress$5(this.date, (List) obj);
    }
}
