package io.ixrolor.android.challenge.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.otto.Bus;

import io.ixrolor.android.R;
import io.ixrolor.android.app.App;
import io.ixrolor.android.app.activities.BaseActivity;
import io.ixrolor.android.app.ui.EmptyStateRecyclerView;
import io.ixrolor.android.app.ui.TextListAdapter;
import io.ixrolor.android.quest.activities.EditQuestActivity;
import io.ixrolor.android.quest.data.Quest;
import io.ixrolor.android.quest.persistence.QuestPersistenceService;

import javax.inject.Inject;

import org.joda.time.LocalDate;

import java.util.HashSet;
import java.util.Set;

/**
 * Picks today's most important quests for the daily challenge.
 */
public class PickDailyChallengeQuestsActivity extends BaseActivity {

    @Inject Bus eventBus;
    @Inject QuestPersistenceService questPersistenceService;

    @BindView(R.id.root_container) CoordinatorLayout rootContainer;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.quest_list) EmptyStateRecyclerView questList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_daily_challenge_quests);
        ButterKnife.bind(this);
        App.getAppComponent(this).inject(this);

        setUpToolbar(toolbar);
    }

    @Override
    protected void onStart() {
        super.onStart();
        questPersistenceService.findAllIncompleteOrMostImportantForDate(new LocalDate(), quests -> {
            Set<Integer> checked = new HashSet<>();
            for (int i = 0; i < quests.size(); i++) {
                if (quests.get(i).isMostImportant()) {
                    checked.add(i);
                }
            }
            TextListAdapter.show(questList, quests, Quest::getName, checked, position -> {
                Quest quest = quests.get(position);
                quest.setPriority(checked.contains(position) ? Quest.PRIORITY_MOST_IMPORTANT_FOR_DAY : 0);
                questPersistenceService.save(quest);
            });
        });
    }

    @OnClick(R.id.add_quest)
    void onAddQuest(View v) {
        startActivity(new Intent(this, EditQuestActivity.class));
    }
}
