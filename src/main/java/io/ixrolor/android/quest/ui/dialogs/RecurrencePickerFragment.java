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
import android.widget.Button;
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

/**
 * Picks how often a quest repeats: frequency, days, times a day, flexibility and an end date.
 */
public class RecurrencePickerFragment extends DialogFragment {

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

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_recurrence_picker, null);
        unbinder = ButterKnife.bind(this, view);
        App.getAppComponent(getContext()).inject(this);
        return new AlertDialog.Builder(getContext())
                .setTitle(R.string.recurrence_title)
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

    @OnCheckedChanged(R.id.recurrence_flexibility)
    void onFlexibilityChanged(boolean isChecked) {
    }

    @OnItemSelected(R.id.recurrence_frequency)
    void onFrequencySelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @OnClick(R.id.recurrence_until)
    void onUntilTapped() {
    }
}
