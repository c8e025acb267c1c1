/*
 * Shows a notification that opens the daily quest picker, then broadcasts
 * ScheduleDailyChallengeReminderReceiver.ACTION. That receiver sets the alarm for the next chosen
 * day, so each reminder that fires leads to the following one being scheduled.
 */
package io.ixrolor.android.challenge.receivers;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;

import javax.inject.Inject;

import io.ixrolor.android.R;
import io.ixrolor.android.app.App;
import io.ixrolor.android.app.utils.LocalStorage;
import io.ixrolor.android.challenge.activities.PickDailyChallengeQuestsActivity;

/**
 * Shows the daily challenge reminder.
 */
public class DailyChallengeReminderReceiver extends BroadcastReceiver {
    /**
     * A fixed id means a new reminder replaces one still shown instead of stacking beside it.
     */
    public static final int NOTIFICATION_ID = 7301;

    @Inject LocalStorage localStorage;

    public DailyChallengeReminderReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The system constructs receivers, so injection is requested by hand on every broadcast.
        App.getAppComponent(context).inject(this);
        // FLAG_UPDATE_CURRENT with request code 0 reuses one pending intent for the picker screen
        // across reminders.
        PendingIntent pickQuests = PendingIntent.getActivity(context, 0, new Intent(context, PickDailyChallengeQuestsActivity.class),
                PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.placeholder_challenge)
                .setContentTitle(context.getString(R.string.daily_challenge_reminder_title))
                .setContentText(context.getString(R.string.daily_challenge_reminder_text))
                .setContentIntent(pickQuests)
                .setAutoCancel(true)
                .build());
        // The next reminder is planned only after this one has been shown.
        context.sendBroadcast(new Intent(ScheduleDailyChallengeReminderReceiver.ACTION));
    }
}
