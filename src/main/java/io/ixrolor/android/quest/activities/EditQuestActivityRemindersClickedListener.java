/*
 * Forwards a Reminder and its EditMode from EditReminderFragment's edit callback to the activity's
 * _lambda$onRemindersClicked$12. No view is captured, so the activity gets only the reminder and
 * the mode to work out what changed.
 */
package io.ixrolor.android.quest.activities;

import io.ixrolor.android.quest.ui.dialogs.EditReminderFragment;
import io.ixrolor.android.reminder.data.Reminder;

final class EditQuestActivityRemindersClickedListener implements EditReminderFragment.OnReminderEditedListener {
    private final EditQuestActivity activity;

    private EditQuestActivityRemindersClickedListener(EditQuestActivity activity) {
        this.activity = activity;
    }

    public static EditReminderFragment.OnReminderEditedListener lambdaFactory$(EditQuestActivity activity) {
        return new EditQuestActivityRemindersClickedListener(activity);
    }

    @Override
    public void onReminderEdited(Reminder reminder, EditReminderFragment.EditMode editMode) {
        activity._lambda$onRemindersClicked$12(reminder, editMode);
    }
}
