package io.ixrolor.android.challenge.activities;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.squareup.otto.Bus;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.ixrolor.android.R;
import io.ixrolor.android.app.App;
import io.ixrolor.android.app.activities.BaseActivity;
import io.ixrolor.android.app.ui.EmptyStateRecyclerView;
import io.ixrolor.android.challenge.data.Challenge;
import io.ixrolor.android.challenge.persistence.ChallengePersistenceService;
import io.ixrolor.android.quest.persistence.QuestPersistenceService;
import io.ixrolor.android.quest.persistence.RepeatingQuestPersistenceService;

/**
 * Shows one challenge: its progress, summary stats, history and quests.
 */
public class ChallengeActivity extends BaseActivity {

    @Inject Bus eventBus;
    @Inject QuestPersistenceService questPersistenceService;
    @Inject RepeatingQuestPersistenceService repeatingQuestPersistenceService;
    @Inject ChallengePersistenceService challengePersistenceService;

    @BindView(R.id.root_container) CoordinatorLayout rootContainer;
    @BindView(R.id.appbar) AppBarLayout appBar;
    @BindView(R.id.toolbar_collapsing_container) CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.challenge_name) TextView challengeName;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.challenge_progress_fraction) TextView progressFraction;
    @BindView(R.id.challenge_progress_percent) TextView progressPercent;
    @BindView(R.id.challenge_history) BarChart history;
    @BindView(R.id.challenge_progress) ProgressBar progress;
    @BindView(R.id.challenge_summary_stats_container) ViewGroup summaryStatsContainer;
    @BindView(R.id.challenge_category_image) ImageView categoryImage;
    @BindView(R.id.challenge_category_name) TextView categoryName;
    @BindView(R.id.challenge_next_scheduled_date) TextView nextScheduledDate;
    @BindView(R.id.challenge_due_date) TextView dueDate;
    @BindView(R.id.challenge_total_time_spent) TextView totalTimeSpent;
    @BindView(R.id.quest_list_container) ViewGroup questListContainer;
    @BindView(R.id.quest_list) EmptyStateRecyclerView questList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_challenge);
        ButterKnife.bind(this);
        App.getAppComponent(this).inject(this);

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

    @OnClick(R.id.add_quests)
    void onAddQuestsClick(View v) {
    }

    // Targets of the listener classes in this package (ChallengeActivity*Listener).

    void _lambda$onStart$1(Challenge challenge) {
    }

    void _lambda$onStart$2(List list) {
    }

    void _lambda$onStart$3(List list) {
    }

    void _lambda$showProgress$5(Date date, List list) {
    }

    void _lambda$showProgress$6(Long count) {
    }

    void _lambda$populateProgress$7(Long value) {
    }

    void _lambda$showSummaryStats$8(Date date) {
    }

    void _lambda$showSummaryStats$9(List list) {
    }
}
