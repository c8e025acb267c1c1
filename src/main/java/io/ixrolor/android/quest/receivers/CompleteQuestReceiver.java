/*
 * Finds the quest whose id is in the intent and hands it to QuestAlarms.complete.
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

/**
 * Completes the quest named by the intent (a notification action).
 */
public class CompleteQuestReceiver extends BroadcastReceiver {

    @Inject QuestPersistenceService questPersistenceService;
    @Inject Bus eventBus;

    public CompleteQuestReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection must run before either field is used. The system creates the receiver through
        // the no-argument constructor, so the fields are empty until this call.
        App.getAppComponent(context).inject(this);
        // The lookup answers through a callback, so the completion happens after onReceive
        // returns.
        questPersistenceService.findById(intent.getStringExtra(Constants.QUEST_ID_EXTRA_KEY),
                q -> QuestAlarms.complete(context, q, questPersistenceService));
    }
}
