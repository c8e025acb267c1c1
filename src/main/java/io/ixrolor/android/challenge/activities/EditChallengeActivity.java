package io.ixrolor.android.challenge.activities;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TextInputEditText;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.otto.Bus;

import org.joda.time.LocalDate;

import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import io.ixrolor.android.Constants;
import io.ixrolor.android.R;
import io.ixrolor.android.app.App;
import io.ixrolor.android.app.activities.BaseActivity;
import io.ixrolor.android.app.ui.CategoryView;
import io.ixrolor.android.challenge.data.Challenge;
import io.ixrolor.android.challenge.persistence.ChallengePersistenceService;
import io.ixrolor.android.quest.ui.menus.QuestActionsMenu;

/**
 * Adds or edits a challenge: name, category, end date, difficulty, expected results, reasons.
 */
public class EditChallengeActivity extends BaseActivity {

    @Inject Bus eventBus;
    @Inject ChallengePersistenceService challengePersistenceService;

    @BindView(R.id.appbar) AppBarLayout appBar;
    @BindView(R.id.toolbar_collapsing_container) CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.toolbar_title) TextView toolbarTitle;
    @BindView(R.id.challenge_name) TextInputEditText nameText;
    @BindView(R.id.challenge_category) CategoryView categoryView;
    @BindView(R.id.challenge_end_date_value) TextView endDateText;
    @BindView(R.id.challenge_difficulty_value) TextView difficultyText;

    private Challenge challenge = new Challenge();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_challenge);
        ButterKnife.bind(this);
        App.getAppComponent(this).inject(this);

        setUpToolbar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        String challengeId = getIntent().getStringExtra(Constants.CHALLENGE_ID_EXTRA_KEY);
        if (challengeId == null) {
            showValues();
            return;
        }
        challengePersistenceService.findById(challengeId, challenge -> {
            this.challenge = challenge;
            nameText.setText(challenge.getName());
            categoryView.setSelectedCategory(challenge.getCategory());
            showValues();
        });
    }

    private void showValues() {
        endDateText.setText(ChallengeActivity.formatDate(this, challenge.getEndDate()));
        difficultyText.setText(getResources().getStringArray(R.array.challenge_difficulties)[Math.max(1, challenge.getDifficulty()) - 1]);
    }

    private void editLines(int title, List<String> lines) {
        EditText text = new EditText(this);
        text.setText(TextUtils.join("\n", lines));
        new AlertDialog.Builder(this).setTitle(title).setView(text).setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    lines.clear();
                    for (String line : text.getText().toString().split("\n")) {
                        if (!line.trim().isEmpty()) {
                            lines.add(line.trim());
                        }
                    }
                }).show();
    }

    private void save() {
        String name = nameText.getText().toString().trim();
        if (name.isEmpty()) {
            Toast.makeText(this, R.string.challenge_name_required, Toast.LENGTH_SHORT).show();
            return;
        }
        challenge.setName(name);
        challenge.setCategory(categoryView.getSelectedCategory());
        challengePersistenceService.save(challenge);
        finish();
    }

    @OnEditorAction(R.id.challenge_name)
    boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        save();
        return true;
    }

    @OnClick(R.id.challenge_expected_results_container)
    void onExpectedResultsClicked(View v) {
        editLines(R.string.challenge_expected_results, challenge.getExpectedResults());
    }

    @OnClick(R.id.challenge_reasons_container)
    void onReasonsClicked(View v) {
        editLines(R.string.challenge_reasons, challenge.getReasons());
    }

    @OnClick(R.id.challenge_end_date_container)
    void onEndDateClicked(View v) {
        LocalDate date = challenge.getEndDate() != null ? challenge.getEndDate() : new LocalDate();
        QuestActionsMenu.pickDate(this, date, picked -> {
            challenge.setEndDate(picked);
            showValues();
        });
    }

    @OnClick(R.id.challenge_difficulty_container)
    void onDifficultyClicked(View v) {
        new AlertDialog.Builder(this).setTitle(R.string.challenge_difficulty)
                .setSingleChoiceItems(R.array.challenge_difficulties, Math.max(1, challenge.getDifficulty()) - 1, (dialog, which) -> {
                    challenge.setDifficulty(which + 1);
                    showValues();
                    dialog.dismiss();
                }).show();
    }
}
