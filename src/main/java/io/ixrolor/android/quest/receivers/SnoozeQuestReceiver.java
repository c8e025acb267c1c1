/*
 * Handles a reminder's snooze action: it moves the quest's start SNOOZE_MINUTES later, saves the
 * quest and removes its notification and any time-up alarm.
 */
package io.ixrolor.android.quest.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.squareup.otto.Bus;

import javax.inject.Inject;

import io.ixrolor.android.Constants;
import io.ixrolor.android.app.App;
import io.ixrolor.android.quest.persistence.QuestPersistenceService;

import org.joda.time.LocalDateTime;

/**
 * Snoozes the reminder of a quest (a notification action).
 */
public class SnoozeQuestReceiver extends BroadcastReceiver {

    @Inject Bus eventBus;
    @Inject QuestPersistenceService questPersistenceService;

    public SnoozeQuestReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        App.getAppComponent(context).inject(this);
        questPersistenceService.findById(intent.getStringExtra(Constants.QUEST_ID_EXTRA_KEY), q -> {
            // The new start counts from the later of the old start and now. A 09:00 start snoozed
            // at 09:05 becomes 09:20, while one snoozed at 08:50 becomes 09:15. Crossing midnight
            // changes the date, and that resets priority to 0.
            QuestAlarms.snooze(q, QuestAlarms.SNOOZE_MINUTES, new LocalDateTime());
            questPersistenceService.save(q);
            QuestAlarms.clear(context, q.getId());
        });
    }
}
