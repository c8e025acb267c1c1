package io.ixrolor.android.quest.activities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.squareup.otto.Bus;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import io.ixrolor.android.R;
import io.ixrolor.android.app.App;
import io.ixrolor.android.app.activities.BaseActivity;
import io.ixrolor.android.app.events.EventSource;
import io.ixrolor.android.app.ui.CategoryView;
import io.ixrolor.android.challenge.data.Challenge;
import io.ixrolor.android.challenge.persistence.ChallengePersistenceService;
import io.ixrolor.android.quest.data.Quest;
import io.ixrolor.android.quest.data.RepeatingQuest;
import io.ixrolor.android.quest.persistence.QuestPersistenceService;
import io.ixrolor.android.quest.persistence.RepeatingQuestPersistenceService;
import io.ixrolor.android.quest.ui.AddQuestAutocompleteTextView;
import io.ixrolor.android.quest.ui.dialogs.EditReminderFragment;
import io.ixrolor.android.reminder.data.Reminder;

/**
 * Adds or edits a quest or a repeating quest: name, category, end date, start time, duration,
 * frequency, reminders, challenge, note and sub-quests.
 */
public class EditQuestActivity extends BaseActivity {

    @Inject Bus eventBus;
    @Inject QuestPersistenceService questPersistenceService;
    @Inject RepeatingQuestPersistenceService repeatingQuestPersistenceService;
    @Inject ChallengePersistenceService challengePersistenceService;

    @BindView(R.id.appbar) AppBarLayout appBar;
    @BindView(R.id.toolbar_collapsing_container) CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.quest_text) AddQuestAutocompleteTextView questText;
    @BindView(R.id.quest_category) CategoryView categoryView;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.toolbar_title) TextView toolbarTitle;
    @BindView(R.id.quest_info_container) ViewGroup infoContainer;
    @BindView(R.id.quest_end_date_container) ViewGroup endDateContainer;
    @BindView(R.id.quest_frequency_container) ViewGroup frequencyContainer;
    @BindView(R.id.quest_end_date_value) TextView endDateText;
    @BindView(R.id.quest_start_time_value) TextView startTimeText;
    @BindView(R.id.quest_duration_value) TextView durationText;
    @BindView(R.id.quest_repeat_pattern_value) TextView frequencyText;
    @BindView(R.id.quest_challenge_value) TextView challengeValue;
    @BindView(R.id.quest_note_value) TextView noteText;
    @BindView(R.id.quest_text_layout) TextInputLayout questTextLayout;
    @BindView(R.id.quest_reminders_container) ViewGroup remindersContainer;
    @BindView(R.id.add_sub_quest) TextInputEditText addSubQuest;
    @BindView(R.id.sub_quests_container) RecyclerView subQuestsContainer;
    @BindView(R.id.add_sub_quest_clear) ImageButton clearAddSubQuest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_quest);
        ButterKnife.bind(this);
        App.getAppComponent(this).inject(this);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @OnEditorAction(R.id.quest_text)
    boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return false;
    }

    @OnEditorAction(R.id.add_sub_quest)
    boolean onSubQuestEditorAction(TextView v, int actionId, KeyEvent event) {
        return false;
    }

    @OnClick(R.id.quest_end_date_container)
    void onEndDateClick(View v) {
    }

    @OnClick(R.id.quest_frequency_container)
    void onFrequencyClick(View v) {
    }

    @OnClick(R.id.add_sub_quest_clear)
    void onClearAddSubQuestClick(View v) {
    }

    @OnClick(R.id.quest_start_time_container)
    void onStartTimeClick(View v) {
    }

    @OnClick(R.id.quest_duration_container)
    void onDurationClick(View v) {
    }

    @OnClick(R.id.quest_add_reminder_container)
    void onRemindersClicked(View v) {
    }

    @OnClick(R.id.quest_challenge_container)
    void onChallengeClick(View v) {
    }

    @OnClick(R.id.quest_note_container)
    void onNoteClick(View v) {
    }

    // Called by EditQuestActivityPopulateChallengeListener and
    // EditQuestActivityPopulateChallengeOtherListener.
    void populateChallenge(Challenge challenge) {
    }

    // Targets of the listener classes in this package (EditQuestActivity*Listener).

    void _lambda$initSubQuestsUI$0(View v, boolean hasFocus) {
    }

    void _lambda$onEditQuest$1(Quest quest) {
    }

    void _lambda$onEditRepeatingQuest$2(RepeatingQuest repeatingQuest) {
    }

    void _lambda$onAddNewQuest$3(View v) {
    }

    void _lambda$null$4(Quest quest, DialogInterface dialog, int which) {
    }

    void _lambda$null$5(Quest quest, DialogInterface dialog, int which) {
    }

    void _lambda$onOptionsItemSelected$6(AlertDialog dialog, Quest quest) {
    }

    void _lambda$null$7(RepeatingQuest quest, DialogInterface dialog, int which) {
    }

    void _lambda$null$8(RepeatingQuest quest, DialogInterface dialog, int which) {
    }

    void _lambda$onOptionsItemSelected$9(AlertDialog dialog, RepeatingQuest quest) {
    }

    void _lambda$updateQuest$10(String text, EventSource source, Quest quest) {
    }

    void _lambda$updateRepeatingQuest$11(String text, EventSource source, RepeatingQuest quest) {
    }

    void _lambda$onRemindersClicked$12(Reminder reminder, EditReminderFragment.EditMode editMode) {
    }

    void _lambda$onChallengePicked$13(Challenge challenge) {
    }

    void _lambda$null$14(View view, Reminder reminder, EditReminderFragment.EditMode editMode) {
    }

    void _lambda$addReminder$15(View view, View v) {
    }
}
