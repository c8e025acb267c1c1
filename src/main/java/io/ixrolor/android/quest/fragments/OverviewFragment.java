/*
 * Lists the planned, non-all-day quests of the coming week, grouped by day. onResume registers on
 * the Otto bus and starts listening; onPause unregisters and drops the listener. A
 * DateChangedEvent restarts the listener, so the range and the day titles are recomputed from the
 * current date. Each delivery is sorted, interleaved with a title string per day, and passed to
 * the adapter, which must show both kinds of item.
 */
package io.ixrolor.android.quest.fragments;

import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import io.ixrolor.android.MainActivity;
import io.ixrolor.android.R;
import io.ixrolor.android.app.App;
import io.ixrolor.android.app.BaseFragment;
import io.ixrolor.android.app.events.DateChangedEvent;
import io.ixrolor.android.app.events.EventSource;
import io.ixrolor.android.app.help.HelpDialog;
import io.ixrolor.android.app.ui.EmptyStateRecyclerView;
import io.ixrolor.android.app.ui.FabMenuView;
import io.ixrolor.android.quest.adapters.ListItemAdapter;
import io.ixrolor.android.quest.data.Quest;
import io.ixrolor.android.quest.persistence.QuestPersistenceService;

import javax.inject.Inject;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lists the quests of the coming days.
 */
public class OverviewFragment extends BaseFragment {

    @Inject Bus eventBus;
    @Inject QuestPersistenceService questPersistenceService;

    @BindView(R.id.quest_list) EmptyStateRecyclerView questList;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.root_container) CoordinatorLayout rootContainer;
    @BindView(R.id.fab_menu) FabMenuView fabMenu;

    private Unbinder unbinder;
    private final ListItemAdapter adapter = new ListItemAdapter(ListItemAdapter.questBinder(EventSource.OVERVIEW));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_overview, container, false);
        unbinder = ButterKnife.bind(this, view);
        App.getAppComponent(getContext()).inject(this);

        ((MainActivity) getActivity()).initToolbar(toolbar);
        questList.setLayoutManager(new LinearLayoutManager(getContext()));
        questList.setEmptyView(view.findViewById(R.id.empty_view));
        questList.setAdapter(adapter);
        fabMenu.setSource(EventSource.OVERVIEW);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the unregister in onPause, so onDateChanged runs only while the screen is
        // resumed.
        eventBus.register(this);
        listenForQuests();
    }

    @Override
    public void onPause() {
        eventBus.unregister(this);
        questPersistenceService.removeAllListeners();
        super.onPause();
    }

    @Subscribe
    public void onDateChanged(DateChangedEvent e) {
        // The old listener is removed first, so the previous range no longer replaces the items.
        questPersistenceService.removeAllListeners();
        listenForQuests();
    }

    /**
     * The quests from today to a week ahead by day and start time, each day under its title.
     */
    private void listenForQuests() {
        LocalDate today = new LocalDate();
        // Titles are read once per listen call and captured by the callback.
        String todayTitle = getString(R.string.calendar_today);
        String tomorrowTitle = getString(R.string.calendar_tomorrow);
        questPersistenceService.listenForPlannedNonAllDayBetween(today, today.plusDays(7), result -> {
            // Sorts a copy, leaving the delivered list as it was.
            List<Quest> quests = new ArrayList<>(result);
            // Orders by end, and by start minute when ends are equal. For example, two quests with
            // the same end and start minutes 600 and 540 come out 540 first.
            Collections.sort(quests, (a, b) -> a.getEnd().equals(b.getEnd())
                    ? Integer.compare(a.getStartMinute(), b.getStartMinute()) : a.getEnd().compareTo(b.getEnd()));
            List<Object> items = new ArrayList<>();
            // Starts as null so the first quest always gets a title, since LocalDate.equals(null)
            // is false.
            LocalDate day = null;
            for (Quest quest : quests) {
                // A title is added whenever the end date changes. This relies on the sort keeping
                // each day's quests together.
                if (!quest.getEndDate().equals(day)) {
                    day = quest.getEndDate();
                    // Today and tomorrow use their string resources. Other days show the full
                    // weekday name, day number and short month name.
                    items.add(day.equals(today) ? todayTitle : day.equals(today.plusDays(1)) ? tomorrowTitle : day.toString("EEEE, d MMM"));
                }
                items.add(quest);
            }
            adapter.setItems(items);
        });
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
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
