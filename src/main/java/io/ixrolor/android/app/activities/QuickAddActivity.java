/*
 * Turns one line of text into a quest. The field is prefilled from the intent extra, the parser
 * splits the text into name, due date, start time, duration and an optional recurrence, and the
 * result is saved as a repeating quest or a single quest before the screen closes. The Done key
 * and the add button share the same path, while cancel just closes the screen.
 */
package io.ixrolor.android.app.activities;

import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import io.ixrolor.android.Constants;
import io.ixrolor.android.R;
import io.ixrolor.android.app.ui.CategoryView;
import io.ixrolor.android.quest.data.Quest;
import io.ixrolor.android.quest.data.RepeatingQuest;
import io.ixrolor.android.quest.parsers.QuestTextParser;
import io.ixrolor.android.quest.persistence.FirebaseQuestPersistenceService;
import io.ixrolor.android.quest.persistence.FirebaseRepeatingQuestPersistenceService;

import org.joda.time.LocalDate;

/**
 * Adds a quest, or a repeating quest, from one line of text. It has no inject method of its own:
 * BaseActivity fills eventBus and localStorage.
 */
public class QuickAddActivity extends BaseActivity {

    @BindView(R.id.quick_add_text) TextInputEditText questText;
    @BindView(R.id.quest_category) CategoryView categoryView;

    private QuestTextParser parser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_add);
        ButterKnife.bind(this);
        // Created once per activity with this context and used on every add.
        parser = new QuestTextParser(this);
        questText.setText(getIntent().getStringExtra(Constants.QUICK_ADD_ADDITIONAL_TEXT_EXTRA_KEY));
    }

    @OnEditorAction(R.id.quick_add_text)
    boolean onAddEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning false for other actions leaves them to the default keyboard handling.
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        onAddQuest(v);
        return true;
    }

    @OnClick(R.id.add)
    void onAddQuest(View v) {
        QuestTextParser.Result parsed = parser.parse(questText.getText().toString());
        // An empty parsed name shows a toast and keeps the screen open so the text can be fixed.
        if (parsed.name.isEmpty()) {
            Toast.makeText(this, R.string.quest_name_required, Toast.LENGTH_SHORT).show();
            return;
        }
        // A parsed recurrence makes a repeating quest; otherwise a single quest is made.
        if (parsed.recurrence != null) {
            RepeatingQuest repeatingQuest = new RepeatingQuest(parsed.name);
            repeatingQuest.setCategory(categoryView.getSelectedCategory());
            repeatingQuest.setStartMinute(parsed.startMinute);
            repeatingQuest.setDuration(parsed.duration != null ? parsed.duration : Quest.DEFAULT_DURATION);
            // The recurrence starts on the parsed date, or today when the text gave none.
            parsed.recurrence.setStartDate(parsed.dueDate != null ? parsed.dueDate : new LocalDate());
            repeatingQuest.setRecurrence(parsed.recurrence);
            // The persistence service is built here with the bus from BaseActivity and a fresh
            // Gson rather than injected.
            new FirebaseRepeatingQuestPersistenceService(eventBus, new Gson()).save(repeatingQuest);
        } else {
            Quest quest = new Quest(parsed.name);
            quest.setCategory(categoryView.getSelectedCategory());
            // The end date stays null when the text named no date.
            quest.setEndDate(parsed.dueDate);
            quest.setStartMinute(parsed.startMinute);
            quest.setDuration(parsed.duration != null ? parsed.duration : Quest.DEFAULT_DURATION);
            new FirebaseQuestPersistenceService(eventBus, new Gson()).save(quest);
        }
        // Closes only after the save has been handed to the service.
        finish();
    }

    @OnClick(R.id.cancel)
    void onCancel(View v) {
        finish();
    }
}
