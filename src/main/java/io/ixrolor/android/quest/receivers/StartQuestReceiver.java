/*
 * Handles a reminder's start action by loading the quest named by the id extra and handing it to
 * QuestAlarms.start. That call stamps the actual start, saves the quest and broadcasts to
 * StartQuestTimerReceiver.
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
 * Starts a quest (a notification action).
 */
public class StartQuestReceiver extends BroadcastReceiver {

    @Inject QuestPersistenceService questPersistenceService;

    public StartQuestReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        App.getAppComponent(context).inject(this);
        // The quest is saved before the timer broadcast, so the timer receiver reloads it with its
        // actual start set.
        questPersistenceService.findById(intent.getStringExtra(Constants.QUEST_ID_EXTRA_KEY),
                q -> QuestAlarms.start(context, q, questPersistenceService));
    }
}
