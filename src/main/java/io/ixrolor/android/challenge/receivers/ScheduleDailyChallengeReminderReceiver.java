/*
 * Sets or cancels the one-shot alarm that fires DailyChallengeReminderReceiver. Each broadcast
 * reads the chosen weekdays, start minute and enable flag from LocalStorage. It then finds the
 * first matching start time after now within the next eight days. The static helpers take all
 * their input as arguments.
 */
package io.ixrolor.android.challenge.receivers;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;
import org.joda.time.LocalTime;

import java.util.Set;
import java.util.TreeSet;

import javax.inject.Inject;

import io.ixrolor.android.Constants;
import io.ixrolor.android.app.App;
import io.ixrolor.android.app.utils.DateUtils;
import io.ixrolor.android.app.utils.LocalStorage;

/**
 * Receives io.ixrolor.android.intent.action.SCHEDULE_DAILY_CHALLENGE_REMINDER and sets the alarm
 * for the next daily challenge reminder.
 */
public class ScheduleDailyChallengeReminderReceiver extends BroadcastReceiver {
    public static final String ACTION = "io.ixrolor.android.intent.action.SCHEDULE_DAILY_CHALLENGE_REMINDER";

    @Inject LocalStorage localStorage;

    public ScheduleDailyChallengeReminderReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        App.getAppComponent(context).inject(this);
        Set<Integer> days = days(localStorage);
        // Minutes since midnight; 600 means 10:00.
        int startMinute = localStorage.readInt(Constants.KEY_DAILY_CHALLENGE_REMINDER_START_MINUTE, Constants.DEFAULT_DAILY_CHALLENGE_REMINDER_START_MINUTE);
        DateTime next = nextReminderTime(DateTime.now(), startMinute, days);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The same component, request code and flag on every run mean set replaces the earlier
        // alarm and cancel removes it.
        PendingIntent reminder = PendingIntent.getBroadcast(context, 0, new Intent(context, DailyChallengeReminderReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);
        // An empty day set yields null, so no chosen days cancels the alarm just as a disabled
        // reminder does.
        if (next == null || !localStorage.readBool(Constants.KEY_DAILY_CHALLENGE_ENABLE_REMINDER, Constants.DEFAULT_DAILY_CHALLENGE_ENABLE_REMINDER)) {
            alarmManager.cancel(reminder);
        } else {
            // RTC_WAKEUP fires at wall-clock time even while the device sleeps.
            alarmManager.set(AlarmManager.RTC_WAKEUP, next.getMillis(), reminder);
        }
    }

    /** The chosen days of the week (Joda numbers), in order. */
    public static Set<Integer> days(LocalStorage localStorage) {
        // TreeSet orders the days and drops duplicates; a non-numeric stored entry makes
        // Integer.valueOf throw.
        Set<Integer> days = new TreeSet<>();
        for (String day : localStorage.readStringSet(Constants.KEY_DAILY_CHALLENGE_DAYS)) {
            days.add(Integer.valueOf(day));
        }
        return days;
    }

    /** The first start time after now on one of the days of the week (Joda numbers), or null. */
    public static DateTime nextReminderTime(DateTime now, int startMinute, Set<Integer> daysOfWeek) {
        // Eight days, 0 through 7. With Monday 11:00, start 600 and days {1}, today's 10:00 has
        // passed, so i = 7 gives next Monday 10:00.
        for (int i = 0; i <= 7; i++) {
            // 570 splits into 9:30; a startMinute of 1440 or more makes LocalTime throw.
            LocalDateTime local = now.toLocalDate().plusDays(i).toLocalDateTime(new LocalTime(startMinute / 60, startMinute % 60));
            DateTime time = DateUtils.toDateTime(local, now.getZone());
            // Strictly after now, so a start exactly at now moves on; Joda numbers Monday as 1
            // through Sunday as 7.
            if (time.isAfter(now) && daysOfWeek.contains(time.getDayOfWeek())) {
                return time;
            }
        }
        return null;
    }
}
