/*
 * Pairs a Long captured at construction with the List that the data source delivers later, and
 * passes both to the activity's _lambda$null$4, captured value first.
 */
package io.ixrolor.android.quest.activities;

import io.ixrolor.android.quest.persistence.OnDataChangedListener;

import java.util.List;

final class ListDataChangedListener implements OnDataChangedListener {
    private final RepeatingQuestActivity activity;
    /**
     * Kept as a boxed Long, so it may be null; it is handed on as is, without unboxing.
     */
    private final Long count;

    private ListDataChangedListener(RepeatingQuestActivity repeatingQuestActivity, Long count) {
        this.activity = repeatingQuestActivity;
        this.count = count;
    }

    private static OnDataChangedListener get$Lambda(RepeatingQuestActivity repeatingQuestActivity, Long count) {
        return new ListDataChangedListener(repeatingQuestActivity, count);
    }

    public static OnDataChangedListener lambdaFactory$(RepeatingQuestActivity repeatingQuestActivity, Long count) {
        return new ListDataChangedListener(repeatingQuestActivity, count);
    }

    @Override
    public void onDataChanged(Object data) {
        // The cast checks only that the data is a List, not the type of its elements.
        this.activity._lambda$null$4(this.count, (List) data);
    }
}
