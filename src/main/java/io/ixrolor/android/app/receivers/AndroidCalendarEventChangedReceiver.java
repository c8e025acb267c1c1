/*
 * On each broadcast, injects its fields and then reimports the device calendar's events through
 * CalendarSync into the two calendar list services, but only when the calendar-sync setting in
 * LocalStorage is true.
 */
package io.ixrolor.android.app.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.squareup.otto.Bus;

import javax.inject.Inject;

import io.ixrolor.android.Constants;
import io.ixrolor.android.app.App;
import io.ixrolor.android.app.services.readers.AndroidCalendarQuestListPersistenceService;
import io.ixrolor.android.app.services.readers.CalendarSync;
import io.ixrolor.android.app.services.readers.AndroidCalendarRepeatingQuestListPersistenceService;
import io.ixrolor.android.app.utils.LocalStorage;
import io.ixrolor.android.quest.persistence.QuestPersistenceService;
import io.ixrolor.android.quest.persistence.RepeatingQuestPersistenceService;

/**
 * Receives android.intent.action.PROVIDER_CHANGED for the device calendar, to import its events
 * again.
 */
public class AndroidCalendarEventChangedReceiver extends BroadcastReceiver {

    @Inject QuestPersistenceService questPersistenceService;
    @Inject RepeatingQuestPersistenceService repeatingQuestPersistenceService;
    @Inject AndroidCalendarQuestListPersistenceService androidCalendarQuestService;
    @Inject AndroidCalendarRepeatingQuestListPersistenceService androidCalendarRepeatingQuestService;
    @Inject Bus eventBus;
    @Inject LocalStorage localStorage;

    public AndroidCalendarEventChangedReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The system creates receivers with the no-argument constructor, so fields are injected
        // here on every broadcast, before they are read.
        App.getAppComponent(context).inject(this);
        // A setting that was never saved counts as false, so nothing is imported until it has been
        // saved as true.
        if (localStorage.readBool(Constants.KEY_SYNC_ANDROID_CALENDAR, false)) {
            CalendarSync.importEvents(context, androidCalendarQuestService, androidCalendarRepeatingQuestService);
        }
    }
}
