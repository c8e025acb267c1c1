/*
 * Sends a Long from the data source to the activity's _lambda$displaySummaryStats$5; the activity,
 * set once at construction, is the only state it holds.
 */
package io.ixrolor.android.quest.activities;

import io.ixrolor.android.quest.persistence.OnDataChangedListener;

final class SummaryStatsListener implements OnDataChangedListener {
    private final RepeatingQuestActivity activity;

    private SummaryStatsListener(RepeatingQuestActivity repeatingQuestActivity) {
        this.activity = repeatingQuestActivity;
    }

    private static OnDataChangedListener get$Lambda(RepeatingQuestActivity repeatingQuestActivity) {
        return new SummaryStatsListener(repeatingQuestActivity);
    }

    public static OnDataChangedListener lambdaFactory$(RepeatingQuestActivity repeatingQuestActivity) {
        return new SummaryStatsListener(repeatingQuestActivity);
    }

    @Override
    public void onDataChanged(Object data) {
        // The data must be a Long or null, or the cast throws ClassCastException.
        this.activity._lambda$displaySummaryStats$5((Long) data);
    }
}
