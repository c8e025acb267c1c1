/*
 * Places each Long result that arrives in its slot of the monthly history data. The values list,
 * the position index and the labels list are fixed at construction and sent, with the delivered
 * Long, to _lambda$setMonthlyHistoryData$6. Each listener carries a single index, so each position
 * needs a listener of its own.
 */
package io.ixrolor.android.quest.activities;

import io.ixrolor.android.quest.persistence.OnDataChangedListener;

import java.util.List;

final class MonthlyHistoryListener implements OnDataChangedListener {
    private final RepeatingQuestActivity activity;
    /**
     * Kept by reference, not copied, so the activity and any other listener given the same list
     * work on the same contents.
     */
    private final List values;
    /**
     * This class never reads the index; it only passes it on for the activity to use.
     */
    private final int index;
    private final List labels;

    private MonthlyHistoryListener(RepeatingQuestActivity repeatingQuestActivity, List values, int index, List labels) {
        this.activity = repeatingQuestActivity;
        this.values = values;
        this.index = index;
        this.labels = labels;
    }

    private static OnDataChangedListener get$Lambda(RepeatingQuestActivity repeatingQuestActivity, List values, int index, List labels) {
        return new MonthlyHistoryListener(repeatingQuestActivity, values, index, labels);
    }

    public static OnDataChangedListener lambdaFactory$(RepeatingQuestActivity repeatingQuestActivity, List values, int index, List labels) {
        return new MonthlyHistoryListener(repeatingQuestActivity, values, index, labels);
    }

    @Override
    public void onDataChanged(Object data) {
        // Argument order matters: values, index, labels, then the delivered data cast to Long.
        this.activity._lambda$setMonthlyHistoryData$6(this.values, this.index, this.labels, (Long) data);
    }
}
