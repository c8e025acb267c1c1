package io.ixrolor.android.challenge.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import javax.inject.Inject;

import io.ixrolor.android.app.App;
import io.ixrolor.android.app.utils.LocalStorage;

/**
 * Shows the daily challenge reminder.
 */
public class DailyChallengeReminderReceiver extends BroadcastReceiver {

    @Inject LocalStorage localStorage;

    public DailyChallengeReminderReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        App.getAppComponent(context).inject(this);
    }
}
