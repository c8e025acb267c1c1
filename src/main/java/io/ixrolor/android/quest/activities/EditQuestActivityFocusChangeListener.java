/*
 * Relays a view's focus changes to the activity's _lambda$initSubQuestsUI$0, passing the view and
 * the new focus flag; it keeps no state beyond the activity reference.
 */
package io.ixrolor.android.quest.activities;

import android.view.View;

final class EditQuestActivityFocusChangeListener implements View.OnFocusChangeListener {

    private final EditQuestActivity activity;

    private EditQuestActivityFocusChangeListener(EditQuestActivity activity) {
        this.activity = activity;
    }

    public static View.OnFocusChangeListener lambdaFactory$(EditQuestActivity activity) {
        return new EditQuestActivityFocusChangeListener(activity);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Runs both when focus is gained and when it is lost; hasFocus says which, and the
        // activity decides how to handle each case.
        activity._lambda$initSubQuestsUI$0(v, hasFocus);
    }
}
