package io.ixrolor.android.quest.activities;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

import org.joda.time.LocalDate;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import io.ixrolor.android.R;
import io.ixrolor.android.app.App;
import io.ixrolor.android.app.activities.BaseActivity;
import io.ixrolor.android.quest.data.Category;
import io.ixrolor.android.quest.data.RepeatingQuest;
import io.ixrolor.android.quest.persistence.QuestPersistenceService;
import io.ixrolor.android.quest.persistence.RepeatingQuestPersistenceService;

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repeating_quest);
        App.getAppComponent(this).inject(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    // Targets of the listener and formatter classes in this package (RepeatingQuestDataChangedListener,
    // DisplayQuestCountListener, DateDataChangedListener, ListDataChangedListener,
    // SummaryStatsListener, Monthly/WeeklyHistoryListener, HistoryValueFormatter,
    // CurrentStreak(Counted)Listener, Monthly/WeeklyStreakListener).

    void _lambda$onResume$1(RepeatingQuest repeatingQuest) {
    }

    void _lambda$displayRepeatingQuest$2(Category category, Long count) {
    }

    void _lambda$null$3(Date date) {
    }

    void _lambda$null$4(Long count, List list) {
    }

    void _lambda$displaySummaryStats$5(Long value) {
    }

    void _lambda$setMonthlyHistoryData$6(List firstList, int index, List secondList, Long value) {
    }

    void _lambda$setWeeklyHistoryData$7(List firstList, int index, List secondList, Long value) {
    }

    static String _lambda$setHistoryData$8(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return String.valueOf((int) value);
    }

    void _lambda$setCurrentStreak$9(long streak) {
    }

    void _lambda$setCurrentStreak$10(long streak) {
    }

    void _lambda$countMonthlyStreak$11(long streak, StreakListener streakListener, LocalDate date, Long value) {
    }

    void _lambda$countWeeklyStreak$12(long streak, StreakListener streakListener, LocalDate date, Long value) {
    }
}
