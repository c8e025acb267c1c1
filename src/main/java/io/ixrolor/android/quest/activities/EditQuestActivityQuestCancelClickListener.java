/*
 * Handles a dialog button or item press by calling the activity's _lambda$null$5 with the Quest
 * captured at creation, the dialog that was clicked and the which code for the pressed button or
 * item.
 */
package io.ixrolor.android.quest.activities;

import android.content.DialogInterface;

import io.ixrolor.android.quest.data.Quest;

final class EditQuestActivityQuestCancelClickListener implements DialogInterface.OnClickListener {
    private final EditQuestActivity activity;
    /**
     * Fixed when the listener is made, so it is the quest passed to the factory, not any other
     * quest the activity holds later.
     */
    private final Quest quest;

    private EditQuestActivityQuestCancelClickListener(EditQuestActivity activity, Quest quest) {
        this.activity = activity;
        this.quest = quest;
    }

    public static DialogInterface.OnClickListener lambdaFactory$(EditQuestActivity activity, Quest quest) {
        return new EditQuestActivityQuestCancelClickListener(activity, quest);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity._lambda$null$5(quest, dialog, which);
    }
}
