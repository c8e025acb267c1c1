/*
 * Loads every quest and shows a reminder notification for each one with a reminder at exactly the
 * alarm's time, then broadcasts to ScheduleNextRemindersReceiver so it sets the following alarm.
 * The time comes from the extra that ScheduleNextRemindersReceiver put on the alarm. Each
 * notification offers start and snooze actions, which StartQuestReceiver and SnoozeQuestReceiver
 * handle.
 */
package io.ixrolor.android.quest.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.squareup.otto.Bus;

import javax.inject.Inject;

import io.ixrolor.android.Constants;
import io.ixrolor.android.R;
import io.ixrolor.android.app.App;
import io.ixrolor.android.app.utils.Time;
import io.ixrolor.android.quest.data.Quest;
import io.ixrolor.android.quest.persistence.QuestPersistenceService;
import io.ixrolor.android.reminder.data.Reminder;

/**
 * Shows the reminder notification of each quest reminded at the alarm's time, with start and
 * snooze actions.
 */
public class RemindStartQuestReceiver extends BroadcastReceiver {

    @Inject Bus eventBus;
    @Inject QuestPersistenceService questPersistenceService;

    public RemindStartQuestReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        App.getAppComponent(context).inject(this);
        long time = intent.getLongExtra(Constants.REMINDER_TIME_EXTRA_KEY, 0);
        questPersistenceService.findAll(quests -> {
            for (Quest q : quests) {
                // reminderAfter returns the earliest reminder strictly after its argument, so
                // passing time - 1 and getting time back means one of the quest's reminders falls
                // on time exactly. Started, completed or unscheduled quests return Long.MAX_VALUE
                // and are skipped.
                if (QuestAlarms.reminderAfter(q, time - 1) != time) {
                    continue;
                }
                // The loop keeps the last reminder at that time. The check above computed the same
                // reminderTime values, so due is not null after it.
                Reminder due = null;
                for (Reminder r : q.getReminders()) {
                    due = QuestAlarms.reminderTime(q, r) == time ? r : due;
                }
                // A null or empty reminder message falls back to a text built from the quest's
                // start time.
                String text = due.getMessage() != null && !due.getMessage().isEmpty() ? due.getMessage()
                        : context.getString(R.string.quest_notification_starts_at, Time.of(q.getStartMinute()));
                QuestAlarms.notify(context, q, text, false, R.string.quest_action_start, StartQuestReceiver.class,
                        R.string.quest_action_snooze, SnoozeQuestReceiver.class);
            }
            // This is sent inside the callback, after every due quest is handled. The next alarm
            // is chosen after now, so reminders at this time are not picked again.
            context.sendBroadcast(new Intent(ScheduleNextRemindersReceiver.ACTION));
        });
    }
}
