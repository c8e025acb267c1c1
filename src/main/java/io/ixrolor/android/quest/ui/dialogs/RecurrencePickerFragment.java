/*
 * Edits how a quest repeats and returns the result as a new Recurrence. newInstance stores the
 * given recurrence, or a default one when null, plus the listener. onCreateDialog fills the number
 * spinners, builds one checkbox per weekday and sets every control from that recurrence.
 * updateViews shows or hides sections according to the frequency position and the flexibility
 * switch, and runs again whenever either changes. On OK, getRecurrence reads only the visible
 * controls into a fresh Recurrence, keeps the original dtstart and passes the result to the
 * listener. Frequency position 0 cannot be flexible, position 1 shows weekdays and position 2
 * shows the day of the month.
 */
package io.ixrolor.android.quest.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import com.google.gson.Gson;
import com.squareup.otto.Bus;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnItemSelected;
import butterknife.Unbinder;

import io.ixrolor.android.R;
import io.ixrolor.android.app.App;
import io.ixrolor.android.quest.data.Recurrence;
import io.ixrolor.android.quest.ui.menus.QuestActionsMenu;

import org.joda.time.LocalDate;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks how often a quest repeats: frequency, days, times a day, flexibility and an end date.
 */
public class RecurrencePickerFragment extends DialogFragment {

    public interface OnRecurrencePickedListener {
        void onRecurrencePicked(Recurrence recurrence);
    }

    @Inject Bus eventBus;
    @Inject Gson gson;

    @BindView(R.id.recurrence_flexibility) Switch flexibleRecurrence;
    @BindView(R.id.recurrence_frequency) Spinner recurrenceFrequency;
    @BindView(R.id.day_of_week_container) ViewGroup dayOfWeekContainer;
    @BindView(R.id.day_of_month_container) ViewGroup dayOfMonthContainer;
    @BindView(R.id.day_of_month) Spinner dayOfMonth;
    @BindView(R.id.flexible_count_container) ViewGroup flexibleCountContainer;
    @BindView(R.id.recurrence_flexible_count) Spinner flexibleCount;
    @BindView(R.id.preferred_days_title) TextView preferredDays;
    @BindView(R.id.recurrence_times_a_day) Spinner timesADay;
    @BindView(R.id.recurrence_until) Button until;

    private Unbinder unbinder;
    /**
     * Never null after newInstance; supplies the initial values and the dtstart kept in the
     * result.
     */
    private Recurrence recurrence;
    private OnRecurrencePickedListener listener;
    /**
     * Box at index i stands for day number i + 1, where 1 is Monday and 7 is Sunday.
     */
    private final List<CheckBox> days = new ArrayList<>();
    /**
     * Null means no end date; onUntilTapped sets it and getRecurrence copies it.
     */
    private LocalDate endDate;

    public static RecurrencePickerFragment newInstance(Recurrence recurrence, OnRecurrencePickedListener listener) {
        RecurrencePickerFragment fragment = new RecurrencePickerFragment();
        fragment.recurrence = recurrence == null ? new Recurrence() : recurrence;
        fragment.listener = listener;
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_recurrence_picker, null);
        unbinder = ButterKnife.bind(this, view);
        App.getAppComponent(getContext()).inject(this);
        recurrenceFrequency.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item,
                getResources().getStringArray(R.array.recurrence_frequencies)));
        // Position p shows the number p + 1, so selections subtract 1 and reads add 1.
        dayOfMonth.setAdapter(numbers(31));
        flexibleCount.setAdapter(numbers(31));
        timesADay.setAdapter(numbers(10));
        // The array is indexed by Calendar weekday constants, 1 for Sunday through 7 for Saturday,
        // and index 0 is unused.
        String[] weekdays = new DateFormatSymbols().getShortWeekdays();
        for (int day = 1; day <= 7; day++) {
            CheckBox box = new CheckBox(getContext());
            // day % 7 + 1 maps day 1 to index 2 (Monday), day 6 to index 7 (Saturday) and day 7 to
            // index 1 (Sunday), so the boxes run Monday to Sunday.
            box.setText(weekdays[day % 7 + 1]);
            box.setChecked(recurrence.getDaysOfWeek().contains(day));
            days.add(box);
            dayOfWeekContainer.addView(box, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        // Spinner positions follow RecurrenceType ordinals, so the frequencies array must list the
        // types in enum order.
        recurrenceFrequency.setSelection(recurrence.getRecurrenceType().ordinal());
        flexibleRecurrence.setChecked(recurrence.isFlexible());
        // Called directly, so the sections match the initial values without waiting for the
        // spinner callback.
        updateViews();
        // Counts of 0 or less fall back to position 0, which is 1; a count of 3 selects position
        // 2.
        flexibleCount.setSelection(Math.max(0, recurrence.getFlexibleCount() - 1));
        // A null day of the month selects the first entry, day 1.
        dayOfMonth.setSelection(recurrence.getDayOfMonth() == null ? 0 : recurrence.getDayOfMonth() - 1);
        // Assumes timesADay is between 1 and 10; a value of 1 selects position 0.
        timesADay.setSelection(recurrence.getTimesADay() - 1);
        endDate = recurrence.getEndDate();
        showUntil();
        return new AlertDialog.Builder(getContext())
                .setTitle(R.string.recurrence_title)
                .setView(view)
                .setPositiveButton(R.string.ok, (dialog, which) -> listener.onRecurrencePicked(getRecurrence()))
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

    /**
     * Adapter over the numbers 1 to max, in order.
     */
    private ArrayAdapter<Integer> numbers(int max) {
        List<Integer> numbers = new ArrayList<>();
        for (int i = 1; i <= max; i++) {
            numbers.add(i);
        }
        return new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, numbers);
    }

    /**
     * Flexibility counts only when the frequency position is above 0, where the switch is also
     * enabled. Weekly shows the day boxes under a label that depends on flexibility. Monthly shows
     * the day of the month only when not flexible. The count spinner shows only when flexible.
     */
    private void updateViews() {
        int type = recurrenceFrequency.getSelectedItemPosition();
        boolean flexible = flexibleRecurrence.isChecked() && type > 0;
        flexibleRecurrence.setEnabled(type > 0);
        int weekly = type == 1 ? View.VISIBLE : View.GONE;
        dayOfWeekContainer.setVisibility(weekly);
        preferredDays.setVisibility(weekly);
        preferredDays.setText(flexible ? R.string.recurrence_preferred_days : R.string.recurrence_days);
        dayOfMonthContainer.setVisibility(type == 2 && !flexible ? View.VISIBLE : View.GONE);
        flexibleCountContainer.setVisibility(flexible ? View.VISIBLE : View.GONE);
    }

    private void showUntil() {
        // Formats the date in the default locale's date style; with no end date, the plain label
        // is shown.
        until.setText(endDate == null ? getString(R.string.recurrence_until)
                : getString(R.string.recurrence_until_date, DateFormat.getDateInstance().format(endDate.toDate())));
    }

    /**
     * Uses the same flexibility rule as updateViews, so controls that are hidden are ignored even
     * if they were set. For example, position 1 with Monday and Wednesday checked gives a weekly
     * recurrence with days {1, 3}.
     */
    private Recurrence getRecurrence() {
        int type = recurrenceFrequency.getSelectedItemPosition();
        Recurrence result = new Recurrence(Recurrence.RecurrenceType.values()[type]);
        boolean flexible = flexibleRecurrence.isChecked() && type > 0;
        if (flexible) {
            result.setFlexibleCount(flexibleCount.getSelectedItemPosition() + 1);
        }
        // The type == 1 test in the loop condition means days are added only for weekly
        // recurrences.
        for (int day = 1; type == 1 && day <= 7; day++) {
            if (days.get(day - 1).isChecked()) {
                result.getDaysOfWeek().add(day);
            }
        }
        if (type == 2 && !flexible) {
            result.setDayOfMonth(dayOfMonth.getSelectedItemPosition() + 1);
        }
        result.setTimesADay(timesADay.getSelectedItemPosition() + 1);
        // dtstart is copied from the recurrence the dialog opened with, because no control edits
        // it.
        result.setDtstart(recurrence.getDtstart());
        result.setEndDate(endDate);
        return result;
    }

    @OnCheckedChanged(R.id.recurrence_flexibility)
    void onFlexibilityChanged(boolean isChecked) {
        updateViews();
    }

    @OnItemSelected(R.id.recurrence_frequency)
    void onFrequencySelected(AdapterView<?> parent, View view, int position, long id) {
        updateViews();
    }

    @OnClick(R.id.recurrence_until)
    void onUntilTapped() {
        // The picker opens at the current end date or at today; the chosen date replaces endDate
        // and the button label.
        QuestActionsMenu.pickDate(getContext(), endDate == null ? new LocalDate() : endDate, date -> {
            endDate = date;
            showUntil();
        });
    }
}
