package io.ixrolor.android.quest.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import javax.inject.Inject;

import io.ixrolor.android.app.App;
import io.ixrolor.android.quest.persistence.QuestPersistenceService;

/**
 * Receives io.ixrolor.android.intent.action.SCHEDULE_QUEST_REMINDERS and sets the alarm for the
 * next quest reminder.
 */
public class ScheduleNextRemindersReceiver extends BroadcastReceiver {

    @Inject QuestPersistenceService questPersistenceService;

    public ScheduleNextRemindersReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        App.getAppComponent(context).inject(this);
    }
}
