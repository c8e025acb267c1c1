/*
 * Runs when the alarm set by StartQuestTimerReceiver reaches the end of a quest's duration. It
 * loads the quest named by the id extra and shows a dismissable time-up notification, whose
 * complete action CompleteQuestReceiver handles.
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
import io.ixrolor.android.quest.persistence.QuestPersistenceService;

/**
 * Shows the notification that a quest's time is up.
 */
public class ShowQuestCompleteNotificationReceiver extends BroadcastReceiver {

    @Inject Bus eventBus;
    @Inject QuestPersistenceService questPersistenceService;

    public ShowQuestCompleteNotificationReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        App.getAppComponent(context).inject(this);
        // The notification uses the same tag (quest id) and id 0 as the in-progress one, so it
        // replaces that ongoing notification rather than adding a second one.
        questPersistenceService.findById(intent.getStringExtra(Constants.QUEST_ID_EXTRA_KEY), q ->
                QuestAlarms.notify(context, q, context.getString(R.string.quest_notification_time_up), false,
                        R.string.quest_action_complete, CompleteQuestReceiver.class));
    }
}
