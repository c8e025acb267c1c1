/*
 * On any intent it receives, sends two broadcasts, using the ACTION values of the quest reminder
 * and daily challenge reminder scheduling receivers.
 */
package io.ixrolor.android.app.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.ixrolor.android.challenge.receivers.ScheduleDailyChallengeReminderReceiver;
import io.ixrolor.android.quest.receivers.ScheduleNextRemindersReceiver;

public class BootCompleteReceiver extends BroadcastReceiver {
    public BootCompleteReceiver() {
    }

    /**
     * The incoming intent's action is never inspected, so any delivery here triggers both
     * broadcasts, in this order.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        context.sendBroadcast(new Intent(ScheduleNextRemindersReceiver.ACTION));
        context.sendBroadcast(new Intent(ScheduleDailyChallengeReminderReceiver.ACTION));
    }
}
