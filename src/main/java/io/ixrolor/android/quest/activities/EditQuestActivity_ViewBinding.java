/*
 * Looks up the edit screen's views inside a source view, stores them in fields of the target
 * activity, and wires click and editor-action listeners to the activity's handler methods.
 * Utils.findRequiredView throws IllegalStateException when an id is missing, and castView throws
 * when the view has another type, so a wrong layout fails during construction. Each view that gets
 * a listener is also kept in a private field, so unbind can detach it later. That includes five
 * containers that have no field on the target at all. unbind clears the fields and the listeners,
 * and may run only once.
 */
package io.ixrolor.android.quest.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.ixrolor.android.R;
import io.ixrolor.android.app.ui.CategoryView;
import io.ixrolor.android.quest.ui.AddQuestAutocompleteTextView;

/**
 * Generic in T so that subclasses of EditQuestActivity can use the same binding; fields are
 * written directly, so they cannot be private in the activity.
 */
public class EditQuestActivity_ViewBinding<T extends EditQuestActivity> implements Unbinder {
    /**
     * Set to null at the end of unbind; a second unbind checks this null.
     */
    protected T target;

    /**
     * Private copies, kept only so unbind can remove the listeners; where the target has a
     * matching field, both point to the same view.
     */
    private View questTextView;
    private View endDateContainerView;
    private View frequencyContainerView;
    private View addSubQuestView;
    private View clearAddSubQuestView;
    private View startTimeContainerView;
    private View durationContainerView;
    private View remindersContainerView;
    private View challengeContainerView;
    private View noteContainerView;

    /**
     * Must run on the UI thread; if a lookup throws partway through, the fields assigned before it
     * stay set on the target.
     */
    @UiThread
    public EditQuestActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Reused for each view that needs both a field and a listener, so the found view can be
        // cast into the field and given a handler.
        View view;
        target.appBar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBar'", AppBarLayout.class);
        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_collapsing_container, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        // The description text ends up in the exception message when R.id.quest_text is absent
        // from the source.
        view = Utils.findRequiredView(source, R.id.quest_text, "field 'questText' and method 'onEditorAction'");
        target.questText = Utils.castView(view, R.id.quest_text, "field 'questText'", AddQuestAutocompleteTextView.class);
        questTextView = view;
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
                return target.onEditorAction(p0, p1, p2);
            }
        });
        // Views from here on that only need a field use findRequiredViewAsType, which does the
        // lookup and the type check in one call.
        target.categoryView = Utils.findRequiredViewAsType(source, R.id.quest_category, "field 'categoryView'", CategoryView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.infoContainer = Utils.findRequiredViewAsType(source, R.id.quest_info_container, "field 'infoContainer'", ViewGroup.class);
        // The end-date container is both stored and made clickable; the debouncing listener
        // suppresses rapid repeat clicks before onEndDateClick runs.
        view = Utils.findRequiredView(source, R.id.quest_end_date_container, "field 'endDateContainer' and method 'onEndDateClick'");
        target.endDateContainer = Utils.castView(view, R.id.quest_end_date_container, "field 'endDateContainer'", ViewGroup.class);
        endDateContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEndDateClick(p0);
            }
        });
        // Same pattern as the end-date container, routed to onFrequencyClick.
        view = Utils.findRequiredView(source, R.id.quest_frequency_container, "field 'frequencyContainer' and method 'onFrequencyClick'");
        target.frequencyContainer = Utils.castView(view, R.id.quest_frequency_container, "field 'frequencyContainer'", ViewGroup.class);
        frequencyContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFrequencyClick(p0);
            }
        });
        // The value TextViews get no listener, so unbind only nulls their fields.
        target.endDateText = Utils.findRequiredViewAsType(source, R.id.quest_end_date_value, "field 'endDateText'", TextView.class);
        target.startTimeText = Utils.findRequiredViewAsType(source, R.id.quest_start_time_value, "field 'startTimeText'", TextView.class);
        target.durationText = Utils.findRequiredViewAsType(source, R.id.quest_duration_value, "field 'durationText'", TextView.class);
        target.frequencyText = Utils.findRequiredViewAsType(source, R.id.quest_repeat_pattern_value, "field 'frequencyText'", TextView.class);
        target.challengeValue = Utils.findRequiredViewAsType(source, R.id.quest_challenge_value, "field 'challengeValue'", TextView.class);
        target.noteText = Utils.findRequiredViewAsType(source, R.id.quest_note_value, "field 'noteText'", TextView.class);
        target.questTextLayout = Utils.findRequiredViewAsType(source, R.id.quest_text_layout, "field 'questTextLayout'", TextInputLayout.class);
        target.remindersContainer = Utils.findRequiredViewAsType(source, R.id.quest_reminders_container, "field 'remindersContainer'", ViewGroup.class);
        // The sub-quest input gets an editor-action listener whose return value comes from
        // onSubQuestEditorAction.
        view = Utils.findRequiredView(source, R.id.add_sub_quest, "field 'addSubQuest' and method 'onSubQuestEditorAction'");
        target.addSubQuest = Utils.castView(view, R.id.add_sub_quest, "field 'addSubQuest'", TextInputEditText.class);
        addSubQuestView = view;
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
                return target.onSubQuestEditorAction(p0, p1, p2);
            }
        });
        target.subQuestsContainer = Utils.findRequiredViewAsType(source, R.id.sub_quests_container, "field 'subQuestsContainer'", RecyclerView.class);
        // The clear button is typed as ImageButton in its field but tracked as a plain View for
        // unbind.
        view = Utils.findRequiredView(source, R.id.add_sub_quest_clear, "field 'clearAddSubQuest' and method 'onClearAddSubQuestClick'");
        target.clearAddSubQuest = Utils.castView(view, R.id.add_sub_quest_clear, "field 'clearAddSubQuest'", ImageButton.class);
        clearAddSubQuestView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClearAddSubQuestClick(p0);
            }
        });
        // These five containers have no target field; the description names only the method, and
        // the private copy is the sole reference kept for unbind.
        view = Utils.findRequiredView(source, R.id.quest_start_time_container, "method 'onStartTimeClick'");
        startTimeContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onStartTimeClick(p0);
            }
        });
        // Same pattern, routed to onDurationClick.
        view = Utils.findRequiredView(source, R.id.quest_duration_container, "method 'onDurationClick'");
        durationContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDurationClick(p0);
            }
        });
        // The click target is the add-reminder container, separate from the remindersContainer
        // field bound above.
        view = Utils.findRequiredView(source, R.id.quest_add_reminder_container, "method 'onRemindersClicked'");
        remindersContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRemindersClicked(p0);
            }
        });
        // Same pattern, routed to onChallengeClick.
        view = Utils.findRequiredView(source, R.id.quest_challenge_container, "method 'onChallengeClick'");
        challengeContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChallengeClick(p0);
            }
        });
        // Same pattern, routed to onNoteClick.
        view = Utils.findRequiredView(source, R.id.quest_note_container, "method 'onNoteClick'");
        noteContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNoteClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind fails here, because the last line of this method nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the target's fields drops the activity's references to the views.
        target.appBar = null;
        target.collapsingToolbarLayout = null;
        target.questText = null;
        target.categoryView = null;
        target.toolbar = null;
        target.toolbarTitle = null;
        target.infoContainer = null;
        target.endDateContainer = null;
        target.frequencyContainer = null;
        target.endDateText = null;
        target.startTimeText = null;
        target.durationText = null;
        target.frequencyText = null;
        target.challengeValue = null;
        target.noteText = null;
        target.questTextLayout = null;
        target.remindersContainer = null;
        target.addSubQuest = null;
        target.subQuestsContainer = null;
        target.clearAddSubQuest = null;

        ((TextView) questTextView).setOnEditorActionListener(null);
        questTextView = null;
        // Each anonymous listener captures target, so it is detached before the private reference
        // is dropped; otherwise the view would keep the activity reachable.
        endDateContainerView.setOnClickListener(null);
        endDateContainerView = null;
        frequencyContainerView.setOnClickListener(null);
        frequencyContainerView = null;
        ((TextView) addSubQuestView).setOnEditorActionListener(null);
        addSubQuestView = null;
        clearAddSubQuestView.setOnClickListener(null);
        clearAddSubQuestView = null;
        startTimeContainerView.setOnClickListener(null);
        startTimeContainerView = null;
        durationContainerView.setOnClickListener(null);
        durationContainerView = null;
        remindersContainerView.setOnClickListener(null);
        remindersContainerView = null;
        challengeContainerView.setOnClickListener(null);
        challengeContainerView = null;
        noteContainerView.setOnClickListener(null);
        noteContainerView = null;

        // Cleared last, so a partial failure above leaves the guard unset and a retry is still
        // possible.
        this.target = null;
    }
}
