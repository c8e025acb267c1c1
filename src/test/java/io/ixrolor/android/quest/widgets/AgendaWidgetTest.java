/*
 * Drives the agenda widget end to end under Robolectric. Quests are saved through a persistence
 * service that shares the widget factory's event bus. The factory is then created and refreshed,
 * and its rows are checked. A simulated tap must start QuestActivity for the tapped quest, and a
 * date change event must move the list to the next day. Joda's clock is fixed only for that last
 * step and restored in a finally block so later tests see real time.
 */
package io.ixrolor.android.quest.widgets;

import android.app.Application;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.google.gson.Gson;

import io.ixrolor.android.AppStart;
import io.ixrolor.android.Constants;
import io.ixrolor.android.R;
import io.ixrolor.android.app.events.DateChangedEvent;
import io.ixrolor.android.quest.activities.QuestActivity;
import io.ixrolor.android.quest.data.Quest;
import io.ixrolor.android.quest.persistence.FirebaseQuestPersistenceService;

import org.joda.time.DateTimeUtils;
import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import static io.ixrolor.android.AppStart.quest;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

@RunWith(RobolectricTestRunner.class)
public class AgendaWidgetTest {

    @Test
    public void agendaListsTodaysQuestsAndOpensATappedOne() throws Exception {
        AppStart.start();
        Application app = RuntimeEnvironment.getApplication();
        // setupService creates the service and runs its creation lifecycle. The cast assumes its
        // factory is a QuestRemoteViewsFactory.
        QuestRemoteViewsFactory factory = (QuestRemoteViewsFactory) Robolectric.setupService(AgendaWidgetService.class).onGetViewFactory(new Intent());
        FirebaseQuestPersistenceService quests = new FirebaseQuestPersistenceService(factory.eventBus, new Gson());
        // The third argument is a start minute: 480 = 8 * 60, shown in the row as 08:00.
        Quest stretch = quest("Stretch", new LocalDate(), 480);
        quests.save(stretch);
        quests.save(quest("Walk", new LocalDate().plusDays(1), 480));
        // Runs the work posted to the main looper so the saves settle before the factory is built.
        idleMainLooper();

        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int widgetId = widgets.createWidget(AgendaWidgetProvider.class, R.layout.widget_agenda);
        ListView list = widgets.getViewFor(widgetId).findViewById(R.id.widget_agenda_list);
        factory.onCreate();
        idleMainLooper();
        factory.onDataSetChanged();
        // Walk is due tomorrow, so only Stretch is listed.
        assertEquals(1, factory.getCount());
        View row = factory.getViewAt(0).apply(app, list);
        assertEquals("08:00 Stretch", ((TextView) row).getText().toString());

        // Clearing earlier starts means getNextStartedActivity returns only what the tap starts.
        // The tap is imitated by sending the list's template pending intent with the row's fill-in
        // intent, as a widget host would.
        shadowOf(app).clearNextStartedActivities();
        ((PendingIntent) list.getTag()).send(app, 0, fillInIntent(factory.getViewAt(0)));
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(QuestActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(stretch.getId(), open.getStringExtra(Constants.QUEST_ID_EXTRA_KEY));

        // Cook has no start minute but is due today, so the count rises to 2.
        quests.save(quest("Cook", new LocalDate(), null));
        idleMainLooper();
        factory.onDataSetChanged();
        assertEquals(2, factory.getCount());

        try {
            // With Joda's clock at the start of tomorrow, new LocalDate() in the code under test
            // gives tomorrow.
            DateTimeUtils.setCurrentMillisFixed(new LocalDate().plusDays(1).toDateTimeAtStartOfDay().getMillis());
            // After the date change only Walk, tomorrow's quest, is left in the list.
            factory.eventBus.post(new DateChangedEvent());
            idleMainLooper();
            factory.onDataSetChanged();
            assertEquals(1, factory.getCount());
            assertEquals("08:00 Walk", ((TextView) factory.getViewAt(0).apply(app, list)).getText().toString());
        } finally {
            DateTimeUtils.setCurrentMillisSystem();
        }
    }

    /** The intent the widget host adds to the list's template when the row is tapped. */
    private static Intent fillInIntent(RemoteViews row) {
        // Reads the row's private action list by reflection and takes the fill-in intent from the
        // first SetOnClickResponse action. It gives null if the row set no click response.
        for (Object action : ReflectionHelpers.<List<?>>getField(row, "mActions")) {
            if (action.getClass().getSimpleName().equals("SetOnClickResponse")) {
                return ReflectionHelpers.getField(ReflectionHelpers.getField(action, "mResponse"), "mFillIntent");
            }
        }
        return null;
    }

}
