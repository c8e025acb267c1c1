/*
 * Displays a repeating quest, chosen by the id in the intent. It shows the quest's frequency,
 * completions in the current period, lifetime summary, next scheduled date, current streak and a
 * four-bar history chart. Every figure comes from an asynchronous persistence query whose answer
 * arrives through a listener object, and each listener object routes back into one of the _lambda
 * methods at the bottom. When an update arrives, those methods refresh every section in turn. The
 * streak is counted by chaining one query per period, walking backwards. The history fires four
 * queries at once and draws the chart only after all four have answered.
 */
package io.ixrolor.android.quest.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

import org.joda.time.DateTimeConstants;
import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import io.ixrolor.android.Constants;
import io.ixrolor.android.R;
import io.ixrolor.android.app.App;
import io.ixrolor.android.app.activities.BaseActivity;
import io.ixrolor.android.app.utils.DateUtils;
import io.ixrolor.android.quest.data.Category;
import io.ixrolor.android.quest.data.Quest;
import io.ixrolor.android.quest.data.Recurrence;
import io.ixrolor.android.quest.data.RepeatingQuest;
import io.ixrolor.android.quest.persistence.QuestPersistenceService;
import io.ixrolor.android.quest.persistence.RepeatingQuestPersistenceService;

import static io.ixrolor.android.quest.schedulers.PersistentRepeatingQuestScheduler.isMonthly;
import static io.ixrolor.android.quest.schedulers.PersistentRepeatingQuestScheduler.periodEnd;
import static io.ixrolor.android.quest.schedulers.PersistentRepeatingQuestScheduler.periodStart;

/**
 * Shows one repeating quest: frequency, summary stats, current streak and its history chart
 * (R.id.repeating_quest_history).
 */
public class RepeatingQuestActivity extends BaseActivity {

    /**
     * Receives a counted streak.
     */
    interface StreakListener {
        void onStreakCounted(long streak);
    }

    @Inject RepeatingQuestPersistenceService repeatingQuestPersistenceService;
    @Inject QuestPersistenceService questPersistenceService;

    /**
     * The number of bars in the history chart. It is also the number of periods the history
     * covers, ending with the current one.
     */
    private static final int HISTORY_SIZE = 4;

    private RepeatingQuest repeatingQuest;
    private TextView name, category, frequency, progress, summary, nextDate, streak;
    private RadioButton months;
    private BarChart history;
    /**
     * The history list most recently started. setHistoryValue compares against it by identity, so
     * late answers for a replaced chart are ignored.
     */
    private List<Long> historyValues;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repeating_quest);
        App.getAppComponent(this).inject(this);

        setUpToolbar(findViewById(R.id.toolbar));
        name = findViewById(R.id.repeating_quest_name);
        category = findViewById(R.id.repeating_quest_category);
        frequency = findViewById(R.id.repeating_quest_frequency);
        progress = findViewById(R.id.repeating_quest_progress);
        summary = findViewById(R.id.repeating_quest_summary);
        nextDate = findViewById(R.id.repeating_quest_next_date);
        streak = findViewById(R.id.repeating_quest_streak);
        months = findViewById(R.id.repeating_quest_history_months);
        history = findViewById(R.id.repeating_quest_history);
        ((RadioGroup) findViewById(R.id.repeating_quest_history_period)).setOnCheckedChangeListener((group, id) -> showHistory());
    }

    @Override
    protected void onResume() {
        super.onResume();
        repeatingQuestPersistenceService.listenById(getIntent().getStringExtra(Constants.REPEATING_QUEST_ID_EXTRA_KEY),
                RepeatingQuestDataChangedListener.lambdaFactory$(this));
    }

    @Override
    protected void onPause() {
        repeatingQuestPersistenceService.removeAllListeners();
        super.onPause();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.repeating_quest_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_edit_repeating_quest) {
            startActivity(new Intent(this, EditQuestActivity.class).putExtras(getIntent()));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Flexible recurrences show a count per week or per month. A fixed monthly recurrence shows
     * its day of the month, with 1 used when no day is set. Otherwise the weekday numbers become
     * short day names; for example, days 1 and 3 give "Mon, Wed" in an English locale. An empty
     * day list, or a DAILY type, reads as every day.
     */
    public static String frequencyText(Context context, Recurrence recurrence) {
        boolean monthly = recurrence.getRecurrenceType() == Recurrence.RecurrenceType.MONTHLY;
        if (recurrence.isFlexible()) {
            return context.getString(monthly ? R.string.times_a_month : R.string.times_a_week, recurrence.getFlexibleCount());
        }
        if (monthly) {
            return context.getString(R.string.every_month_on, recurrence.getDayOfMonth() == null ? 1 : recurrence.getDayOfMonth());
        }
        List<String> days = new ArrayList<>();
        for (int day : recurrence.getDaysOfWeek()) {
            days.add(new LocalDate().withDayOfWeek(day).dayOfWeek().getAsShortText());
        }
        boolean daily = days.isEmpty() || recurrence.getRecurrenceType() == Recurrence.RecurrenceType.DAILY;
        return daily ? context.getString(R.string.every_day) : context.getString(R.string.every_week_on, TextUtils.join(", ", days));
    }

    private void displayRepeatingQuest() {
        name.setText(repeatingQuest.getName());
        category.setText(repeatingQuest.getCategory().name);
        frequency.setText(frequencyText(this, repeatingQuest.getRecurrence()));
        // Completions are counted from the start of the current period to its end. The category is
        // passed along so the result text can take the category colour.
        LocalDate start = periodStart(repeatingQuest, new LocalDate());
        questPersistenceService.countCompletedForRepeatingQuest(repeatingQuest.getId(), start, periodEnd(repeatingQuest, start),
                DisplayQuestCountListener.lambdaFactory$(this, repeatingQuest.getCategory()));
    }

    private void displaySummaryStats() {
        questPersistenceService.countCompletedForRepeatingQuest(repeatingQuest.getId(), SummaryStatsListener.lambdaFactory$(this));
    }

    private void setCurrentStreak() {
        LocalDate start = periodStart(repeatingQuest, new LocalDate());
        if (isMonthly(repeatingQuest)) {
            // Both chains start with a streak of 0 at the current period and step backwards, one
            // query per period.
            countMonthlyStreak(0, CurrentMonthlyStreakListener.lambdaFactory$(this), start);
        } else {
            countWeeklyStreak(0, CurrentWeeklyStreakListener.lambdaFactory$(this), start);
        }
    }

    /**
     * A streak is the number of weeks in a row, back from this one, with a completed quest; this
     * week counts once it has one.
     */
    private void countWeeklyStreak(long streak, StreakListener streakListener, LocalDate weekStart) {
        questPersistenceService.countCompletedForRepeatingQuest(repeatingQuest.getId(), weekStart, periodEnd(repeatingQuest, weekStart),
                WeeklyStreakListener.lambdaFactory$(this, streak, streakListener, weekStart));
    }

    private void countMonthlyStreak(long streak, StreakListener streakListener, LocalDate monthStart) {
        questPersistenceService.countCompletedForRepeatingQuest(repeatingQuest.getId(), monthStart, periodEnd(repeatingQuest, monthStart),
                MonthlyStreakListener.lambdaFactory$(this, streak, streakListener, monthStart));
    }

    /**
     * A past period breaks the streak when it has no completions. The current period never breaks
     * it, because it may not be finished yet.
     */
    private boolean continuesStreak(LocalDate periodStart, Long completed) {
        return completed > 0 || periodStart.equals(periodStart(repeatingQuest, new LocalDate()));
    }

    private void showHistory() {
        // The radio group can fire before any quest has loaded, so there is nothing to draw yet.
        if (repeatingQuest == null) {
            return;
        }
        if (months.isChecked()) {
            setMonthlyHistoryData();
        } else {
            setWeeklyHistoryData();
        }
    }

    private List<Long> newHistory() {
        // Every slot starts as null, meaning no answer yet. The chart is drawn once no null
        // remains.
        historyValues = new ArrayList<>(Collections.nCopies(HISTORY_SIZE, (Long) null));
        return historyValues;
    }

    /**
     * The quests completed in each of the last weeks, this one last.
     */
    private void setWeeklyHistoryData() {
        List<Long> values = newHistory();
        List<String> labels = new ArrayList<>();
        // The first week starts on the Monday HISTORY_SIZE − 1 weeks before this week's Monday.
        // Each range runs Monday through Sunday (plusDays(6)).
        LocalDate week = new LocalDate().withDayOfWeek(DateTimeConstants.MONDAY).minusWeeks(HISTORY_SIZE - 1);
        for (int i = 0; i < HISTORY_SIZE; i++, week = week.plusWeeks(1)) {
            // The label is added before its query is made. That way, all labels exist by the time
            // the last value arrives, even if a query answers at once.
            labels.add(week.toString("d MMM"));
            questPersistenceService.countCompletedForRepeatingQuest(repeatingQuest.getId(), week, week.plusDays(6),
                    WeeklyHistoryListener.lambdaFactory$(this, values, i, labels));
        }
    }

    private void setMonthlyHistoryData() {
        List<Long> values = newHistory();
        List<String> labels = new ArrayList<>();
        // The first month starts on the 1st, HISTORY_SIZE − 1 months back. Each range ends on the
        // day before the next month's 1st, which is the month's last day.
        LocalDate month = new LocalDate().withDayOfMonth(1).minusMonths(HISTORY_SIZE - 1);
        for (int i = 0; i < HISTORY_SIZE; i++, month = month.plusMonths(1)) {
            labels.add(month.toString("MMM"));
            questPersistenceService.countCompletedForRepeatingQuest(repeatingQuest.getId(), month, month.plusMonths(1).minusDays(1),
                    MonthlyHistoryListener.lambdaFactory$(this, values, i, labels));
        }
    }

    private void setHistoryValue(List values, int index, List labels, Long value) {
        values.set(index, value);
        // Answers may arrive in any order. The chart is drawn only when this list is still the
        // current history and all four slots are filled. Late answers from a chart the user has
        // since switched away from are stored but not drawn.
        if (values == historyValues && !values.contains(null)) {
            setHistoryData(values, labels);
        }
    }

    private void setHistoryData(List<Long> values, List<String> labels) {
        List<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < values.size(); i++) {
            // The x index is the slot position, so bars line up with the labels list, oldest
            // period first.
            entries.add(new BarEntry(values.get(i), i));
        }
        BarDataSet dataSet = new BarDataSet(entries, getString(R.string.history));
        dataSet.setColor(ContextCompat.getColor(this, repeatingQuest.getCategory().color));
        dataSet.setValueFormatter(HistoryValueFormatter.lambdaFactory$());
        history.setData(new BarData(labels, dataSet));
    }

    // Targets of the listener and formatter classes in this package (RepeatingQuestDataChangedListener,
    // DisplayQuestCountListener, DateDataChangedListener, ListDataChangedListener,
    // SummaryStatsListener, Monthly/WeeklyHistoryListener, HistoryValueFormatter,
    // CurrentMonthly/WeeklyStreakListener, Monthly/WeeklyStreakListener).

    void _lambda$onResume$1(RepeatingQuest repeatingQuest) {
        // A null update ends the activity, since there is no quest to show.
        if (repeatingQuest == null) {
            finish();
            return;
        }
        this.repeatingQuest = repeatingQuest;
        displayRepeatingQuest();
        displaySummaryStats();
        setCurrentStreak();
        // showHistory is safe here because repeatingQuest has just been set.
        showHistory();
    }

    void _lambda$displayRepeatingQuest$2(Category category, Long count) {
        progress.setText(getString(isMonthly(repeatingQuest) ? R.string.done_this_month : R.string.done_this_week, count));
        progress.setTextColor(ContextCompat.getColor(this, category.color));
    }

    void _lambda$null$3(Date date) {
        // The date arrives as the start of a day in UTC and is converted back to a local date
        // before being formatted with the full weekday name.
        nextDate.setText(date == null ? getString(R.string.nothing_scheduled)
                : getString(R.string.next_date, DateUtils.fromStartOfDayUTCMillis(date.getTime()).toString("EEEE, d MMM")));
    }

    void _lambda$null$4(Long count, List list) {
        // Total minutes is the sum of each listed quest's duration. It is shown alongside the
        // completed count passed in.
        int minutes = 0;
        for (Object quest : list) {
            minutes += ((Quest) quest).getDuration();
        }
        summary.setText(getString(R.string.summary_stats, count, minutes));
    }

    void _lambda$displaySummaryStats$5(Long value) {
        String id = repeatingQuest.getId();
        questPersistenceService.findCompletedWithStartTimeForRepeatingQuest(id, ListDataChangedListener.lambdaFactory$(this, value));
        // The next date is the earliest end date among upcoming quests that are not completed.
        // Example: uncompleted quests ending on days 5 and 4, plus a completed one ending on day
        // 3, give day 4.
        questPersistenceService.findAllUpcomingForRepeatingQuest(new LocalDate(), id, quests -> {
            LocalDate next = null;
            for (Quest quest : quests) {
                if (!Quest.isCompleted(quest) && (next == null || quest.getEndDate().isBefore(next))) {
                    next = quest.getEndDate();
                }
            }
            DateDataChangedListener.lambdaFactory$(this).onDataChanged(next == null ? null : DateUtils.toStartOfDayUTC(next));
        });
    }

    void _lambda$setMonthlyHistoryData$6(List values, int index, List labels, Long value) {
        setHistoryValue(values, index, labels, value);
    }

    void _lambda$setWeeklyHistoryData$7(List values, int index, List labels, Long value) {
        setHistoryValue(values, index, labels, value);
    }

    static String _lambda$setHistoryData$8(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        // Bar values are truncated for display. For example, 3.0 is shown as "3".
        return String.valueOf((int) value);
    }

    void _lambda$setCurrentStreak$9(long streak) {
        this.streak.setText(getString(R.string.streak_weeks, streak));
    }

    void _lambda$setCurrentStreak$10(long streak) {
        this.streak.setText(getString(R.string.streak_months, streak));
    }

    void _lambda$countMonthlyStreak$11(long streak, StreakListener streakListener, LocalDate date, Long value) {
        if (continuesStreak(date, value)) {
            // Example, counted from the current month: this month has 0 completions (kept, since
            // it is the current month, streak 0); last month has 2 (streak 1); the month before
            // has 1 (streak 2); the one before that has 0 and ends the count at 2.
            countMonthlyStreak(value > 0 ? streak + 1 : streak, streakListener, date.minusMonths(1));
        } else {
            streakListener.onStreakCounted(streak);
        }
    }

    void _lambda$countWeeklyStreak$12(long streak, StreakListener streakListener, LocalDate date, Long value) {
        if (continuesStreak(date, value)) {
            // Each answer either continues the streak or ends it. When it continues, the streak
            // grows only if the week had a completion, and the next query is made for the previous
            // week. When it ends, the final count goes to streakListener. Example: counts of 0, 3
            // and 0 for this week, last week and the week before give a streak of 1.
            countWeeklyStreak(value > 0 ? streak + 1 : streak, streakListener, date.minusWeeks(1));
        } else {
            streakListener.onStreakCounted(streak);
        }
    }
}
