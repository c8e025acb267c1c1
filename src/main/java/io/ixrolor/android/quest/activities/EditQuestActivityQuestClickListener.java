/*
 * Turns a dialog click into a call to the activity's _lambda$null$4. The Quest captured when the
 * listener was built is placed ahead of the dialog and which arguments supplied by Android.
 */
package io.ixrolor.android.quest.activities;

import android.content.DialogInterface;

import io.ixrolor.android.quest.data.Quest;

final class EditQuestActivityQuestClickListener implements DialogInterface.OnClickListener {
    private final EditQuestActivity activity;
    private final Quest quest;

    private EditQuestActivityQuestClickListener(EditQuestActivity activity, Quest quest) {
        this.activity = activity;
        this.quest = quest;
    }

    public static DialogInterface.OnClickListener lambdaFactory$(EditQuestActivity activity, Quest quest) {
        return new EditQuestActivityQuestClickListener(activity, quest);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which value is passed on untouched; telling buttons and list positions apart is left
        // to the activity.
        activity._lambda$null$4(quest, dialog, which);
    }
}
