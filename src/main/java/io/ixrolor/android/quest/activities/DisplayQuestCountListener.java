/*
 * Pairs a Category with the activity so that when the data source reports a Long,
 * _lambda$displayRepeatingQuest$2 gets both the category fixed at construction and the delivered
 * value, in that order.
 */
package io.ixrolor.android.quest.activities;

import io.ixrolor.android.quest.data.Category;
import io.ixrolor.android.quest.persistence.OnDataChangedListener;

final class DisplayQuestCountListener implements OnDataChangedListener {
    private final RepeatingQuestActivity activity;
    /**
     * Set once in the constructor, so every callback from this instance carries the same category.
     */
    private final Category category;

    private DisplayQuestCountListener(RepeatingQuestActivity repeatingQuestActivity, Category category) {
        this.activity = repeatingQuestActivity;
        this.category = category;
    }

    private static OnDataChangedListener get$Lambda(RepeatingQuestActivity repeatingQuestActivity, Category category) {
        return new DisplayQuestCountListener(repeatingQuestActivity, category);
    }

    public static OnDataChangedListener lambdaFactory$(RepeatingQuestActivity repeatingQuestActivity, Category category) {
        return new DisplayQuestCountListener(repeatingQuestActivity, category);
    }

    @Override
    public void onDataChanged(Object data) {
        // The data must be a Long or null; any other type fails the cast.
        this.activity._lambda$displayRepeatingQuest$2(this.category, (Long) data);
    }
}
