/*
 * Shows a dialog that adds, edits or deletes one reminder of a quest. onCreateDialog binds the
 * views, fills both spinners from resource arrays and, in edit mode, prefills the message and lead
 * time from the existing reminder. Pressing OK runs onSave, which turns the chosen lead time into
 * minutes and hands a new Reminder to the listener together with ADD or EDIT. Delete passes the
 * original reminder on with DELETE, and Cancel calls nothing. In the predefined-times spinner, the
 * position equal to the length of reminder_minutes stands for a custom time.
 */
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.google.gson.Gson;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import io.ixrolor.android.R;
import io.ixrolor.android.app.App;
import io.ixrolor.android.reminder.data.Reminder;

import java.util.Random;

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
    /**
     * Number typed for a custom time; onSave multiplies it by the unit chosen in
     * customTimeTypesView.
     */
    @BindView(R.id.reminder_custom_time_value) TextInputEditText customTimeValue;
    /**
     * Unit for the custom time; its position indexes the reminder_offset_minutes resource array in
     * onSave.
     */
    @BindView(R.id.reminder_custom_time_offset_type) Spinner customTimeTypesView;

    /**
     * Set in onCreateDialog and released in onDestroyView.
     */
    private Unbinder unbinder;
    /**
     * Null means add mode; it decides the prefill, whether there is a Delete button and which
     * EditMode is reported.
     */
    private Reminder reminder;
    private OnReminderEditedListener listener;

    /**
     * reminder is null to add a new one.
     */
    public static EditReminderFragment newInstance(Reminder reminder, OnReminderEditedListener listener) {
        EditReminderFragment fragment = new EditReminderFragment();
        fragment.reminder = reminder;
        fragment.listener = listener;
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_edit_reminder, null);
        unbinder = ButterKnife.bind(this, view);
        App.getAppComponent(getContext()).inject(this);
        // Lead times in minutes, matched to the predefined-time entries by position.
        int[] minutes = getResources().getIntArray(R.array.reminder_minutes);
        predefinedTimesView.setAdapter(spinnerAdapter(R.array.reminder_times));
        customTimeTypesView.setAdapter(spinnerAdapter(R.array.reminder_offset_types));
        predefinedTimesView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                // Only the entry just past the last predefined time opens the custom fields.
                customTimeContainer.setVisibility(position == minutes.length ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Starts hidden; the selection listener shows it again when the custom entry ends up
        // selected.
        customTimeContainer.setVisibility(View.GONE);
        if (reminder != null) {
            messageView.setText(reminder.getMessage());
            // Minutes before the start are stored as a negative offset, so they are negated here,
            // for example -30 becomes 30.
            long before = -reminder.getMinutesFromStart();
            int position = 0;
            // Linear search; when nothing matches, position ends at minutes.length, which is the
            // custom entry. With minutes {15, 30, 60} and before 45, position becomes 3.
            while (position < minutes.length && minutes[position] != before) {
                position++;
            }
            // The custom value is always prefilled with the raw minute count, even when a
            // predefined entry matches.
            customTimeValue.setText(String.valueOf(before));
            predefinedTimesView.setSelection(position);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                .setTitle(R.string.reminder_title)
                .setView(view)
                .setPositiveButton(R.string.ok, (dialog, which) -> onSave(minutes))
                .setNegativeButton(R.string.cancel, null);
        if (reminder != null) {
            // Only an existing reminder can be deleted; it is passed on unchanged.
            builder.setNeutralButton(R.string.delete, (dialog, which) -> listener.onReminderEdited(reminder, EditMode.DELETE));
        }
        return builder.create();
    }

    private ArrayAdapter<String> spinnerAdapter(int items) {
        return new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(items));
    }

    /**
     * With a predefined entry, the lead time comes from minutes; otherwise it is the custom value
     * times the unit factor, and empty text counts as 0. For example, value 2 with a unit factor
     * of 60 gives 120, stored as -120.
     */
    private void onSave(int[] minutes) {
        int position = predefinedTimesView.getSelectedItemPosition();
        long before;
        if (position < minutes.length) {
            before = minutes[position];
        } else {
            String value = customTimeValue.getText().toString();
            before = (value.isEmpty() ? 0 : Long.parseLong(value)) * getResources().getIntArray(R.array.reminder_offset_minutes)[customTimeTypesView.getSelectedItemPosition()];
        }
        // Negated back to an offset from the start. An edit keeps the original notification id; a
        // new reminder gets a random int.
        Reminder edited = new Reminder(-before, reminder != null ? reminder.getNotificationId() : new Random().nextInt());
        edited.setMessage(messageView.getText().toString());
        listener.onReminderEdited(edited, reminder != null ? EditMode.EDIT : EditMode.ADD);
    }

    @Override
    public void onDestroyView() {
        // The guard keeps a second call, or a call after onCreateDialog never ran, from unbinding
        // twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }
}
