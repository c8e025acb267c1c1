/*
 * Covers the main activity's list screens and the repeating-quest scheduler. UI tests start the
 * app, save data through persistence services bound to the activity's event bus, navigate the
 * drawer, force a layout of the quest list so rows exist, and then read rows, empty views and
 * started intents. The repeating-quest tests check weekly and monthly streaks, the history chart
 * and the summary line, all built from completed quests linked to a repeating quest. The scheduler
 * test checks the days each recurrence yields, then that the persistent scheduler, run twice,
 * saves each period's quests only once. Tests that fix the Joda clock rely on resetClock to
 * restore it.
 */
package io.ixrolor.android.quest;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import io.ixrolor.android.AppStart;
import io.ixrolor.android.MainActivity;
import io.ixrolor.android.R;
import io.ixrolor.android.app.App;
import io.ixrolor.android.app.events.DateChangedEvent;
import io.ixrolor.android.app.events.EventSource;
import io.ixrolor.android.app.events.StartQuickAddEvent;
import io.ixrolor.android.challenge.activities.EditChallengeActivity;
import io.ixrolor.android.quest.activities.EditQuestActivity;
import io.ixrolor.android.quest.activities.QuestActivity;
import io.ixrolor.android.quest.activities.RepeatingQuestActivity;
import io.ixrolor.android.quest.data.Quest;
import io.ixrolor.android.quest.data.Recurrence;
import io.ixrolor.android.quest.data.RepeatingQuest;
import io.ixrolor.android.quest.persistence.FirebaseQuestPersistenceService;
import io.ixrolor.android.quest.persistence.FirebaseRepeatingQuestPersistenceService;
import io.ixrolor.android.quest.schedulers.PersistentRepeatingQuestScheduler;
import io.ixrolor.android.quest.schedulers.RepeatingQuestScheduler;
import io.ixrolor.android.quest.ui.events.AddQuestRequestEvent;
import io.ixrolor.android.reward.activities.EditRewardActivity;

import org.joda.time.DateTimeConstants;
import org.joda.time.DateTimeUtils;
import org.joda.time.LocalDate;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static io.ixrolor.android.Constants.ADD_REPEATING_QUEST_EXTRA_KEY;
import static io.ixrolor.android.Constants.REPEATING_QUEST_ID_EXTRA_KEY;
import static io.ixrolor.android.quest.data.Recurrence.RecurrenceType.*;
import static io.ixrolor.android.AppStart.quest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    /**
     * Read once per instance from the Joda clock before any test fixes it, so it stays the real
     * date.
     */
    private final LocalDate today = new LocalDate();
    /**
     * Receives AddQuestRequestEvent sources and StartQuickAddEvent texts in the order they arrive,
     * so one list can check both kinds of event.
     */
    private final List<Object> events = new ArrayList<>();
    private MainActivity main;
    private FirebaseQuestPersistenceService quests;
    private FirebaseRepeatingQuestPersistenceService repeatingQuests;

    @Subscribe
    public void onAddQuest(AddQuestRequestEvent e) {
        events.add(e.source);
    }

    @Subscribe
    public void onQuickAdd(StartQuickAddEvent e) {
        events.add(e.additionalText);
    }

    @After
    public void resetClock() {
        DateTimeUtils.setCurrentMillisSystem();
    }

    /**
     * Both services post on the bus they are given; the UI tests pass the activity's bus, while
     * the scheduler test passes a fresh one.
     */
    private void start(Bus bus) {
        quests = new FirebaseQuestPersistenceService(bus, new Gson());
        repeatingQuests = new FirebaseRepeatingQuestPersistenceService(bus, new Gson());
    }

    /**
     * A RecyclerView creates view holders only during layout, so the list is measured and laid out
     * at an exact 2000 by 2000 size; without this, findViewHolderForAdapterPosition would find
     * nothing.
     */
    private RecyclerView open(int item) {
        AppStart.navigate(main, item);
        RecyclerView list = main.findViewById(R.id.quest_list);
        int size = View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY);
        list.measure(size, size);
        list.layout(0, 0, 2000, 2000);
        return list;
    }

    private static View row(RecyclerView list, int position, String name) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        assertEquals(name, text(row, R.id.item_name));
        return row;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private Intent click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
        // Returns the next activity intent the press started, or null if it started none.
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * When no days are given, the days-of-week list is empty.
     */
    private static RepeatingQuest repeatingQuest(Recurrence.RecurrenceType type, Integer... daysOfWeek) {
        RepeatingQuest rq = new RepeatingQuest("Run");
        rq.setRecurrence(new Recurrence(type));
        rq.getRecurrence().setDaysOfWeek(Arrays.asList(daysOfWeek));
        return rq;
    }

    /**
     * Saves the repeating quest, then one completed instance for each given day, linked by its id,
     * planned for minute 600 (10:00) and completed at noon that day; idling lets the saves reach
     * listeners before the caller reads the screen.
     */
    private RepeatingQuest save(RepeatingQuest rq, LocalDate... completed) {
        repeatingQuests.save(rq);
        List<Quest> done = new ArrayList<>();
        for (LocalDate day : completed) {
            Quest quest = quest("Run", day, 600);
            quest.setRepeatingQuestId(rq.getId());
            quest.setCompletedAt(day.toDateTimeAtStartOfDay().plusHours(12).getMillis());
            done.add(quest);
        }
        quests.save(done);
        ShadowLooper.idleMainLooper();
        return rq;
    }

    private View show(String id) {
        // Opens a new RepeatingQuestActivity for the id and returns its root view once pending
        // work has run.
        Intent intent = new Intent(main, RepeatingQuestActivity.class).putExtra(REPEATING_QUEST_ID_EXTRA_KEY, id);
        View view = Robolectric.buildActivity(RepeatingQuestActivity.class, intent).setup().get().getWindow().getDecorView();
        ShadowLooper.idleMainLooper();
        return view;
    }

    /**
     * Reads each bar's value from the history chart, truncated to int, in the chart's own order.
     */
    private static List<Integer> history(View view) {
        List<Integer> values = new ArrayList<>();
        for (BarEntry entry : ((BarChart) view.findViewById(R.id.repeating_quest_history)).getData().getDataSet().getYVals()) {
            values.add((int) entry.getVal());
        }
        return values;
    }

    @Test
    public void overviewInboxAndFabMenu() {
        main = AppStart.start();
        start(App.getEventBus(main));
        // Four quests: one tomorrow, one today, one twenty days out and one with no date.
        quests.save(Arrays.asList(quest("Run", today.plusDays(1), null), quest("Read", today, null), quest("Later", today.plusDays(20), null), quest("Someday", null, null)));
        ShadowLooper.idleMainLooper();

        RecyclerView overview = open(R.id.nav_overview);
        // The overview adapter holds four items, with Read at position 1, and tapping that row
        // opens QuestActivity.
        assertEquals(4, overview.getAdapter().getItemCount());
        assertEquals(QuestActivity.class.getName(), click(row(overview, 1, "Read")).getComponent().getClassName());
        // With the clock fixed ten days ahead and DateChangedEvent posted, the two near quests lie
        // in the past and the later one is ten days away, and the overview is expected to show its
        // empty view.
        DateTimeUtils.setCurrentMillisFixed(today.plusDays(10).toDateTimeAtStartOfDay().getMillis());
        App.getEventBus(main).post(new DateChangedEvent());
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, main.findViewById(R.id.empty_view).getVisibility());

        // The undated quest is the inbox's first row.
        row(open(R.id.nav_inbox), 0, "Someday");
        View rewardRow = (View) main.findViewById(R.id.fab_add_reward).getParent();
        // The reward row starts hidden, and the first press of the add-quest button shows it by
        // expanding the menu.
        assertEquals(View.GONE, rewardRow.getVisibility());
        click(main.findViewById(R.id.fab_add_quest));
        assertEquals(View.VISIBLE, rewardRow.getVisibility());
        // Registered only after that first press, so that press isn't recorded; the second press
        // posts an add request with source INBOX, and quick add posts empty additional text.
        App.getEventBus(main).register(this);
        click(main.findViewById(R.id.fab_add_quest));
        click(main.findViewById(R.id.fab_quick_add_quest));
        assertEquals(Arrays.asList(EventSource.INBOX, ""), events);
        // The repeating-quest button opens the quest editor with the add-repeating flag set.
        Intent repeating = click(main.findViewById(R.id.fab_add_repeating_quest));
        assertEquals(EditQuestActivity.class.getName(), repeating.getComponent().getClassName());
        assertTrue(repeating.getBooleanExtra(ADD_REPEATING_QUEST_EXTRA_KEY, false));
        assertEquals(EditChallengeActivity.class.getName(), click(main.findViewById(R.id.fab_add_challenge)).getComponent().getClassName());
        // The reward editor is opened through the label, not the button.
        assertEquals(EditRewardActivity.class.getName(), click(main.findViewById(R.id.fab_reward_label)).getComponent().getClassName());
    }

    @Test
    public void repeatingQuestListAndScreen() {
        main = AppStart.start();
        start(App.getEventBus(main));
        open(R.id.nav_repeating_quests);
        assertEquals(View.VISIBLE, main.findViewById(R.id.empty_view).getVisibility());
        save(repeatingQuest(DAILY), today);

        View row = row(open(R.id.nav_repeating_quests), 0, "Run");
        // Joda numbers Monday 1 to Sunday 7, so 8 - dayOfWeek counts the days left in the week
        // including today; on a Wednesday (3) the row must end with 1/5 this week.
        assertTrue(text(row, R.id.item_info).endsWith("1/" + (8 - today.getDayOfWeek()) + " this week"));
        // The row's intent carries the repeating quest id, which show uses to open that quest's
        // screen.
        View view = show(click(row).getStringExtra(REPEATING_QUEST_ID_EXTRA_KEY));
        assertEquals(main.getString(R.string.every_day), text(view, R.id.repeating_quest_frequency));
        assertEquals("1 done this week", text(view, R.id.repeating_quest_progress));
    }

    @Test
    public void streaksAndHistoryCountCompletedByWeekAndMonth() {
        main = AppStart.start();
        start(App.getEventBus(main));
        // Monday of the current week; the completions fall on the Mondays one, two and four weeks
        // back and on the Sunday just before this week.
        LocalDate week = today.withDayOfWeek(DateTimeConstants.MONDAY);
        RepeatingQuest weekly = save(repeatingQuest(WEEKLY), week.minusWeeks(1), week.minusDays(1), week.minusWeeks(2), week.minusWeeks(4));
        View view = show(weekly.getId());
        // Last week has two completions and the week before it one, while the third week back has
        // none, so the streak is 2 weeks even though the current week has none yet.
        assertEquals("Streak: 2 weeks", text(view, R.id.repeating_quest_streak));
        // Oldest first: three weeks back 0, two weeks back 1, last week 2, this week 0; the
        // completion four weeks back falls outside these four bars.
        assertEquals("[0, 1, 2, 0]", history(view).toString());
        // All four completions are counted, and 120 minutes over four quests is 30 minutes each.
        assertEquals("4 done in all, 120 min spent", text(view, R.id.repeating_quest_summary));
        // After switching the chart to months, the bars must still add up to all four completions.
        view.findViewById(R.id.repeating_quest_history_months).performClick();
        ShadowLooper.idleMainLooper();
        int sum = 0;
        for (int value : history(view)) {
            sum += value;
        }
        assertEquals(4, sum);

        // Completions this month, on the first of last month and three months back give a 2-month
        // streak, which ends at the empty month before last.
        RepeatingQuest monthly = save(repeatingQuest(MONTHLY), today, today.minusMonths(1).withDayOfMonth(1), today.minusMonths(3));
        assertEquals("Streak: 2 months", text(show(monthly.getId()), R.id.repeating_quest_streak));
    }

    private static List<Integer> days(RepeatingQuest rq, LocalDate from, LocalDate to) {
        List<Integer> days = new ArrayList<>();
        // Collects the day of month of each scheduled quest's end date, in the order the scheduler
        // returns them.
        for (Quest quest : new RepeatingQuestScheduler().schedule(rq, from, to)) {
            days.add(quest.getEndDate().getDayOfMonth());
        }
        return days;
    }

    @Test
    public void schedulerFollowsEachRecurrenceAndSavesEachPeriodOnce() {
        // A Monday on the 14th, so the week covers the 14th to the 20th.
        LocalDate monday = new LocalDate(2026, 12, 14);
        LocalDate sunday = monday.plusDays(6);
        RepeatingQuest daily = repeatingQuest(DAILY);
        // Limited to Tuesday and Wednesday and set to twice a day, the daily recurrence yields two
        // quests on the 15th and two on the 16th.
        daily.getRecurrence().setStartDate(monday.plusDays(1));
        daily.getRecurrence().setEndDate(monday.plusDays(2));
        daily.getRecurrence().setTimesADay(2);
        assertEquals(Arrays.asList(15, 15, 16, 16), days(daily, monday, sunday));
        // Days 2 and 5 are Tuesday and Friday; a weekly recurrence with no days set yields every
        // day of the week.
        assertEquals(Arrays.asList(15, 18), days(repeatingQuest(WEEKLY, 2, 5), monday, sunday));
        assertEquals(7, days(repeatingQuest(WEEKLY), monday, sunday).size());
        RepeatingQuest monthly = repeatingQuest(MONTHLY);
        monthly.getRecurrence().setDayOfMonth(31);
        // A day of month of 31 in a 28-day February falls back to the 28th.
        assertEquals(Arrays.asList(28), days(monthly, new LocalDate(2027, 2, 1), new LocalDate(2027, 2, 28)));
        // Flexible weekly with 3 quests and Monday set yields the 14th, 15th and 18th; over just
        // Saturday and Sunday it yields both days.
        RepeatingQuest flexible = repeatingQuest(WEEKLY, 1);
        flexible.getRecurrence().setFlexibleCount(3);
        assertEquals(Arrays.asList(14, 15, 18), days(flexible, monday, sunday));
        assertEquals(Arrays.asList(19, 20), days(flexible, sunday.minusDays(1), sunday));
        // As a flexible monthly recurrence with 2 quests over a whole month, it yields the 7th and
        // the 21st.
        flexible.getRecurrence().setRecurrenceType(MONTHLY);
        flexible.getRecurrence().setFlexibleCount(2);
        assertEquals(Arrays.asList(7, 21), days(flexible, monday.withDayOfMonth(1), monday.withDayOfMonth(31)));

        // The clock is fixed at noon on Wednesday the 16th; no activity is started in this test,
        // so a fresh Bus is enough for the services.
        DateTimeUtils.setCurrentMillisFixed(monday.plusDays(2).toDateTimeAtStartOfDay().plusHours(12).getMillis());
        start(new Bus());
        monthly.getRecurrence().setDayOfMonth(20);
        repeatingQuests.save(Arrays.asList(repeatingQuest(DAILY), monthly));
        PersistentRepeatingQuestScheduler scheduler = new PersistentRepeatingQuestScheduler(new RepeatingQuestScheduler(), quests, repeatingQuests);
        // Scheduling twice from the same date must not add quests on the second pass, so the total
        // stays at 5 + 7 + 2.
        for (int i = 0; i < 2; i++) {
            repeatingQuests.findAll(all -> scheduler.schedule(all, monday.plusDays(2)));
            ShadowLooper.idleMainLooper();
        }
        List<Quest> planned = AppStart.await(quests::findAll);
        assertEquals(5 + 7 + 2, planned.size());

        // new LocalDate() reads the fixed clock, so this is the Thursday three weeks after that
        // Wednesday; a new daily recurrence scheduled from there adds 14 quests.
        scheduler.schedule(Arrays.asList(repeatingQuest(DAILY)), new LocalDate().plusWeeks(3).withDayOfWeek(4));
        ShadowLooper.idleMainLooper();
        planned = AppStart.await(quests::findAll);
        assertEquals(5 + 7 + 2 + 14, planned.size());
    }
}
