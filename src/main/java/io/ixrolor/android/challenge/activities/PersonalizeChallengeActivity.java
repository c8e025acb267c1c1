package io.ixrolor.android.challenge.activities;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.ixrolor.android.R;
import io.ixrolor.android.app.App;
import io.ixrolor.android.app.activities.BaseActivity;
import io.ixrolor.android.challenge.persistence.ChallengePersistenceService;
import io.ixrolor.android.quest.persistence.QuestPersistenceService;
import io.ixrolor.android.quest.persistence.RepeatingQuestPersistenceService;

/**
 * Shows the quests of a predefined challenge; the player unticks the ones not wanted and accepts.
 */
public class PersonalizeChallengeActivity extends BaseActivity {

    @Inject ChallengePersistenceService challengePersistenceService;
    @Inject QuestPersistenceService questPersistenceService;
    @Inject RepeatingQuestPersistenceService repeatingQuestPersistenceService;

    @BindView(R.id.root_container) ViewGroup rootContainer;
    @BindView(R.id.appbar) AppBarLayout appBar;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar) CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.predefined_challenge_quests) RecyclerView questList;
    @BindView(R.id.challenge_picture) ImageView challengePicture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personalize_challenge);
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

    @OnClick(R.id.accept_challenge)
    void onAcceptChallenge(View v) {
    }
}
