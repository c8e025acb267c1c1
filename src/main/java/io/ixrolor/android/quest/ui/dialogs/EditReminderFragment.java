package io.ixrolor.android.quest.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputEditText;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import com.google.gson.Gson;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import io.ixrolor.android.R;
import io.ixrolor.android.app.App;
import io.ixrolor.android.reminder.data.Reminder;

/**
 * Adds, edits or deletes one reminder of a quest; the result goes to an OnReminderEditedListener.
 */
public class EditReminderFragment extends DialogFragment {

    /**
     * Receives the reminder and what was done to it.
     */
    public interface OnReminderEditedListener {
        void onReminderEdited(Reminder reminder, EditMode editMode);
    }

    /**
     * What was done to a reminder.
     */
    public enum EditMode {
        ADD, EDIT, DELETE
    }

    @Inject Gson gson;

    @BindView(R.id.reminder_message) TextInputEditText messageView;
    @BindView(R.id.reminder_predefined_times) Spinner predefinedTimesView;
    @BindView(R.id.reminder_custom_time_container) ViewGroup customTimeContainer;
    @BindView(R.id.reminder_custom_time_value) TextInputEditText customTimeValue;
    @BindView(R.id.reminder_custom_time_offset_type) Spinner customTimeTypesView;

    private Unbinder unbinder;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_edit_reminder, null);
        unbinder = ButterKnife.bind(this, view);
        App.getAppComponent(getContext()).inject(this);
        return new AlertDialog.Builder(getContext())
                .setTitle(R.string.reminder_title)
                .setView(view)
                .setNegativeButton(R.string.cancel, null)
                .create();
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }
}
