package io.ixrolor.android.quest.activities;

import io.ixrolor.android.quest.persistence.OnDataChangedListener;

import java.util.List;

/**
 * Captures two lists and an index at creation, so each callback knows which slot its Long value
 * belongs to.
 */
final class WeeklyHistoryListener implements OnDataChangedListener {
    private final RepeatingQuestActivity activity;
    private final List firstList;
    private final int index;
    private final List secondList;

    /**
     * The lists are stored by reference, so later changes made through them are visible to the
     * callback.
     */
    private WeeklyHistoryListener(RepeatingQuestActivity repeatingQuestActivity, List firstList, int index, List secondList) {
        this.activity = repeatingQuestActivity;
        this.firstList = firstList;
        this.index = index;
        this.secondList = secondList;
    }

    private static OnDataChangedListener get$Lambda(RepeatingQuestActivity repeatingQuestActivity, List firstList, int index, List secondList) {
        return new WeeklyHistoryListener(repeatingQuestActivity, firstList, index, secondList);
    }

    public static OnDataChangedListener lambdaFactory$(RepeatingQuestActivity repeatingQuestActivity, List firstList, int index, List secondList) {
        return new WeeklyHistoryListener(repeatingQuestActivity, firstList, index, secondList);
    }

    @Override
    public void onDataChanged(Object data) {
        // The payload must be a Long, or a ClassCastException is thrown; null passes the cast
        // unchanged.
        this.activity._lambda$setWeeklyHistoryData$7(this.firstList, this.index, this.secondList, (Long) data);
    }
}
