/*
 * Receives the result of EditReminderFragment's edit callback, a Reminder and its EditMode, and
 * forwards both to the activity's _lambda$null$14 together with a view captured at creation.
 * Unlike the listener without a view, it lets the activity tie the result to one particular view.
 */
package io.ixrolor.android.quest.activities;

import android.view.View;

import io.ixrolor.android.quest.ui.dialogs.EditReminderFragment;
import io.ixrolor.android.reminder.data.Reminder;

final class EditQuestActivityReminderEditedWithViewListener
        implements EditReminderFragment.OnReminderEditedListener {

    private final EditQuestActivity activity;
    private final View view;

    private EditQuestActivityReminderEditedWithViewListener(EditQuestActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    public static EditReminderFragment.OnReminderEditedListener lambdaFactory$(EditQuestActivity activity, View view) {
        return new EditQuestActivityReminderEditedWithViewListener(activity, view);
    }

    @Override
    public void onReminderEdited(Reminder reminder, EditReminderFragment.EditMode editMode) {
        // The captured view goes first, followed by the reminder and mode received from the
        // fragment.
        activity._lambda$null$14(view, reminder, editMode);
    }
}
