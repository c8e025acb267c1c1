package io.ixrolor.android.quest.widgets;

import android.content.Context;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.google.gson.Gson;
import com.squareup.otto.Bus;

import javax.inject.Inject;

import io.ixrolor.android.R;
import io.ixrolor.android.app.App;
import io.ixrolor.android.app.utils.LocalStorage;
import io.ixrolor.android.quest.persistence.QuestPersistenceService;

/**
 * Builds the rows of the agenda widget (R.layout.widget_agenda_item). It lists nothing yet.
 */
public class QuestRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {

    @Inject Bus eventBus;
    @Inject LocalStorage localStorage;
    @Inject Gson gson;
    @Inject QuestPersistenceService questPersistenceService;

    private final Context context;

    public QuestRemoteViewsFactory(Context context) {
        this.context = context;
        App.getAppComponent(context).inject(this);
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDataSetChanged() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public RemoteViews getViewAt(int position) {
        return new RemoteViews(context.getPackageName(), R.layout.widget_agenda_item);
    }

    @Override
    public RemoteViews getLoadingView() {
        return null;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }
}
