package io.ixrolor.android.challenge.activities;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.ixrolor.android.R;
import io.ixrolor.android.app.App;
import io.ixrolor.android.app.activities.BaseActivity;
import io.ixrolor.android.app.ui.TextListAdapter;
import io.ixrolor.android.challenge.data.Challenge;
import io.ixrolor.android.challenge.data.PredefinedChallenge;
import io.ixrolor.android.challenge.persistence.ChallengePersistenceService;
import io.ixrolor.android.quest.data.Quest;
import io.ixrolor.android.quest.data.RepeatingQuest;
import io.ixrolor.android.quest.persistence.QuestPersistenceService;
import io.ixrolor.android.quest.persistence.RepeatingQuestPersistenceService;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Shows the quests of a predefined challenge; the player unticks the ones not wanted and accepts.
 */
public class PersonalizeChallengeActivity extends BaseActivity {
    public static final String PREDEFINED_CHALLENGE_EXTRA_KEY = "predefined_challenge";

    @Inject ChallengePersistenceService challengePersistenceService;
    @Inject QuestPersistenceService questPersistenceService;
    @Inject RepeatingQuestPersistenceService repeatingQuestPersistenceService;

    @BindView(R.id.root_container) ViewGroup rootContainer;
    @BindView(R.id.appbar) AppBarLayout appBar;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar) CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.predefined_challenge_quests) RecyclerView questList;
    @BindView(R.id.challenge_picture) ImageView challengePicture;

    private PredefinedChallenge predefined;
    private final Set<Integer> checked = new HashSet<>();
    private List<Object> items;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personalize_challenge);
        ButterKnife.bind(this);
        App.getAppComponent(this).inject(this);

        setUpToolbar(toolbar);
        predefined = PredefinedChallenge.load(this).get(getIntent().getIntExtra(PREDEFINED_CHALLENGE_EXTRA_KEY, 0));
        setTitle(predefined.name);
        items = new ArrayList<>(predefined.quests);
        items.addAll(predefined.repeatingQuests);
        for (int i = 0; i < items.size(); i++) {
            checked.add(i);
        }
        TextListAdapter.show(questList, items, PickChallengeQuestsActivity::nameOf, checked, null);
    }

    @OnClick(R.id.accept_challenge)
    void onAcceptChallenge(View v) {
        Challenge challenge = new Challenge();
        challenge.setName(predefined.name);
        challenge.setCategory(predefined.category);
        challenge.setDifficulty(predefined.difficulty);
        challengePersistenceService.save(challenge);
        for (int i = 0; i < items.size(); i++) {
            if (!checked.contains(i)) {
                predefined.quests.remove(items.get(i));
                predefined.repeatingQuests.remove(items.get(i));
            }
        }
        for (Quest quest : predefined.quests) {
            quest.setChallengeId(challenge.getId());
        }
        for (RepeatingQuest repeatingQuest : predefined.repeatingQuests) {
            repeatingQuest.setChallengeId(challenge.getId());
        }
        questPersistenceService.save(predefined.quests);
        repeatingQuestPersistenceService.save(predefined.repeatingQuests);
        setResult(RESULT_OK);
        finish();
    }
}
