/*
 * Runs after a quest is started. It sets an exact wakeup alarm for the end of the quest's
 * duration, which fires ShowQuestCompleteNotificationReceiver, and shows an ongoing in-progress
 * notification with a stop action.
 */
package io.ixrolor.android.quest.receivers;

import android.app.AlarmManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.format.DateUtils;

import com.squareup.otto.Bus;

import javax.inject.Inject;

import io.ixrolor.android.Constants;
import io.ixrolor.android.R;
import io.ixrolor.android.app.App;
import io.ixrolor.android.quest.persistence.QuestPersistenceService;

/**
 * Starts the timer of a quest.
 */
public class StartQuestTimerReceiver extends BroadcastReceiver {

    @Inject Bus eventBus;
    @Inject QuestPersistenceService questPersistenceService;

    public StartQuestTimerReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        App.getAppComponent(context).inject(this);
        questPersistenceService.findById(intent.getStringExtra(Constants.QUEST_ID_EXTRA_KEY), q -> {
            // The end is the actual start plus duration minutes, so a start at T with a duration
            // of 30 gives T + 1,800,000 ms. The pending intent carries the quest id as its data,
            // which lets QuestAlarms.clear cancel this same alarm.
            QuestAlarms.alarms(context).setExact(AlarmManager.RTC_WAKEUP, q.getActualStart() + q.getDuration() * DateUtils.MINUTE_IN_MILLIS,
                    QuestAlarms.pending(context, ShowQuestCompleteNotificationReceiver.class, q.getId()));
            // Ongoing means the user cannot swipe the notification away and it does not
            // auto-cancel. Only stop, complete or the time-up notification remove or replace it.
            QuestAlarms.notify(context, q, context.getString(R.string.quest_notification_in_progress), true,
                    R.string.quest_action_stop, StopQuestReceiver.class);
        });
    }
}
