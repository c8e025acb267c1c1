/*
 * Bridges a Quest from the persistence callback to the activity's _lambda$onOptionsItemSelected$6,
 * together with an AlertDialog fixed when the listener is made. Each instance is bound to that one
 * dialog through a final field.
 */
package io.ixrolor.android.quest.activities;

import android.support.v7.app.AlertDialog;

import io.ixrolor.android.quest.data.Quest;
import io.ixrolor.android.quest.persistence.OnDataChangedListener;

final class EditQuestActivityQuestAlertDialogListener implements OnDataChangedListener<Quest> {
    private final EditQuestActivity activity;
    private final AlertDialog dialog;

    private EditQuestActivityQuestAlertDialogListener(EditQuestActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public static OnDataChangedListener lambdaFactory$(EditQuestActivity activity, AlertDialog dialog) {
        return new EditQuestActivityQuestAlertDialogListener(activity, dialog);
    }

    @Override
    public void onDataChanged(Quest result) {
        // The dialog comes first and the delivered quest second, in the order the activity method
        // takes them.
        activity._lambda$onOptionsItemSelected$6(dialog, result);
    }
}
