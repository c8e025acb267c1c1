package io.ixrolor.android.app.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BootCompleteReceiver extends BroadcastReceiver {
    public BootCompleteReceiver() {
    }

    /**
     * On boot, starts quest and daily challenge reminder scheduling again by sending two implicit
     * broadcasts with no extras.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        context.sendBroadcast(new Intent("io.ixrolor.android.intent.action.SCHEDULE_QUEST_REMINDERS"));
        context.sendBroadcast(new Intent("io.ixrolor.android.intent.action.SCHEDULE_DAILY_CHALLENGE_REMINDER"));
    }
}
