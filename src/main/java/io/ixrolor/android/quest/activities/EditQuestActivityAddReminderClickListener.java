/*
 * Forwards a click to the activity's _lambda$addReminder$15 with two views: one captured when the
 * listener is made and the one actually clicked, which need not be the same object.
 */
package io.ixrolor.android.quest.activities;

import android.view.View;

final class EditQuestActivityAddReminderClickListener implements View.OnClickListener {
    private final EditQuestActivity activity;
    private final View view;

    private EditQuestActivityAddReminderClickListener(EditQuestActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    public static View.OnClickListener lambdaFactory$(EditQuestActivity activity, View view) {
        return new EditQuestActivityAddReminderClickListener(activity, view);
    }

    @Override
    public void onClick(View v) {
        // The captured view goes first and the clicked view second; swapping them would hand the
        // activity the wrong view.
        activity._lambda$addReminder$15(view, v);
    }
}
