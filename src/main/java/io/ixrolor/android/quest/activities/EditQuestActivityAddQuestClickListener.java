/*
 * Forwards a view click to the activity's _lambda$onAddNewQuest$3, passing along the view that was
 * clicked. The activity, captured once when the listener is made, is its only state.
 */
package io.ixrolor.android.quest.activities;

import android.view.View;

final class EditQuestActivityAddQuestClickListener implements View.OnClickListener {

    private final EditQuestActivity activity;

    private EditQuestActivityAddQuestClickListener(EditQuestActivity activity) {
        this.activity = activity;
    }

    /**
     * The constructor is private, so this factory is the only way to build one, and callers see
     * the result only as a View.OnClickListener.
     */
    public static View.OnClickListener lambdaFactory$(EditQuestActivity activity) {
        return new EditQuestActivityAddQuestClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        activity._lambda$onAddNewQuest$3(v);
    }
}
