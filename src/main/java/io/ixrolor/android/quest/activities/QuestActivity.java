/*
 * Displays a single quest, chosen by the id in the launching intent, and keeps it live while the
 * activity is in the foreground. onResume subscribes to the persistence service, and each update
 * reaches display, which stores the quest, rebuilds the details list and resets the chronometer
 * and progress bar. Sub-quest check boxes, the timer button and the complete menu item all act on
 * that stored quest and write it back through the same service. onPause drops the subscription.
 */
package io.ixrolor.android.quest.activities;

import android.os.Bundle;
import android.os.SystemClock;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.ixrolor.android.Constants;
import io.ixrolor.android.R;
import io.ixrolor.android.app.App;
import io.ixrolor.android.app.activities.BaseActivity;
import io.ixrolor.android.app.utils.Time;
import io.ixrolor.android.quest.data.Quest;
import io.ixrolor.android.quest.data.SubQuest;
import io.ixrolor.android.quest.events.subquests.CompleteSubQuestEvent;
import io.ixrolor.android.quest.events.subquests.UndoCompleteSubQuestEvent;
import io.ixrolor.android.quest.persistence.QuestPersistenceService;
import io.ixrolor.android.quest.receivers.QuestAlarms;

import org.joda.time.format.DateTimeFormat;

/**
 * Shows one quest with its timer and sub-quests.
 */
public class QuestActivity extends BaseActivity {

    @Inject QuestPersistenceService questPersistenceService;

    @BindView(R.id.root_container) ViewGroup rootLayout;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.appbar) AppBarLayout appBar;
    @BindView(R.id.toolbar_collapsing_container) CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.quest_details_progress) ProgressBar timerProgress;
    @BindView(R.id.quest_details_time) Chronometer timer;
    @BindView(R.id.quest_details) RecyclerView details;
    @BindView(R.id.quest_details_timer) FloatingActionButton timerButton;
    @BindView(R.id.quest_name) TextView name;

    /**
     * Set only by display. The sub-quest, timer and menu handlers below assume at least one update
     * has already arrived.
     */
    private Quest quest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quest);
        ButterKnife.bind(this);
        App.getAppComponent(this).inject(this);

        setUpToolbar(toolbar);
        details.setLayoutManager(new LinearLayoutManager(this));
        // Each chronometer tick recomputes the progress bar from the chronometer base, so the bar
        // advances only while the timer runs.
        timer.setOnChronometerTickListener(c -> showProgress());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // display runs again on every change to the stored quest, including changes this activity
        // saves itself.
        questPersistenceService.listenById(getIntent().getStringExtra(Constants.QUEST_ID_EXTRA_KEY), this::display);
    }

    @Override
    protected void onPause() {
        // Listeners are dropped before the activity pauses, so display stops touching the views
        // while paused. onResume registers a new one.
        questPersistenceService.removeAllListeners();
        super.onPause();
    }

    private void display(Quest q) {
        quest = q;
        name.setText(q.getName());
        // A mixed list: Strings for category, end date, start time, duration and a non-empty note,
        // in that order, followed by the SubQuest objects. DetailsAdapter tells the two apart by
        // type.
        List<Object> items = new ArrayList<>();
        items.add(getString(q.getCategory().name));
        if (q.getEndDate() != null) {
            items.add(q.getEndDate().toString(DateTimeFormat.mediumDate()));
        }
        if (q.getStartMinuteOrNull() != null) {
            items.add(Time.of(q.getStartMinute()).toString());
        }
        items.add(getString(R.string.quest_details_duration, q.getDuration()));
        if (q.getNote() != null && !q.getNote().isEmpty()) {
            items.add(q.getNote());
        }
        items.addAll(q.getSubQuests());
        details.setAdapter(new DetailsAdapter(items));
        // The base is moved back by the time since the actual start, so the chronometer shows
        // elapsed time. Example: a quest started 90 000 ms ago gets base = now − 90 000 and reads
        // 01:30. A quest that has not started gets base = now and reads 00:00.
        timer.setBase(SystemClock.elapsedRealtime() - (q.isStarted() ? System.currentTimeMillis() - q.getActualStart() : 0));
        if (q.isStarted()) {
            timer.start();
        } else {
            timer.stop();
        }
        // The maximum is in seconds to match showProgress. Example: a 25-minute duration gives
        // 1500.
        timerProgress.setMax(q.getDuration() * 60);
        showProgress();
    }

    private void showProgress() {
        // Seconds elapsed since the chronometer base. Example: base 90 000 ms ago gives progress
        // 90.
        timerProgress.setProgress((int) ((SystemClock.elapsedRealtime() - timer.getBase()) / 1000));
    }

    /**
     * The SubQuest is an element of the stored quest's list, so changing it and then saving the
     * whole quest persists the tick. The event is posted before the save.
     */
    private void onSubQuestChecked(SubQuest subQuest, boolean checked) {
        if (checked) {
            subQuest.complete();
            eventBus.post(new CompleteSubQuestEvent(subQuest));
        } else {
            subQuest.undoComplete();
            eventBus.post(new UndoCompleteSubQuestEvent(subQuest));
        }
        questPersistenceService.save(quest);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, Menu.FIRST, 0, R.string.quest_action_complete);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The only item this activity adds uses Menu.FIRST. Any other id goes to the base class.
        if (item.getItemId() != Menu.FIRST) {
            return super.onOptionsItemSelected(item);
        }
        // Completion is handed to QuestAlarms with the persistence service, then the screen
        // closes.
        QuestAlarms.complete(this, quest, questPersistenceService);
        finish();
        return true;
    }

    @OnClick(R.id.quest_details_timer)
    void onTimerTap(View v) {
        // One button toggles the timer: it stops a started quest and starts one that is not
        // running.
        if (quest.isStarted()) {
            QuestAlarms.stop(this, quest, questPersistenceService);
        } else {
            QuestAlarms.start(this, quest, questPersistenceService);
        }
    }

    private class DetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<Object> items;

        DetailsAdapter(List<Object> items) {
            this.items = items;
        }

        @Override
        public int getItemViewType(int position) {
            // View type 1 marks a sub-quest, shown as a CheckBox. View type 0 is a plain text
            // line.
            return items.get(position) instanceof SubQuest ? 1 : 0;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // CheckBox extends TextView, so both view types share the padding code below. Vertical
            // padding is half the horizontal padding.
            TextView view = viewType == 1 ? new CheckBox(parent.getContext()) : new TextView(parent.getContext());
            int padding = getResources().getDimensionPixelSize(R.dimen.spacing);
            view.setPadding(padding, padding / 2, padding, padding / 2);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Object item = items.get(position);
            // Every item that is not a SubQuest was added to the list as a String, which is why
            // the cast holds.
            if (!(item instanceof SubQuest)) {
                ((TextView) holder.itemView).setText((String) item);
                return;
            }
            SubQuest subQuest = (SubQuest) item;
            CheckBox box = (CheckBox) holder.itemView;
            // A recycled CheckBox may still carry the previous sub-quest's listener. Clearing it
            // first stops setChecked from firing that listener and saving the wrong sub-quest.
            box.setOnCheckedChangeListener(null);
            box.setText(subQuest.getName());
            box.setChecked(subQuest.isCompleted());
            box.setOnCheckedChangeListener((b, checked) -> onSubQuestChecked(subQuest, checked));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
