/*
 * Routes a dialog click to the activity's _lambda$null$7, placing the RepeatingQuest captured at
 * creation ahead of the dialog and which values. Each instance is bound to one repeating quest
 * through a final field, so a different quest needs a new instance.
 */
package io.ixrolor.android.quest.activities;

import android.content.DialogInterface;

import io.ixrolor.android.quest.data.RepeatingQuest;

final class EditQuestActivityRepeatingQuestClickListener implements DialogInterface.OnClickListener {
    private final EditQuestActivity activity;
    private final RepeatingQuest quest;

    private EditQuestActivityRepeatingQuestClickListener(EditQuestActivity activity, RepeatingQuest quest) {
        this.activity = activity;
        this.quest = quest;
    }

    public static DialogInterface.OnClickListener lambdaFactory$(EditQuestActivity activity, RepeatingQuest quest) {
        return new EditQuestActivityRepeatingQuestClickListener(activity, quest);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity._lambda$null$7(quest, dialog, which);
    }
}
