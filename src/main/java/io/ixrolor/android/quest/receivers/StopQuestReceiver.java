/*
 * Handles the stop action of the in-progress notification. QuestAlarms.stop clears the actual
 * start, saves the quest, and cancels its time-up alarm and notification.
 */
package io.ixrolor.android.quest.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import javax.inject.Inject;

import io.ixrolor.android.Constants;
import io.ixrolor.android.app.App;
import io.ixrolor.android.quest.persistence.QuestPersistenceService;

/**
 * Stops a quest (a notification action).
 */
public class StopQuestReceiver extends BroadcastReceiver {

    @Inject QuestPersistenceService questPersistenceService;

    public StopQuestReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        App.getAppComponent(context).inject(this);
        // The quest is reloaded by the id extra rather than read from the intent, so the saved
        // copy is the one that gets changed.
        questPersistenceService.findById(intent.getStringExtra(Constants.QUEST_ID_EXTRA_KEY),
                q -> QuestAlarms.stop(context, q, questPersistenceService));
    }
}
