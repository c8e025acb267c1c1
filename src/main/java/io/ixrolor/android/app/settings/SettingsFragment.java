/*
 * Settings screen that reads and writes LocalStorage and announces changes on the event bus.
 * onCreateView binds the views, injects the bus and storage, and fills each control from storage.
 * Each container click changes its control, saves the new value and then posts a matching event,
 * so a subscriber that reads storage sees the saved value. Daily challenge days pass through
 * storage as ISO weekday numbers, from 1 for Monday to 7 for Sunday.
 */
package io.ixrolor.android.app.settings;

import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.squareup.otto.Bus;

import org.joda.time.LocalDate;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import io.ixrolor.android.Constants;
import io.ixrolor.android.MainActivity;
import io.ixrolor.android.R;
import io.ixrolor.android.app.App;
import io.ixrolor.android.app.BaseFragment;
import io.ixrolor.android.app.events.EventSource;
import io.ixrolor.android.app.events.SyncCalendarRequestEvent;
import io.ixrolor.android.app.rate.RateDialog;
import io.ixrolor.android.app.settings.events.DailyChallengeDaysOfWeekChangedEvent;
import io.ixrolor.android.app.settings.events.DailyChallengeReminderChangeEvent;
import io.ixrolor.android.app.settings.events.DailyChallengeStartTimeChangedEvent;
import io.ixrolor.android.app.settings.events.OngoingNotificationChangeEvent;
import io.ixrolor.android.app.tutorial.TutorialActivity;
import io.ixrolor.android.app.tutorial.events.ShowTutorialEvent;
import io.ixrolor.android.app.utils.LocalStorage;
import io.ixrolor.android.app.utils.Time;
import io.ixrolor.android.challenge.receivers.ScheduleDailyChallengeReminderReceiver;
import io.ixrolor.android.player.activities.PickAvatarPictureActivity;

/**
 * The settings. The containers receive the clicks, not the switches or texts inside them.
 */
public class SettingsFragment extends BaseFragment {

    @Inject Bus eventBus;
    @Inject LocalStorage localStorage;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.ongoing_notification) Switch ongoingNotification;
    @BindView(R.id.daily_challenge_notification) Switch dailyChallengeNotification;
    @BindView(R.id.daily_challenge_start_time) TextView dailyChallengeStartTime;
    @BindView(R.id.daily_challenge_days) TextView dailyChallengeDays;
    @BindView(R.id.daily_challenge_start_time_hint) TextView dailyChallengeStartTimeHint;
    @BindView(R.id.app_version) TextView appVersion;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        // The unbinder is kept so that onDestroyView can release the views.
        unbinder = ButterKnife.bind(this, view);
        // Injection has to come before the localStorage reads below.
        App.getAppComponent(getContext()).inject(this);

        ((MainActivity) getActivity()).initToolbar(toolbar);
        // With nothing stored, the ongoing notification is off, while the reminder falls back to
        // its own default constant.
        ongoingNotification.setChecked(localStorage.readBool(Constants.KEY_ONGOING_NOTIFICATION_ENABLED, false));
        dailyChallengeNotification.setChecked(localStorage.readBool(Constants.KEY_DAILY_CHALLENGE_ENABLE_REMINDER, Constants.DEFAULT_DAILY_CHALLENGE_ENABLE_REMINDER));
        dailyChallengeStartTime.setText(startTime().toString());
        showDays();
        try {
            // The package queried is this app's own, so NameNotFoundException is not expected and
            // is rethrown unchecked.
            appVersion.setText(getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // Null-checked and then cleared, so a second call does nothing.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    protected boolean useOptionsMenu() {
        return false;
    }

    private Time startTime() {
        // The stored value is minutes after midnight, the same number
        // onDailyChallengeStartTimeClicked writes from toMinutesAfterMidnight.
        return Time.of(localStorage.readInt(Constants.KEY_DAILY_CHALLENGE_REMINDER_START_MINUTE, Constants.DEFAULT_DAILY_CHALLENGE_REMINDER_START_MINUTE));
    }

    private static String dayName(int dayOfWeek) {
        // Moves today's date within its week to the given ISO weekday and returns that day's short
        // name in the default locale. For example, 3 gives Wed in English.
        return new LocalDate().withDayOfWeek(dayOfWeek).dayOfWeek().getAsShortText();
    }

    private void showDays() {
        StringBuilder names = new StringBuilder();
        for (int day : ScheduleDailyChallengeReminderReceiver.days(localStorage)) {
            // Names are joined with a comma and a space, as in Mon, Wed, and no separator goes
            // before the first.
            names.append(names.length() > 0 ? ", " : "").append(dayName(day));
        }
        // With no days selected, the settings_no_days text shows instead of an empty line.
        dailyChallengeDays.setText(names.length() > 0 ? names : getString(R.string.settings_no_days));
    }

    @OnClick(R.id.pick_avatar_container)
    void onPickAvatarClicked(View v) {
        startActivity(new Intent(getContext(), PickAvatarPictureActivity.class));
    }

    @OnClick(R.id.ongoing_notification_container)
    void onOngoingNotificationClicked(View v) {
        // The switch sits inside the clicked container, so the handler toggles it itself and then
        // saves its new state.
        ongoingNotification.toggle();
        localStorage.saveBool(Constants.KEY_ONGOING_NOTIFICATION_ENABLED, ongoingNotification.isChecked());
        eventBus.post(new OngoingNotificationChangeEvent(ongoingNotification.isChecked()));
    }

    @OnClick(R.id.show_tutorial_container)
    void onShowTutorialClicked(View v) {
        eventBus.post(new ShowTutorialEvent());
        startActivity(new Intent(getContext(), TutorialActivity.class));
    }

    @OnClick(R.id.sync_calendars_container)
    void onSyncCalendarsClicked(View v) {
        // Only posts the request, tagged with SETTINGS; the permission check and the import are
        // left to the event's subscribers.
        eventBus.post(new SyncCalendarRequestEvent(EventSource.SETTINGS));
    }

    @OnClick(R.id.daily_challenge_start_time_container)
    void onDailyChallengeStartTimeClicked(View v) {
        Time time = startTime();
        // The picker opens on the stored time and follows the device's 12 or 24 hour setting.
        // Nothing is saved if the picker is dismissed.
        new TimePickerDialog(getContext(), (picker, hour, minute) -> {
            Time chosen = Time.at(hour, minute);
            localStorage.saveInt(Constants.KEY_DAILY_CHALLENGE_REMINDER_START_MINUTE, chosen.toMinutesAfterMidnight());
            dailyChallengeStartTime.setText(chosen.toString());
            eventBus.post(new DailyChallengeStartTimeChangedEvent(chosen));
        }, time.getHours(), time.getMinutes(), DateFormat.is24HourFormat(getContext())).show();
    }

    @OnClick(R.id.daily_challenge_notification_container)
    void onDailyChallengeNotificationClicked(View v) {
        dailyChallengeNotification.toggle();
        localStorage.saveBool(Constants.KEY_DAILY_CHALLENGE_ENABLE_REMINDER, dailyChallengeNotification.isChecked());
        eventBus.post(new DailyChallengeReminderChangeEvent(dailyChallengeNotification.isChecked()));
    }

    @OnClick(R.id.daily_challenge_days_container)
    void onDailyChallengeDaysClicked(View v) {
        Set<Integer> days = ScheduleDailyChallengeReminderReceiver.days(localStorage);
        String[] names = new String[7];
        // Index i stands for weekday i + 1, so Monday is index 0 and Sunday index 6.
        boolean[] checked = new boolean[7];
        for (int i = 0; i < 7; i++) {
            names[i] = dayName(i + 1);
            checked[i] = days.contains(i + 1);
        }
        // The dialog writes each tap into the checked array it was given. The empty item listener
        // is therefore enough, and OK reads checked directly. Cancel leaves storage untouched.
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.settings_daily_challenge_days)
                .setMultiChoiceItems(names, checked, (d, which, isChecked) -> {
                })
                .setPositiveButton(R.string.ok, (d, w) -> {
                    // Days are stored as a string set of weekday numbers: Monday and Friday become
                    // 1 and 5.
                    Set<String> values = new HashSet<>();
                    for (int i = 0; i < 7; i++) {
                        if (checked[i]) {
                            values.add(String.valueOf(i + 1));
                        }
                    }
                    localStorage.saveStringSet(Constants.KEY_DAILY_CHALLENGE_DAYS, values);
                    showDays();
                    // The event carries the days read back from storage, so it matches what was
                    // just saved.
                    eventBus.post(new DailyChallengeDaysOfWeekChangedEvent(ScheduleDailyChallengeReminderReceiver.days(localStorage)));
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @OnClick(R.id.rate_container)
    void onRateClicked(View v) {
        startActivity(RateDialog.storeIntent(getContext()));
    }
}
