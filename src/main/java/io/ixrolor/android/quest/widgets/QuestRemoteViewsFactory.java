/*
 * Serves the rows of the agenda widget. A QuestPersistenceService listener for today's incomplete,
 * non-all-day quests stores each result in latest and asks every widget to reload. The widget host
 * then calls onDataSetChanged, which swaps latest into quests, and getCount and getViewAt read
 * only quests. A DateChangedEvent replaces the listener so it follows the new day. onDestroy
 * unregisters on the main thread.
 */
package io.ixrolor.android.quest.widgets;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.ixrolor.android.Constants;
import io.ixrolor.android.R;
import io.ixrolor.android.app.App;
import io.ixrolor.android.app.events.DateChangedEvent;
import io.ixrolor.android.app.utils.LocalStorage;
import io.ixrolor.android.app.utils.Time;
import io.ixrolor.android.quest.data.Quest;
import io.ixrolor.android.quest.persistence.QuestPersistenceService;

/**
 * Builds the rows of the agenda widget (R.layout.widget_agenda_item): today's incomplete quests by
 * start time, following the date. The quests arrive on the main thread and are taken over in onDataSetChanged.
 */
public class QuestRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {

    @Inject Bus eventBus;
    @Inject LocalStorage localStorage;
    @Inject Gson gson;
    @Inject QuestPersistenceService questPersistenceService;

    private final Context context;
    /**
     * Volatile because the listener writes it on the main thread while onDataSetChanged reads it
     * on the host's thread.
     */
    private volatile List<Quest> latest = new ArrayList<>();
    /**
     * Changes only in onDataSetChanged, so the count and the positions stay consistent between
     * reloads.
     */
    private List<Quest> quests = new ArrayList<>();

    public QuestRemoteViewsFactory(Context context) {
        this.context = context;
        App.getAppComponent(context).inject(this);
    }

    @Override
    public void onCreate() {
        // Registers before listening, so a date change is caught from the start.
        eventBus.register(this);
        listenForQuests();
    }

    @Subscribe
    public void onDateChanged(DateChangedEvent e) {
        // Drops the listener for the old date before listening for the new one.
        questPersistenceService.removeAllListeners();
        listenForQuests();
    }

    private void listenForQuests() {
        questPersistenceService.listenForAllNonAllDayIncompleteForDate(new LocalDate(), result -> {
            // The whole list reference is replaced rather than changed in place, so quests never
            // sees a partial update.
            latest = result;
            AgendaWidgetProvider.notifyQuestsChanged(context);
        });
    }

    @Override
    public void onDataSetChanged() {
        quests = latest;
    }

    @Override
    public void onDestroy() {
        // called on a binder thread; the bus and the database are used on the main thread
        new Handler(Looper.getMainLooper()).post(() -> {
            eventBus.unregister(this);
            questPersistenceService.removeAllListeners();
        });
    }

    @Override
    public int getCount() {
        return quests.size();
    }

    @Override
    public RemoteViews getViewAt(int position) {
        Quest q = quests.get(position);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_agenda_item);
        // A negative start minute means no set time and shows the name alone; otherwise the name
        // is formatted with Time.of of the start minute.
        views.setTextViewText(R.id.widget_agenda_item_name, q.getStartMinute() < 0 ? q.getName()
                : context.getString(R.string.widget_quest_at, Time.of(q.getStartMinute()), q.getName()));
        // Merged into the provider's PendingIntent template, so a tap opens the activity with this
        // quest's id.
        views.setOnClickFillInIntent(R.id.widget_agenda_item_name, new Intent().putExtra(Constants.QUEST_ID_EXTRA_KEY, q.getId()));
        return views;
    }

    @Override
    public RemoteViews getLoadingView() {
        // Null makes the host use its default loading view.
        return null;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, which is why hasStableIds returns false.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }
}
