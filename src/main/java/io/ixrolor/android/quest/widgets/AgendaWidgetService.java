/*
 * Android RemoteViewsService that returns a new QuestRemoteViewsFactory on each call, built from
 * the application context; the Intent is not read.
 */
package io.ixrolor.android.quest.widgets;

import android.content.Intent;
import android.widget.RemoteViewsService;

public class AgendaWidgetService extends RemoteViewsService {

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new QuestRemoteViewsFactory(getApplicationContext());
    }
}
