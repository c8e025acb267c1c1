package io.ixrolor.android.challenge.activities;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TextInputEditText;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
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
import io.ixrolor.android.app.ui.CategoryView;
import io.ixrolor.android.challenge.persistence.ChallengePersistenceService;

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_challenge);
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

    @OnEditorAction(R.id.challenge_name)
    boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return false;
    }

    @OnClick(R.id.challenge_expected_results_container)
    void onExpectedResultsClicked(View v) {
    }

    @OnClick(R.id.challenge_reasons_container)
    void onReasonsClicked(View v) {
    }

    @OnClick(R.id.challenge_end_date_container)
    void onEndDateClicked(View v) {
    }

    @OnClick(R.id.challenge_difficulty_container)
    void onDifficultyClicked(View v) {
    }
}
