/*
 * Runs one editor for three cases chosen in onCreate from intent extras: a stored quest, a stored
 * repeating quest, or a new entry. Loaded values are copied into plain fields by populate, each
 * picker or dialog changes one field, and showValues redraws the summaries from those fields.
 * Saving parses typed text and lets parsed values override the fields. It then either saves a new
 * object or reloads the stored one and writes the edits into it. Reminders are kept only as tags
 * on their rows.
 */
package io.ixrolor.android.quest.activities;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.format.DateFormat;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.squareup.otto.Bus;

import io.ixrolor.android.Constants;
import io.ixrolor.android.R;
import io.ixrolor.android.app.App;
import io.ixrolor.android.app.activities.BaseActivity;
import io.ixrolor.android.app.events.EventSource;
import io.ixrolor.android.app.ui.CategoryView;
import io.ixrolor.android.app.ui.TextListAdapter;
import io.ixrolor.android.app.ui.events.SuggestionsUnavailableEvent;
import io.ixrolor.android.app.utils.Time;
import io.ixrolor.android.challenge.data.Challenge;
import io.ixrolor.android.challenge.persistence.ChallengePersistenceService;
import io.ixrolor.android.quest.data.Category;
import io.ixrolor.android.quest.data.Quest;
import io.ixrolor.android.quest.data.Recurrence;
import io.ixrolor.android.quest.data.RepeatingQuest;
import io.ixrolor.android.quest.data.SubQuest;
import io.ixrolor.android.quest.events.subquests.AddSubQuestTappedEvent;
import io.ixrolor.android.quest.parsers.QuestTextParser;
import io.ixrolor.android.quest.persistence.OnDataChangedListener;
import io.ixrolor.android.quest.persistence.QuestPersistenceService;
import io.ixrolor.android.quest.persistence.RepeatingQuestPersistenceService;
import io.ixrolor.android.quest.receivers.QuestAlarms;
import io.ixrolor.android.quest.ui.AddQuestAutocompleteTextView;
import io.ixrolor.android.quest.ui.dialogs.ChallengePickerFragment;
import io.ixrolor.android.quest.ui.dialogs.EditReminderFragment;
import io.ixrolor.android.quest.ui.dialogs.RecurrencePickerFragment;
import io.ixrolor.android.quest.ui.menus.QuestActionsMenu;
import io.ixrolor.android.reminder.data.Reminder;

import javax.inject.Inject;

import org.joda.time.DateTimeConstants;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

import java.util.ArrayList;
import java.util.List;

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

    /**
     * Built in onCreate with this activity; its matchers drive the autocomplete and its parse
     * result feeds saveQuest.
     */
    private QuestTextParser parser;
    /**
     * The name as loaded; saveQuest skips parsing while the text still equals it. It is null when
     * adding, so any text is parsed.
     */
    private String loadedName;
    /**
     * onCreate, saveQuest and the delete item all check questId before repeatingQuestId, so if
     * both extras are set the quest path wins.
     */
    private String questId;
    private String repeatingQuestId;
    /**
     * Changed only by populateChallenge, so it follows the challenge shown on screen.
     */
    private String challengeId;
    private String note;
    private LocalDate endDate;
    /**
     * Minutes after midnight, or null for no start time; 9:30 is stored as 570.
     */
    private Integer startMinute;
    private int duration = Quest.DEFAULT_DURATION;
    /**
     * Null means a one-time quest; non-null makes saving build a RepeatingQuest and hides the end
     * date row.
     */
    private Recurrence recurrence;
    /**
     * Final because the adapter from initSubQuestsUI shows this same list; entries are added in
     * place and the adapter notified.
     */
    private final List<SubQuest> subQuests = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_quest);
        // Views are bound before anything below touches them.
        ButterKnife.bind(this);
        App.getAppComponent(this).inject(this);

        setUpToolbar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        parser = new QuestTextParser(this);
        // The callback posts SuggestionsUnavailableEvent, carrying a Quest made from the current
        // text, only when the autocomplete has no suggestions.
        questText.setMatchers(parser.matchers, () -> {
            if (questText.getSuggestions().isEmpty()) {
                eventBus.post(new SuggestionsUnavailableEvent(new Quest(questText.getText().toString())));
            }
        });
        initSubQuestsUI();
        // Starts with no challenge, so the row reads no_challenge until a loaded challenge
        // replaces it.
        populateChallenge(null);
        questId = getIntent().getStringExtra(Constants.QUEST_ID_EXTRA_KEY);
        repeatingQuestId = getIntent().getStringExtra(Constants.REPEATING_QUEST_ID_EXTRA_KEY);
        // findById answers through a listener, so showValues below may draw defaults first; the
        // listener methods fill the fields and call showValues again.
        if (questId != null) {
            questPersistenceService.findById(questId, EditQuestActivityQuestEditedListener.lambdaFactory$(this));
        } else if (repeatingQuestId != null) {
            repeatingQuestPersistenceService.findById(repeatingQuestId, EditQuestActivityRepeatingQuestEditedListener.lambdaFactory$(this));
        } else {
            onAddNewQuest();
        }
        showValues();
    }

    private void initSubQuestsUI() {
        addSubQuest.setOnFocusChangeListener(EditQuestActivityFocusChangeListener.lambdaFactory$(this));
        clearAddSubQuest.setVisibility(View.INVISIBLE);
        // Sub-quest rows show each SubQuest's name from the shared list.
        TextListAdapter.show(subQuestsContainer, subQuests, SubQuest::getName, null, null);
    }

    private void onAddNewQuest() {
        toolbarTitle.setText(R.string.add_quest);
        // With this extra a new entry starts as a daily repeating quest instead of a one-time one.
        if (getIntent().getBooleanExtra(Constants.ADD_REPEATING_QUEST_EXTRA_KEY, false)) {
            recurrence = new Recurrence(Recurrence.RecurrenceType.DAILY);
        }
        questText.setOnClickListener(EditQuestActivityAddQuestClickListener.lambdaFactory$(this));
    }

    /**
     * Shared by both edit paths. It appends reminder rows and sub-quests rather than replacing
     * them, so each load adds to what is already there.
     */
    private void populate(String name, Category category, Integer startMinute, int duration, List<Reminder> reminders,
                          String challengeId, String note, List<SubQuest> subQuests, OnDataChangedListener<Challenge> challengeListener) {
        questText.setText(name, false);
        loadedName = name;
        categoryView.setSelectedCategory(category);
        this.startMinute = startMinute;
        this.duration = duration;
        this.note = note;
        for (Reminder reminder : reminders) {
            addReminder(reminder);
        }
        this.subQuests.addAll(subQuests);
        subQuestsContainer.getAdapter().notifyDataSetChanged();
        // With no challenge id nothing is looked up, and the no_challenge text from onCreate
        // stays.
        if (challengeId != null) {
            challengePersistenceService.findById(challengeId, challengeListener);
        }
    }

    /**
     * Redraws every summary from the fields alone; each picker below calls it after changing one
     * field.
     */
    private void showValues() {
        endDateText.setText(endDate == null ? getString(R.string.no_end_date) : DateFormat.getMediumDateFormat(this).format(endDate.toDate()));
        startTimeText.setText(startMinute == null ? getString(R.string.no_start_time) : Time.of(startMinute).toString());
        durationText.setText(getString(R.string.duration_value, duration));
        frequencyText.setText(recurrence == null ? getString(R.string.frequency_once) : RepeatingQuestActivity.frequencyText(this, recurrence));
        noteText.setText(note);
        // A repeating quest hides the end date row; when the recurrence has no start, fill uses
        // endDate as its start date instead.
        endDateContainer.setVisibility(recurrence == null ? View.VISIBLE : View.GONE);
    }

    private String describe(Reminder reminder) {
        // minutesFromStart is negated for display, so a reminder stored as -15 shows 15; a null
        // message shows as empty text.
        return getString(R.string.reminder_value, -reminder.getMinutesFromStart(), reminder.getMessage() == null ? "" : reminder.getMessage());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.edit_quest, menu);
        // Delete is offered only when editing something already stored.
        menu.findItem(R.id.action_delete).setVisible(questId != null || repeatingQuestId != null);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            // Toolbar save and the keyboard Done action both end in saveQuest, differing only in
            // the EventSource passed on.
            saveQuest(EventSource.TOOLBAR);
            return true;
        }
        if (item.getItemId() != R.id.action_delete) {
            return super.onOptionsItemSelected(item);
        }
        // The dialog is only built here; _lambda$onOptionsItemSelected$6 and
        // _lambda$onOptionsItemSelected$9 add buttons bound to a loaded object and show it.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setMessage(questId != null ? R.string.delete_quest_question : R.string.delete_repeating_quest_question).create();
        if (questId != null) {
            questPersistenceService.findById(questId, EditQuestActivityQuestAlertDialogListener.lambdaFactory$(this, dialog));
        } else {
            repeatingQuestPersistenceService.findById(repeatingQuestId, EditQuestActivityRepeatingQuestAlertDialogListener.lambdaFactory$(this, dialog));
        }
        return true;
    }

    private void saveQuest(EventSource source) {
        String text = questText.getText().toString();
        // a loaded name left as it is stays the name; only typed text is parsed
        QuestTextParser.Result parsed = parser.parse(text.equals(loadedName) ? "" : text);
        // An untouched loaded name is kept whole; otherwise the parser's name is used.
        String name = text.equals(loadedName) ? text : parsed.name;
        // Checked before any field changes, so an empty name leaves endDate and the rest
        // untouched.
        if (name.isEmpty()) {
            Toast.makeText(this, R.string.quest_name_required, Toast.LENGTH_SHORT).show();
            return;
        }
        // A parsed value replaces a field only when the parser found one; these writes happen
        // before the save branches read the fields.
        endDate = parsed.dueDate != null ? parsed.dueDate : endDate;
        startMinute = parsed.startMinute != null ? parsed.startMinute : startMinute;
        duration = parsed.duration != null ? parsed.duration : duration;
        recurrence = parsed.recurrence != null ? parsed.recurrence : recurrence;
        if (questId != null) {
            updateQuest(name, source);
        } else if (repeatingQuestId != null) {
            updateRepeatingQuest(name, source);
        } else {
            saveNew(name);
        }
    }

    /**
     * Which type is saved depends only on recurrence, set by the intent extra, the frequency
     * picker or the parser.
     */
    private void saveNew(String name) {
        if (recurrence != null) {
            repeatingQuestPersistenceService.save(fill(new RepeatingQuest(), name));
        } else {
            questPersistenceService.save(fill(new Quest(), name));
        }
        // finish follows the save call without waiting for a result.
        finish();
    }

    /**
     * The stored quest is loaded again so the edits are written into it, leaving fields that fill
     * does not set as they were.
     */
    private void updateQuest(String text, EventSource source) {
        questPersistenceService.findById(questId, EditQuestActivityQuestUpdateListener.lambdaFactory$(this, text, source));
    }

    private void updateRepeatingQuest(String text, EventSource source) {
        repeatingQuestPersistenceService.findById(repeatingQuestId, EditQuestActivityRepeatingQuestUpdateListener.lambdaFactory$(this, text, source));
    }

    private Quest fill(Quest quest, String name) {
        quest.setName(name);
        quest.setCategory(categoryView.getSelectedCategory());
        // QuestAlarms.moveTo receives endDate, which is null when no date was picked, parsed or
        // loaded.
        QuestAlarms.moveTo(quest, endDate);
        quest.setStartMinute(startMinute);
        quest.setDuration(duration);
        quest.setReminders(getReminders());
        quest.setChallengeId(challengeId);
        quest.setNote(note);
        quest.setSubQuests(subQuests);
        return quest;
    }

    private RepeatingQuest fill(RepeatingQuest repeatingQuest, String name) {
        repeatingQuest.setName(name);
        repeatingQuest.setCategory(categoryView.getSelectedCategory());
        repeatingQuest.setStartMinute(startMinute);
        repeatingQuest.setDuration(duration);
        // A recurrence with no dtstart gets one: the chosen end date if set, else today. The
        // field's own Recurrence object is changed.
        if (recurrence.getDtstart() == null) {
            recurrence.setStartDate(endDate != null ? endDate : new LocalDate());
        }
        repeatingQuest.setRecurrence(recurrence);
        repeatingQuest.setReminders(getReminders());
        repeatingQuest.setChallengeId(challengeId);
        repeatingQuest.setNote(note);
        repeatingQuest.setSubQuests(subQuests);
        return repeatingQuest;
    }

    /**
     * Reminders live only as row tags; the list is rebuilt in on-screen order, so every row's tag
     * must be a Reminder.
     */
    private List<Reminder> getReminders() {
        List<Reminder> reminders = new ArrayList<>();
        for (int i = 0; i < remindersContainer.getChildCount(); i++) {
            reminders.add((Reminder) remindersContainer.getChildAt(i).getTag());
        }
        return reminders;
    }

    private void addReminder(Reminder reminder) {
        // The cast relies on the platform's simple_list_item_1 layout having a TextView as its
        // root.
        TextView view = (TextView) getLayoutInflater().inflate(android.R.layout.simple_list_item_1, remindersContainer, false);
        view.setTag(reminder);
        view.setText(describe(reminder));
        view.setOnClickListener(EditQuestActivityAddReminderClickListener.lambdaFactory$(this, view));
        remindersContainer.addView(view);
    }

    @OnEditorAction(R.id.quest_text)
    boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only Done saves; returning false leaves other editor actions unhandled here.
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        saveQuest(EventSource.KEYBOARD);
        return true;
    }

    @OnEditorAction(R.id.add_sub_quest)
    boolean onSubQuestEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        // Blank input adds nothing, but the field is cleared either way.
        String name = addSubQuest.getText().toString().trim();
        if (!name.isEmpty()) {
            subQuests.add(new SubQuest(name));
            // Only the new last position is notified.
            subQuestsContainer.getAdapter().notifyItemInserted(subQuests.size() - 1);
        }
        addSubQuest.setText("");
        return true;
    }

    @OnClick(R.id.quest_end_date_container)
    void onEndDateClick(View v) {
        // The picker opens on the current end date, or today when none is set.
        QuestActionsMenu.pickDate(this, endDate != null ? endDate : new LocalDate(), date -> {
            endDate = date;
            showValues();
        });
    }

    @OnClick(R.id.quest_frequency_container)
    void onFrequencyClick(View v) {
        RecurrencePickerFragment.newInstance(recurrence, picked -> {
            recurrence = picked;
            showValues();
        }).show(getSupportFragmentManager(), "recurrence");
    }

    @OnClick(R.id.add_sub_quest_clear)
    void onClearAddSubQuestClick(View v) {
        addSubQuest.setText("");
    }

    @OnClick(R.id.quest_start_time_container)
    void onStartTimeClick(View v) {
        // Defaults to now: millis of day over 60000 gives minutes, so 14:05 is 845, split back
        // into hour 14 and minute 5.
        int minutes = startMinute != null ? startMinute : new LocalTime().getMillisOfDay() / DateTimeConstants.MILLIS_PER_MINUTE;
        new TimePickerDialog(this, (view, hours, minute) -> {
            // Stored as minutes since midnight: hour 9, minute 30 gives 570.
            startMinute = hours * 60 + minute;
            showValues();
        }, minutes / 60, minutes % 60, DateFormat.is24HourFormat(this)).show();
    }

    @OnClick(R.id.quest_duration_container)
    void onDurationClick(View v) {
        // Labels are built in the array's order, so the picked index selects the matching
        // duration.
        int[] durations = getResources().getIntArray(R.array.durations);
        String[] labels = new String[durations.length];
        for (int i = 0; i < durations.length; i++) {
            labels[i] = getString(R.string.duration_value, durations[i]);
        }
        new AlertDialog.Builder(this).setTitle(R.string.duration).setItems(labels, (dialog, which) -> {
            duration = durations[which];
            showValues();
        }).show();
    }

    @OnClick(R.id.quest_add_reminder_container)
    void onRemindersClicked(View v) {
        // A null reminder opens the dialog for a new one; _lambda$onRemindersClicked$12 adds a row
        // only in ADD mode.
        EditReminderFragment.newInstance(null, EditQuestActivityRemindersClickedListener.lambdaFactory$(this))
                .show(getSupportFragmentManager(), "reminder");
    }

    @OnClick(R.id.quest_challenge_container)
    void onChallengeClick(View v) {
        ChallengePickerFragment.newInstance(EditQuestActivityChallengePickedListener.lambdaFactory$(this))
                .show(getSupportFragmentManager(), "challenge");
    }

    @OnClick(R.id.quest_note_container)
    void onNoteClick(View v) {
        EditText input = new EditText(this);
        input.setText(note);
        // OK stores the text as typed, empty included; Cancel leaves note unchanged.
        new AlertDialog.Builder(this).setTitle(R.string.note).setView(input).setPositiveButton(R.string.ok, (dialog, which) -> {
            note = input.getText().toString();
            showValues();
        }).setNegativeButton(R.string.cancel, null).show();
    }

    // Also called by EditQuestActivityPopulateChallengeListener and
    // EditQuestActivityRepeatingQuestPopulateChallengeListener.
    void populateChallenge(Challenge challenge) {
        // A null challenge clears challengeId, so the next save stores no challenge.
        challengeId = challenge == null ? null : challenge.getId();
        challengeValue.setText(challenge == null ? getString(R.string.no_challenge) : challenge.getName());
    }

    // Targets of the listener classes in this package (EditQuestActivity*Listener).

    void _lambda$initSubQuestsUI$0(View v, boolean hasFocus) {
        // The clear button is visible only while the sub-quest field has focus.
        clearAddSubQuest.setVisibility(hasFocus ? View.VISIBLE : View.INVISIBLE);
        if (hasFocus) {
            eventBus.post(new AddSubQuestTappedEvent(EventSource.EDIT_QUEST));
        }
    }

    void _lambda$onEditQuest$1(Quest quest) {
        populate(quest.getName(), quest.getCategory(), quest.getStartMinuteOrNull(), quest.getDuration(), quest.getReminders(),
                quest.getChallengeId(), quest.getNote(), quest.getSubQuests(), EditQuestActivityPopulateChallengeListener.lambdaFactory$(this));
        // endDate is set only on the quest path; a repeating quest carries its schedule in
        // recurrence.
        endDate = quest.getEndDate();
        showValues();
    }

    void _lambda$onEditRepeatingQuest$2(RepeatingQuest repeatingQuest) {
        populate(repeatingQuest.getName(), repeatingQuest.getCategory(), repeatingQuest.getStartMinute(), repeatingQuest.getDuration(),
                repeatingQuest.getReminders(), repeatingQuest.getChallengeId(), repeatingQuest.getNote(), repeatingQuest.getSubQuests(),
                EditQuestActivityRepeatingQuestPopulateChallengeListener.lambdaFactory$(this));
        // Keeping the stored recurrence means an unchanged frequency is saved back as it was.
        recurrence = repeatingQuest.getRecurrence();
        showValues();
    }

    void _lambda$onAddNewQuest$3(View v) {
        questText.showSuggestions();
    }

    void _lambda$null$4(Quest quest, DialogInterface dialog, int which) {
        // Deletes the quest the dialog was built with, then closes the editor.
        questPersistenceService.delete(quest);
        finish();
    }

    void _lambda$null$5(Quest quest, DialogInterface dialog, int which) {
        // Cancel only dismisses; the quest is not touched.
        dialog.dismiss();
    }

    void _lambda$onOptionsItemSelected$6(AlertDialog dialog, Quest quest) {
        // Both buttons receive the loaded quest through their listeners.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.delete), EditQuestActivityQuestClickListener.lambdaFactory$(this, quest));
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel), EditQuestActivityQuestCancelClickListener.lambdaFactory$(this, quest));
        dialog.show();
    }

    void _lambda$null$7(RepeatingQuest quest, DialogInterface dialog, int which) {
        // Its not-completed quests are loaded first; those and then the repeating quest are
        // deleted, completed ones stay, and finish waits for this lookup.
        questPersistenceService.findAllNotCompletedForRepeatingQuest(quest.getId(), quests -> {
            questPersistenceService.delete(quests);
            repeatingQuestPersistenceService.delete(quest);
            finish();
        });
    }

    void _lambda$null$8(RepeatingQuest quest, DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    void _lambda$onOptionsItemSelected$9(AlertDialog dialog, RepeatingQuest quest) {
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.delete), EditQuestActivityRepeatingQuestClickListener.lambdaFactory$(this, quest));
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel),
                EditQuestActivityRepeatingQuestCancelClickListener.lambdaFactory$(this, quest));
        dialog.show();
    }

    void _lambda$updateQuest$10(String text, EventSource source, Quest quest) {
        // A one-time quest given a frequency becomes a new RepeatingQuest and the old quest is
        // deleted; otherwise the loaded quest is overwritten in place.
        if (recurrence != null) {
            repeatingQuestPersistenceService.save(fill(new RepeatingQuest(), text));
            questPersistenceService.delete(quest);
        } else {
            questPersistenceService.save(fill(quest, text));
        }
        finish();
    }

    /** With no period made, the scheduler replaces its incomplete quests from today on by ones made from the edit. */
    void _lambda$updateRepeatingQuest$11(String text, EventSource source, RepeatingQuest quest) {
        quest.getScheduledPeriodEndDates().clear();
        // fill writes this screen's recurrence, which came from the stored object unless a new one
        // was picked or parsed.
        repeatingQuestPersistenceService.save(fill(quest, text));
        finish();
    }

    void _lambda$onRemindersClicked$12(Reminder reminder, EditReminderFragment.EditMode editMode) {
        // Only ADD makes a row here; edits to existing rows go through each row's own listener.
        if (editMode == EditReminderFragment.EditMode.ADD) {
            addReminder(reminder);
        }
    }

    void _lambda$onChallengePicked$13(Challenge challenge) {
        populateChallenge(challenge);
    }

    void _lambda$null$14(View view, Reminder reminder, EditReminderFragment.EditMode editMode) {
        // DELETE removes the row and with it the reminder; any other mode swaps the tag and
        // redraws the text.
        if (editMode == EditReminderFragment.EditMode.DELETE) {
            remindersContainer.removeView(view);
        } else {
            view.setTag(reminder);
            ((TextView) view).setText(describe(reminder));
        }
    }

    void _lambda$addReminder$15(View view, View v) {
        // The row's current tag opens the dialog on that reminder, so repeated edits start from
        // the latest value.
        EditReminderFragment.newInstance((Reminder) view.getTag(), EditQuestActivityReminderEditedWithViewListener.lambdaFactory$(this, view))
                .show(getSupportFragmentManager(), "reminder");
    }
}
