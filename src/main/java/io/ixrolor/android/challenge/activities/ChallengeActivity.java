/*
 * Shows one challenge, whose id comes from the launch intent. onStart starts three asynchronous
 * lookups whose callbacks, the _lambda$ methods, fill the screen: the challenge sets the header
 * and starts the summary stats, incomplete non-repeating quests fill the quest list, and the
 * challenge's repeating quests start the progress count. Progress is built from several answers
 * added into totalQuests, each followed by a fresh count of completed quests. The menu opens
 * editing or marks the challenge complete, and onStop drops the challenge and quest listeners.
 */
package io.ixrolor.android.challenge.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.format.DateFormat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.squareup.otto.Bus;

import io.ixrolor.android.Constants;
import io.ixrolor.android.R;
import io.ixrolor.android.app.App;
import io.ixrolor.android.app.activities.BaseActivity;
import io.ixrolor.android.app.ui.EmptyStateRecyclerView;
import io.ixrolor.android.app.ui.TextListAdapter;
import io.ixrolor.android.app.utils.DateUtils;
import io.ixrolor.android.challenge.data.Challenge;
import io.ixrolor.android.challenge.persistence.ChallengePersistenceService;
import io.ixrolor.android.player.fragments.GrowthFragment;
import io.ixrolor.android.quest.data.Quest;
import io.ixrolor.android.quest.data.RepeatingQuest;
import io.ixrolor.android.quest.persistence.QuestPersistenceService;
import io.ixrolor.android.quest.persistence.RepeatingQuestPersistenceService;

import javax.inject.Inject;

import org.joda.time.LocalDate;

import java.util.Date;
import java.util.List;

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

    private String challengeId;
    /**
     * Set by the challenge callback; showProgress and completing from the menu read it, so both
     * rely on that callback having run.
     */
    private Challenge challenge;
    /**
     * Running total shared by the progress callbacks: reset in showProgress, then increased by
     * each answer.
     */
    private long totalQuests;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_challenge);
        ButterKnife.bind(this);
        App.getAppComponent(this).inject(this);

        setUpToolbar(toolbar);
    }

    static String formatDate(Context context, LocalDate date) {
        // Uses the user's date format on midnight of that day in the default zone; a null date
        // shows the challenge_none text.
        return date == null ? context.getString(R.string.challenge_none) : DateFormat.getDateFormat(context).format(date.toDate());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Read on every start, because each start registers its listeners anew.
        challengeId = getIntent().getStringExtra(Constants.CHALLENGE_ID_EXTRA_KEY);
        challengePersistenceService.listenById(challengeId, ChallengeActivityChallengeLoadedListener.lambdaFactory$(this));
        questPersistenceService.listenForIncompleteNotRepeatingForChallenge(challengeId, ChallengeActivityStartListListener.lambdaFactory$(this));
        // A one-time lookup, unlike the two listens above.
        repeatingQuestPersistenceService.findAllForChallenge(challengeId, ChallengeActivityStartStatsListListener.lambdaFactory$(this));
    }

    @Override
    protected void onStop() {
        // Pairs with the listens in onStart, so their callbacks stop while the activity is
        // stopped.
        challengePersistenceService.removeAllListeners();
        questPersistenceService.removeAllListeners();
        super.onStop();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.challenge_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_edit_challenge:
                startActivity(new Intent(this, EditChallengeActivity.class).putExtra(Constants.CHALLENGE_ID_EXTRA_KEY, challengeId));
                return true;
            case R.id.action_complete_challenge:
                // Already completed: nothing is saved and the completion screen is not shown
                // again.
                if (challenge.isCompleted()) {
                    return true;
                }
                // Completion time is stored as epoch milliseconds.
                challenge.setCompletedAt(DateUtils.nowUTC().getTime());
                // App rewards it on save and keeps the amounts on it
                challengePersistenceService.save(challenge);
                // The reward amounts are read from the challenge after the save and passed to the
                // completion dialog as longs.
                startActivity(new Intent(this, ChallengeCompleteActivity.class)
                        .putExtra(ChallengeCompleteActivity.EXPERIENCE_EXTRA_KEY, challenge.getExperience().longValue())
                        .putExtra(ChallengeCompleteActivity.COINS_EXTRA_KEY, challenge.getCoins().longValue()));
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.add_quests)
    void onAddQuestsClick(View v) {
        startActivity(new Intent(this, PickChallengeQuestsActivity.class).putExtra(Constants.CHALLENGE_ID_EXTRA_KEY, challengeId));
    }

    // Targets of the listener classes in this package (ChallengeActivity*Listener).

    void _lambda$onStart$1(Challenge challenge) {
        this.challenge = challenge;
        challengeName.setText(challenge.getName());
        categoryName.setText(challenge.getCategory().name);
        categoryImage.setColorFilter(ContextCompat.getColor(this, challenge.getCategory().color));
        // The stats need this.challenge, so they start only once it has loaded.
        showSummaryStats();
    }

    void _lambda$onStart$2(List list) {
        // No checked set and no click handler, so these are plain, read-only rows of quest names.
        TextListAdapter.show(questList, (List<Quest>) list, Quest::getName, null, null);
    }

    void _lambda$onStart$3(List list) {
        showProgress((List<RepeatingQuest>) list);
    }

    /** Quests not made by a repeating quest, and those its repeating quests make until its end. */
    private void showProgress(List<RepeatingQuest> repeatingQuests) {
        totalQuests = 0;
        // With no end, every upcoming quest counts; otherwise the end becomes a Date for the
        // comparison below.
        Date endDate = challenge.getEnd() == null ? null : new Date(challenge.getEnd());
        // Upcoming quests are looked up from the day the challenge was created.
        LocalDate startDate = new LocalDate(challenge.getCreatedAt());
        for (RepeatingQuest repeatingQuest : repeatingQuests) {
            // One lookup per repeating quest; each answer adds its quests and refreshes the
            // display, so the shown total can grow as answers arrive.
            questPersistenceService.findAllUpcomingForRepeatingQuest(startDate, repeatingQuest.getId(),
                    ChallengeActivityShowProgressListListener.lambdaFactory$(this, endDate));
        }
        // Non-repeating quests are counted separately and added the same way.
        questPersistenceService.countNotRepeating(challengeId, ChallengeActivityShowProgressCountListener.lambdaFactory$(this));
    }

    void _lambda$showProgress$5(Date date, List list) {
        for (Quest quest : (List<Quest>) list) {
            // A quest counts when there is no end date or it ends at or before that date; one
            // ending a millisecond later is left out.
            totalQuests += date == null || quest.getEnd() <= date.getTime() ? 1 : 0;
        }
        // Refreshes the shown progress after each partial total.
        populateProgress();
    }

    void _lambda$showProgress$6(Long count) {
        totalQuests += count;
        // Same refresh after adding the non-repeating count.
        populateProgress();
    }

    private void populateProgress() {
        questPersistenceService.countCompletedForChallenge(challengeId, ChallengeActivityPopulateProgressListener.lambdaFactory$(this));
    }

    void _lambda$populateProgress$7(Long value) {
        // A zero total shows 0% instead of dividing by zero; otherwise long division truncates, so
        // 3 of 8 gives 300 / 8 = 37.
        int percent = totalQuests == 0 ? 0 : (int) (value * 100 / totalQuests);
        progress.setProgress(percent);
        progressFraction.setText(getString(R.string.challenge_progress_fraction, value, totalQuests));
        progressPercent.setText(getString(R.string.challenge_progress_percent, percent));
    }

    private void showSummaryStats() {
        dueDate.setText(formatDate(this, challenge.getEndDate()));
        questPersistenceService.findNextScheduledDateForChallenge(challengeId, ChallengeActivityShowSummaryDateListener.lambdaFactory$(this));
        questPersistenceService.findCompletedForChallenge(challengeId, ChallengeActivityShowSummaryListListener.lambdaFactory$(this));
    }

    void _lambda$showSummaryStats$8(Date date) {
        // The Date's millis are read as the UTC midnight of a day, so the shown day does not shift
        // with the device's time zone.
        nextScheduledDate.setText(formatDate(this, date == null ? null : DateUtils.fromStartOfDayUTCMillis(date.getTime())));
    }

    void _lambda$showSummaryStats$9(List list) {
        List<Quest> quests = list;
        int minutes = 0;
        for (Quest quest : quests) {
            // Durations are summed in minutes, then split into hours and minutes: 135 gives 2 and
            // 15.
            minutes += quest.getDuration();
        }
        totalTimeSpent.setText(getString(R.string.challenge_time_spent, minutes / 60, minutes % 60));
        LocalDate today = new LocalDate();
        history.setDescription("");
        // Bar labels are the values cut to integers, so 3.0 shows as 3.
        history.setData(GrowthFragment.weekChart(GrowthFragment.countPerDay(quests, today)[0], today, getString(R.string.quests),
                (value, entry, dataSetIndex, viewPortHandler) -> String.valueOf((int) value)));
    }
}
