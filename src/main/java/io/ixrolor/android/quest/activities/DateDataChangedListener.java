/*
 * Turns the untyped OnDataChangedListener callback into a typed call: the delivered object is cast
 * to Date and passed to _lambda$null$3 on the activity bound at construction.
 */
package io.ixrolor.android.quest.activities;

import io.ixrolor.android.quest.persistence.OnDataChangedListener;

import java.util.Date;

final class DateDataChangedListener implements OnDataChangedListener {
    private final RepeatingQuestActivity activity;

    private DateDataChangedListener(RepeatingQuestActivity repeatingQuestActivity) {
        this.activity = repeatingQuestActivity;
    }

    private static OnDataChangedListener get$Lambda(RepeatingQuestActivity repeatingQuestActivity) {
        return new DateDataChangedListener(repeatingQuestActivity);
    }

    public static OnDataChangedListener lambdaFactory$(RepeatingQuestActivity repeatingQuestActivity) {
        return new DateDataChangedListener(repeatingQuestActivity);
    }

    @Override
    public void onDataChanged(Object data) {
        // A value of any type other than Date fails here with ClassCastException, while null
        // passes the cast and reaches the activity unchanged.
        this.activity._lambda$null$3((Date) data);
    }
}
