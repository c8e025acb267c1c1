package io.ixrolor.android.quest.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.squareup.otto.Bus;

import javax.inject.Inject;

import io.ixrolor.android.app.App;
import io.ixrolor.android.quest.persistence.QuestPersistenceService;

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
    }
}
