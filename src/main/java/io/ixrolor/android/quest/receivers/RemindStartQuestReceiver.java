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
import io.ixrolor.android.quest.persistence.QuestPersistenceService;
import io.ixrolor.android.reminder.data.Reminder;

/**
 * Shows the reminder notification of a quest, with start and snooze actions.
 */
public class RemindStartQuestReceiver extends BroadcastReceiver {

    @Inject Bus eventBus;
    @Inject QuestPersistenceService questPersistenceService;

    public RemindStartQuestReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        App.getAppComponent(context).inject(this);
        questPersistenceService.findById(intent.getStringExtra(Constants.QUEST_ID_EXTRA_KEY), q -> {
            Reminder due = null;
            for (Reminder r : q.getReminders()) {
                long t = QuestAlarms.reminderTime(q, r);
                if (t <= System.currentTimeMillis() && (due == null || t > QuestAlarms.reminderTime(q, due))) {
                    due = r;
                }
            }
            String text = due != null && due.getMessage() != null && !due.getMessage().isEmpty() ? due.getMessage()
                    : context.getString(R.string.quest_notification_starts_at, Time.of(q.getStartMinute()));
            QuestAlarms.notify(context, q, text, false, R.string.quest_action_start, StartQuestReceiver.class,
                    R.string.quest_action_snooze, SnoozeQuestReceiver.class);
            context.sendBroadcast(new Intent(ScheduleNextRemindersReceiver.ACTION));
        });
    }
}
