/*
 * Sets up each agenda widget instance and lets other code make all of them reload. In onUpdate,
 * every widget id gets RemoteViews whose list is backed by AgendaWidgetService, with an empty view
 * and one shared PendingIntent template that each row's fill-in intent completes.
 * notifyQuestsChanged finds every id of this provider and marks the list data stale, which leads
 * to the factory's onDataSetChanged.
 */
package io.ixrolor.android.quest.widgets;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.squareup.otto.Bus;

import javax.inject.Inject;

import io.ixrolor.android.R;
import io.ixrolor.android.app.App;
import io.ixrolor.android.quest.activities.QuestActivity;
import io.ixrolor.android.quest.persistence.QuestPersistenceService;

/**
 * The agenda home-screen widget. Its list (R.id.widget_agenda_list) is filled by
 * AgendaWidgetService through QuestRemoteViewsFactory; tapping a row opens that quest.
 */
public class AgendaWidgetProvider extends AppWidgetProvider {

    @Inject Bus eventBus;
    @Inject QuestPersistenceService questPersistenceService;

    /**
     * Asks every agenda widget to load its list again.
     */
    public static void notifyQuestsChanged(Context context) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        int[] ids = manager.getAppWidgetIds(new ComponentName(context, AgendaWidgetProvider.class));
        manager.notifyAppWidgetViewDataChanged(ids, R.id.widget_agenda_list);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection runs on every broadcast, before super dispatches to onUpdate and the other
        // callbacks.
        App.getAppComponent(context).inject(this);
        super.onReceive(context, intent);
    }

    // setRemoteAdapter(int, Intent) is deprecated only from API 31; minSdk is 21.
    @SuppressWarnings("deprecation")
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // One intent serves all rows. FLAG_MUTABLE lets each row's fill-in extras, such as the
        // quest id, be merged in, and FLAG_UPDATE_CURRENT replaces the extras of an existing
        // matching intent.
        PendingIntent openQuest = PendingIntent.getActivity(context, 0, new Intent(context, QuestActivity.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        for (int appWidgetId : appWidgetIds) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_agenda);
            views.setRemoteAdapter(R.id.widget_agenda_list, new Intent(context, AgendaWidgetService.class));
            views.setEmptyView(R.id.widget_agenda_list, R.id.widget_agenda_empty);
            // Combined with the fill-in intent each row sets in QuestRemoteViewsFactory.getViewAt.
            views.setPendingIntentTemplate(R.id.widget_agenda_list, openQuest);
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }
}
