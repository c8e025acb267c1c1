package io.ixrolor.android.quest.widgets;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.squareup.otto.Bus;

import javax.inject.Inject;

import io.ixrolor.android.R;
import io.ixrolor.android.app.App;
import io.ixrolor.android.quest.persistence.QuestPersistenceService;

/**
 * The agenda home-screen widget. Its list (R.id.widget_agenda_list) is filled by
 * AgendaWidgetService through QuestRemoteViewsFactory.
 */
public class AgendaWidgetProvider extends AppWidgetProvider {

    @Inject Bus eventBus;
    @Inject QuestPersistenceService questPersistenceService;

    @Override
    public void onReceive(Context context, Intent intent) {
        App.getAppComponent(context).inject(this);
        super.onReceive(context, intent);
    }

    // setRemoteAdapter(int, Intent) is deprecated only from API 31; minSdk is 21.
    @SuppressWarnings("deprecation")
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_agenda);
            views.setRemoteAdapter(R.id.widget_agenda_list, new Intent(context, AgendaWidgetService.class));
            views.setEmptyView(R.id.widget_agenda_list, R.id.widget_agenda_empty);
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }
}
