/*
 * On each resume, fetches every completed quest, buckets them into the seven days ending today
 * with countPerDay, and draws them through weekChart. Its value labels show the count and that
 * day's duration total. The two static helpers touch no fragment state, while onCreateView only
 * inflates, injects and finds the chart. The fragment also opts into the options menu and shows a
 * help dialog.
 */
package io.ixrolor.android.player.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.squareup.otto.Bus;

import io.ixrolor.android.MainActivity;
import io.ixrolor.android.R;
import io.ixrolor.android.app.App;
import io.ixrolor.android.app.BaseFragment;
import io.ixrolor.android.app.help.HelpDialog;
import io.ixrolor.android.quest.data.Quest;
import io.ixrolor.android.quest.persistence.QuestPersistenceService;

import javax.inject.Inject;

import org.joda.time.Days;
import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

/**
 * Charts the quests completed over the past days (R.id.growth_chart).
 */
public class GrowthFragment extends BaseFragment {
    /**
     * Window length shared by both helpers: index 0 is six days ago, index 6 is today.
     */
    static final int DAYS = 7;

    @Inject Bus eventBus;
    @Inject QuestPersistenceService questPersistenceService;

    private BarChart chart;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_growth, container, false);
        // Injection here is in time because questPersistenceService is first used in onResume,
        // which runs after onCreateView.
        App.getAppComponent(getContext()).inject(this);

        ((MainActivity) getActivity()).initToolbar(view.findViewById(R.id.toolbar));
        chart = view.findViewById(R.id.growth_chart);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // today is taken once before the query, so counting and labelling share one date even if
        // the callback comes later.
        LocalDate today = new LocalDate();
        questPersistenceService.findAllCompleted(quests -> {
            int[][] perDay = countPerDay(quests, today);
            // The formatter maps a bar back to its duration total through the entry's x index,
            // which weekChart sets to the day index.
            chart.setData(weekChart(perDay[0], today, getString(R.string.quests), (value, entry, index, handler) ->
                    getString(R.string.growth_value, (int) value, perDay[1][entry.getXIndex()])));
        });
    }

    /** One bar a day of the past week, labelled with its day of the week. */
    public static BarData weekChart(int[] perDay, LocalDate today, String label, ValueFormatter formatter) {
        List<String> days = new ArrayList<>();
        List<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < DAYS; i++) {
            // Labels run oldest to newest: i = 0 gives today minus six days, i = 6 gives today.
            days.add(today.minusDays(DAYS - 1 - i).dayOfWeek().getAsShortText());
            entries.add(new BarEntry(perDay[i], i));
        }
        BarDataSet dataSet = new BarDataSet(entries, label);
        dataSet.setValueFormatter(formatter);
        return new BarData(days, dataSet);
    }

    // Per day of the past week: [0] quests completed, [1] their minutes.
    public static int[][] countPerDay(List<Quest> completed, LocalDate today) {
        int[][] perDay = new int[2][DAYS];
        for (Quest quest : completed) {
            // Example: a quest completed two days ago gives daysBetween 2 and i = 7 - 1 - 2 = 4;
            // one completed today gives 6.
            int i = DAYS - 1 - Days.daysBetween(quest.getCompletedAtDate(), today).getDays();
            // Older completions give a negative i and future dates give 7 or more; both are
            // skipped.
            if (i >= 0 && i < DAYS) {
                perDay[0][i]++;
                perDay[1][i] += quest.getDuration();
            }
        }
        return perDay;
    }

    @Override
    protected boolean useOptionsMenu() {
        return true;
    }

    @Override
    protected void showHelpDialog() {
        HelpDialog.forScreen(this).show(getFragmentManager(), "help");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.help_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }
}
