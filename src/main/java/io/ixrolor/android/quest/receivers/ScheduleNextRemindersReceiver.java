/*
 * Finds the quest whose reminder comes next after now and sets one exact wakeup alarm for that
 * time, aimed at RemindStartQuestReceiver. When no quest has a reminder ahead, it cancels that
 * alarm instead. Each run replaces the single alarm, so a change to any quest's reminders is
 * covered by broadcasting ACTION again.
 */
package io.ixrolor.android.quest.receivers;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import javax.inject.Inject;

import io.ixrolor.android.Constants;
import io.ixrolor.android.app.App;
import io.ixrolor.android.quest.data.Quest;
import io.ixrolor.android.quest.persistence.QuestPersistenceService;

/**
 * Receives io.ixrolor.android.intent.action.SCHEDULE_QUEST_REMINDERS and sets the alarm for the
 * next quest reminder.
 */
public class ScheduleNextRemindersReceiver extends BroadcastReceiver {
    public static final String ACTION = "io.ixrolor.android.intent.action.SCHEDULE_QUEST_REMINDERS";

    @Inject QuestPersistenceService questPersistenceService;

    public ScheduleNextRemindersReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        App.getAppComponent(context).inject(this);
        questPersistenceService.findAll(quests -> {
            long now = System.currentTimeMillis();
            Quest next = QuestAlarms.nextToRemind(quests, now);
            // nextToRemind returns a quest only when its reminder time is below Long.MAX_VALUE, so
            // at is a real time here. The value 0 only goes into the intent that is cancelled.
            long at = next == null ? 0 : QuestAlarms.reminderAfter(next, now);
            // The intent has no data and request code 0, so every run gets the same PendingIntent.
            // FLAG_UPDATE_CURRENT swaps in the new time extra, and cancel matches it because
            // extras are ignored when intents are compared.
            PendingIntent alarm = PendingIntent.getBroadcast(context, 0, new Intent(context, RemindStartQuestReceiver.class)
                    .putExtra(Constants.REMINDER_TIME_EXTRA_KEY, at), PendingIntent.FLAG_UPDATE_CURRENT);
            if (next == null) {
                QuestAlarms.alarms(context).cancel(alarm);
            } else {
                QuestAlarms.alarms(context).setExact(AlarmManager.RTC_WAKEUP, at, alarm);
            }
        });
    }
}
