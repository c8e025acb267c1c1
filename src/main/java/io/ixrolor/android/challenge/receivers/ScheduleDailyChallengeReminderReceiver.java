package io.ixrolor.android.challenge.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import javax.inject.Inject;

import io.ixrolor.android.app.App;
import io.ixrolor.android.app.utils.LocalStorage;

/**
 * Receives io.ixrolor.android.intent.action.SCHEDULE_DAILY_CHALLENGE_REMINDER and sets the alarm
 * for the next daily challenge reminder.
 */
public class ScheduleDailyChallengeReminderReceiver extends BroadcastReceiver {

    @Inject LocalStorage localStorage;

    public ScheduleDailyChallengeReminderReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        App.getAppComponent(context).inject(this);
    }
}
