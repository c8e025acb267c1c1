/*
 * Lists all repeating quests. Each row shows the quest's frequency and, once counted, how many of
 * its quests in the current week or month are completed. onResume registers on the Otto bus and
 * listens for repeating quests; onPause undoes both. Each delivery sets the rows at once, then
 * starts two nested counts per quest, whose result goes into the progress map keyed by quest id
 * and read by the row binder. A DateChangedEvent restarts the listener so the periods follow the
 * new date.
 */
package io.ixrolor.android.quest.fragments;

import android.content.Intent;
import android.content.res.Resources;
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

import io.ixrolor.android.Constants;
import io.ixrolor.android.MainActivity;
import io.ixrolor.android.R;
import io.ixrolor.android.app.App;
import io.ixrolor.android.app.BaseFragment;
import io.ixrolor.android.app.events.DateChangedEvent;
import io.ixrolor.android.app.events.EventSource;
import io.ixrolor.android.app.help.HelpDialog;
import io.ixrolor.android.app.ui.EmptyStateRecyclerView;
import io.ixrolor.android.app.ui.FabMenuView;
import io.ixrolor.android.quest.activities.RepeatingQuestActivity;
import io.ixrolor.android.quest.adapters.ListItemAdapter;
import io.ixrolor.android.quest.data.RepeatingQuest;
import io.ixrolor.android.quest.persistence.QuestPersistenceService;
import io.ixrolor.android.quest.persistence.RepeatingQuestPersistenceService;
import io.ixrolor.android.quest.schedulers.PersistentRepeatingQuestScheduler;

import javax.inject.Inject;

import org.joda.time.LocalDate;

import java.util.HashMap;
import java.util.Map;

/**
 * Lists the repeating quests.
 */
public class RepeatingQuestListFragment extends BaseFragment {

    @Inject Bus eventBus;
    @Inject RepeatingQuestPersistenceService repeatingQuestPersistenceService;
    @Inject QuestPersistenceService questPersistenceService;

    @BindView(R.id.root_container) CoordinatorLayout rootLayout;
    @BindView(R.id.quest_list) EmptyStateRecyclerView questList;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.fab_menu) FabMenuView fabMenu;

    private Unbinder unbinder;
    /**
     * Progress text per repeating quest id, written by the count callbacks. An id missing here
     * shows only the frequency.
     */
    private final Map<String, String> progress = new HashMap<>();
    /**
     * The binder is a lambda over this fragment, so it reads the progress map and starts
     * activities through it.
     */
    private final ListItemAdapter adapter = new ListItemAdapter((view, item) -> {
        RepeatingQuest repeatingQuest = (RepeatingQuest) item;
        String frequency = RepeatingQuestActivity.frequencyText(view.getContext(), repeatingQuest.getRecurrence());
        String done = progress.get(repeatingQuest.getId());
        // Shows the frequency alone before the counts arrive; afterwards the progress text follows
        // on a second line.
        ListItemAdapter.bindRow(view, repeatingQuest.getCategory(), repeatingQuest.getName(), done == null ? frequency : frequency + "\n" + done);
        // Opens RepeatingQuestActivity for this quest's id.
        view.setOnClickListener(v -> startActivity(new Intent(getContext(), RepeatingQuestActivity.class)
                .putExtra(Constants.REPEATING_QUEST_ID_EXTRA_KEY, repeatingQuest.getId())));
    });

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_repeating_quest_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        App.getAppComponent(getContext()).inject(this);

        ((MainActivity) getActivity()).initToolbar(toolbar);
        questList.setLayoutManager(new LinearLayoutManager(getContext()));
        questList.setEmptyView(view.findViewById(R.id.empty_view));
        questList.setAdapter(adapter);
        fabMenu.setSource(EventSource.REPEATING_QUESTS);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        eventBus.register(this);
        listenForRepeatingQuests();
    }

    @Override
    public void onPause() {
        eventBus.unregister(this);
        repeatingQuestPersistenceService.removeAllListeners();
        super.onPause();
    }

    @Subscribe
    public void onDateChanged(DateChangedEvent e) {
        // Drops the old listener before listening again, so only the stream computed from the new
        // date updates the list.
        repeatingQuestPersistenceService.removeAllListeners();
        listenForRepeatingQuests();
    }

    /**
     * Each repeating quest with its quests completed of all its quests in this week or month.
     */
    private void listenForRepeatingQuests() {
        LocalDate today = new LocalDate();
        // Fetched once and used inside the count callbacks.
        Resources resources = getResources();
        repeatingQuestPersistenceService.listenForAll(repeatingQuests -> {
            // Rows appear at once with the frequency only, and progress fills in as counts return.
            adapter.setItems(repeatingQuests);
            for (RepeatingQuest repeatingQuest : repeatingQuests) {
                String id = repeatingQuest.getId();
                // The period that contains today for this quest, as the scheduler defines it; the
                // end is derived from that start.
                LocalDate start = PersistentRepeatingQuestScheduler.periodStart(repeatingQuest, today);
                LocalDate end = PersistentRepeatingQuestScheduler.periodEnd(repeatingQuest, start);
                // Monthly quests use the month text; all others use the week text.
                int text = PersistentRepeatingQuestScheduler.isMonthly(repeatingQuest) ? R.string.progress_month : R.string.progress_week;
                // The total is requested only after the completed count returns, so both numbers
                // are available when the text is built. For example, done 2 and all 5 become the
                // two format arguments of the chosen string.
                questPersistenceService.countCompletedForRepeatingQuest(id, start, end, done ->
                        questPersistenceService.countAllForRepeatingQuest(id, start, end, all -> {
                            progress.put(id, resources.getString(text, done, all));
                            // Redraws every row, since this quest's position is not tracked.
                            adapter.notifyDataSetChanged();
                        }));
            }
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
