package io.ixrolor.android.quest.activities;

import android.support.v7.app.AlertDialog;

import io.ixrolor.android.quest.data.RepeatingQuest;
import io.ixrolor.android.quest.persistence.OnDataChangedListener;

/**
 * Hands a RepeatingQuest from the persistence callback to the activity's
 * _lambda$onOptionsItemSelected$9, along with an AlertDialog captured at creation. The Quest-based
 * listener targets _lambda$onOptionsItemSelected$6 instead, so each data type reaches its own
 * handler.
 */
final class EditQuestActivityRepeatingQuestAlertDialogListener implements OnDataChangedListener<RepeatingQuest> {
    private final EditQuestActivity activity;
    private final AlertDialog dialog;

    private EditQuestActivityRepeatingQuestAlertDialogListener(EditQuestActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * The raw return type means the RepeatingQuest type is enforced only when onDataChanged casts
     * its argument.
     */
    public static OnDataChangedListener lambdaFactory$(EditQuestActivity activity, AlertDialog dialog) {
        return new EditQuestActivityRepeatingQuestAlertDialogListener(activity, dialog);
    }

    @Override
    public void onDataChanged(RepeatingQuest result) {
        activity._lambda$onOptionsItemSelected$9(dialog, result);
    }
}
