/*
 * On a dialog button or item press, calls the activity's _lambda$null$8 with the RepeatingQuest
 * captured at creation, the dialog and the which code. It follows the same pattern as the
 * Quest-based listener that calls _lambda$null$5 but sends the call to a different activity
 * method.
 */
package io.ixrolor.android.quest.activities;

import android.content.DialogInterface;

import io.ixrolor.android.quest.data.RepeatingQuest;

final class EditQuestActivityRepeatingQuestCancelClickListener implements DialogInterface.OnClickListener {
    private final EditQuestActivity activity;
    private final RepeatingQuest quest;

    private EditQuestActivityRepeatingQuestCancelClickListener(EditQuestActivity activity, RepeatingQuest quest) {
        this.activity = activity;
        this.quest = quest;
    }

    public static DialogInterface.OnClickListener lambdaFactory$(EditQuestActivity activity, RepeatingQuest quest) {
        return new EditQuestActivityRepeatingQuestCancelClickListener(activity, quest);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity._lambda$null$8(quest, dialog, which);
    }
}
