/*
 * Drives the calendar fragment that the main activity holds in its content container through one
 * long scenario: the toolbar title and expandable month view, a day page placing timed quests by
 * start minute, opening a quest, dragging an unscheduled quest onto the day, picking a past day
 * with a repeating quest saved, and following a date change back to today. Quests are saved
 * through a service on the fragment's own event bus, and idleMainLooper finishes pending work
 * before each check. The day page is found by date among the fragment's child fragments, and drops
 * are simulated by sending a full sequence of drag events to the page's calendar container.
 */
package io.ixrolor.android.quest.fragments;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.DragEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.squareup.otto.Subscribe;

import io.ixrolor.android.AppStart;
import io.ixrolor.android.Constants;
import io.ixrolor.android.MainActivity;
import io.ixrolor.android.R;
import io.ixrolor.android.app.events.DateChangedEvent;
import io.ixrolor.android.app.ui.calendar.CalendarLayout;
import io.ixrolor.android.app.ui.events.ToolbarCalendarTapEvent;
import io.ixrolor.android.quest.activities.QuestActivity;
import io.ixrolor.android.quest.data.Quest;
import io.ixrolor.android.quest.data.Recurrence;
import io.ixrolor.android.quest.data.RepeatingQuest;
import io.ixrolor.android.quest.persistence.FirebaseQuestPersistenceService;
import io.ixrolor.android.quest.persistence.FirebaseRepeatingQuestPersistenceService;

import org.joda.time.DateTimeUtils;
import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static io.ixrolor.android.AppStart.quest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

@RunWith(RobolectricTestRunner.class)
public class CalendarTest {

    @Test
    public void calendarShowsTheDaysQuestsAndSchedulesADroppedOne() {
        MainActivity main = AppStart.start();
        CalendarFragment calendar = (CalendarFragment) main.getSupportFragmentManager().findFragmentById(R.id.content_container);
        // Built on the fragment's own bus, so its saves are posted where the calendar listens.
        FirebaseQuestPersistenceService quests = new FirebaseQuestPersistenceService(calendar.eventBus, new Gson());
        LocalDate today = new LocalDate();
        // Run starts at minute 540, which is 9:00; Read has no start time and begins in the
        // unscheduled list.
        Quest run = quest("Run", today, 540);
        Quest read = quest("Read", today, null);
        quests.save(Arrays.asList(run, read));
        idleMainLooper();
        assertEquals("Today", calendar.toolbarTitle.getText().toString());

        List<Boolean> taps = new ArrayList<>();
        // An anonymous subscriber records the expand state each toolbar tap reports.
        calendar.eventBus.register(new Object() {
            @Subscribe
            public void on(ToolbarCalendarTapEvent e) {
                taps.add(e.isExpanded);
            }
        });
        // One tap shows the month calendar and turns the indicator 180 degrees; a second tap hides
        // it, so the taps report true and then false.
        calendar.toolbarExpandContainer.performClick();
        assertEquals(View.VISIBLE, calendar.toolbarCalendar.getVisibility());
        assertEquals(180f, calendar.calendarIndicator.getRotation(), 0);
        calendar.toolbarExpandContainer.performClick();
        assertEquals(View.GONE, calendar.toolbarCalendar.getVisibility());
        assertEquals(Arrays.asList(true, false), taps);

        DayViewFragment day = page(calendar, today);
        View runView = day.calendarDayView.getChildAt(0);
        // Height of one hour on the day view; a quest's top margin is its start hour times this,
        // so Run at 9:00 sits at 9 * hour.
        int hour = main.getResources().getDimensionPixelSize(R.dimen.calendar_hour_height);
        assertEquals("Run", name(runView));
        assertEquals(9 * hour, ((FrameLayout.LayoutParams) runView.getLayoutParams()).topMargin);
        runView.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(QuestActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(run.getId(), open.getStringExtra(Constants.QUEST_ID_EXTRA_KEY));
        // A long click on a placed quest is consumed.
        assertTrue(runView.performLongClick());

        CalendarLayout layout = day.calendarContainer;
        int[] at = new int[2];
        int[] dayAt = new int[2];
        // Drop positions are given in the container's coordinates, so the gap from the container's
        // top to the day view's top is added to any position measured on the day view.
        layout.getLocationInWindow(at);
        day.calendarDayView.getLocationInWindow(dayAt);
        // A drop at y 1 is refused with a toast, and the quest stays in the unscheduled list.
        drop(day, 1);
        assertEquals("The quest can't be placed there", ShadowToast.getTextOfLatestToast());
        assertEquals(1, day.unscheduledQuestList.getAdapter().getItemCount());
        // Ten hours plus a tenth of an hour, six minutes, below the day view's top; the expected
        // top margin of exactly 10 * hour shows that the quest is placed at 10:00, not 10:06.
        drop(day, dayAt[1] - at[1] + 10 * hour + hour / 10);
        assertEquals(0, day.unscheduledQuestList.getAdapter().getItemCount());
        assertEquals(2, day.calendarDayView.getChildCount());
        View readView = day.calendarDayView.getChildAt(1);
        assertEquals("Read", name(readView));
        assertEquals(10 * hour, ((FrameLayout.LayoutParams) readView.getLayoutParams()).topMargin);

        RepeatingQuest meditate = new RepeatingQuest("Meditate");
        meditate.setRecurrence(new Recurrence(Recurrence.RecurrenceType.DAILY));
        new FirebaseRepeatingQuestPersistenceService(calendar.eventBus, new Gson()).save(meditate);
        // After picking a day ten days back with a daily repeating quest saved, no quest may end
        // before today.
        calendar.onDayClick(today.minusDays(10).toDate());
        idleMainLooper();
        for (Quest quest : AppStart.await(quests::findAll)) {
            assertFalse(quest.getEndDate().isBefore(today));
        }

        calendar.onDayClick(today.plusDays(1).toDate());
        idleMainLooper();
        assertEquals("Tomorrow", calendar.toolbarTitle.getText().toString());
        try {
            // Both offsets are added to the real System.currentTimeMillis, not the fixed clock, so
            // this call sets the Joda clock one day ahead of real time and the later call two days
            // ahead, matching today.plusDays(1) and today.plusDays(2).
            DateTimeUtils.setCurrentMillisFixed(System.currentTimeMillis() + 24 * 3600 * 1000L);
            calendar.eventBus.post(new DateChangedEvent());
            idleMainLooper();
            assertEquals("Today", calendar.toolbarTitle.getText().toString());
            // After the date change the pager goes back to TODAY_POSITION, and the page for the
            // new today is the visible one.
            assertEquals(CalendarFragment.TODAY_POSITION, calendar.calendarPager.getCurrentItem());
            assertTrue(page(calendar, today.plusDays(1)).getUserVisibleHint());
            // The clock moves while the fragment is paused, so onResume alone has to pick up the
            // new date and show its page.
            calendar.onPause();
            DateTimeUtils.setCurrentMillisFixed(System.currentTimeMillis() + 48 * 3600 * 1000L);
            calendar.onResume();
            idleMainLooper();
            assertTrue(page(calendar, today.plusDays(2)).getUserVisibleHint());
        } finally {
            DateTimeUtils.setCurrentMillisSystem();
        }
    }


    private static String name(View questView) {
        return ((TextView) questView.findViewById(R.id.calendar_quest_name)).getText().toString();
    }

    /**
     * Returns the child DayViewFragment for the date, or null when no page for it has been
     * created.
     */
    private static DayViewFragment page(CalendarFragment calendar, LocalDate date) {
        for (Fragment f : calendar.getChildFragmentManager().getFragments()) {
            if (date.equals(((DayViewFragment) f).date)) {
                return (DayViewFragment) f;
            }
        }
        return null;
    }

    /**
     * Long-clicks the first unscheduled row to start the drag, then sends started, location, drop
     * and ended events at the same y, with the row's tag as local state.
     */
    private static void drop(DayViewFragment day, float y) {
        View row = day.unscheduledQuestList.getChildAt(0);
        assertTrue(row.performLongClick());
        Object quest = row.getTag();
        for (int action : new int[]{DragEvent.ACTION_DRAG_STARTED, DragEvent.ACTION_DRAG_LOCATION, DragEvent.ACTION_DROP, DragEvent.ACTION_DRAG_ENDED}) {
            day.calendarContainer.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(action).setY(y).setLocalState(quest).build());
        }
        idleMainLooper();
    }
}
