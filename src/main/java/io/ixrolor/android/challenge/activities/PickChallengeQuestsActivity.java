package io.ixrolor.android.challenge.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.squareup.otto.Bus;

import io.ixrolor.android.Constants;
import io.ixrolor.android.R;
import io.ixrolor.android.app.App;
import io.ixrolor.android.app.activities.BaseActivity;
import io.ixrolor.android.app.ui.TextListAdapter;
import io.ixrolor.android.challenge.persistence.ChallengePersistenceService;
import io.ixrolor.android.quest.data.Quest;
import io.ixrolor.android.quest.data.RepeatingQuest;
import io.ixrolor.android.quest.persistence.QuestPersistenceService;
import io.ixrolor.android.quest.persistence.RepeatingQuestPersistenceService;

import org.joda.time.LocalDate;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Lists quests and repeating quests (R.id.quest_list) to add to a challenge.
 * Its own are ticked; done links the ticked ones and unlinks the others.
 */
public class PickChallengeQuestsActivity extends BaseActivity {

    @Inject Bus eventBus;
    @Inject ChallengePersistenceService challengePersistenceService;
    @Inject QuestPersistenceService questPersistenceService;
    @Inject RepeatingQuestPersistenceService repeatingQuestPersistenceService;

    private String challengeId;
    private final List<Object> items = new ArrayList<>();
    private final Set<Integer> checked = new HashSet<>();
    private int loaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_challenge_quests);
        App.getAppComponent(this).inject(this);

        setUpToolbar(findViewById(R.id.toolbar));
        challengeId = getIntent().getStringExtra(Constants.CHALLENGE_ID_EXTRA_KEY);
        questPersistenceService.listenForIncompleteNotRepeatingForChallenge(challengeId, this::add);
        questPersistenceService.findIncompleteNotRepeatingNotForChallenge(null, challengeId, this::add);
        repeatingQuestPersistenceService.findAllForChallenge(challengeId, this::add);
        repeatingQuestPersistenceService.findNotCompletedNotForChallenge(challengeId, this::add);
    }

    static String nameOf(Object item) {
        return item instanceof Quest ? ((Quest) item).getName() : ((RepeatingQuest) item).getName();
    }

    private static String challengeIdOf(Object item) {
        return item instanceof Quest ? ((Quest) item).getChallengeId() : ((RepeatingQuest) item).getChallengeId();
    }

    private void add(List<?> questsOrRepeatingQuests) {
        questPersistenceService.removeAllListeners();
        for (Object item : questsOrRepeatingQuests) {
            String id = challengeIdOf(item);
            if (id == null || id.equals(challengeId)) {
                if (id != null) {
                    checked.add(items.size());
                }
                items.add(item);
            }
        }
        if (++loaded == 4) {
            TextListAdapter.show(findViewById(R.id.quest_list), items, PickChallengeQuestsActivity::nameOf, checked, null);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, R.id.done, 0, R.string.done).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() != R.id.done) {
            return super.onOptionsItemSelected(menuItem);
        }
        List<Quest> quests = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            String id = checked.contains(i) ? challengeId : null;
            if (Objects.equals(id, challengeIdOf(item))) {
                continue;
            }
            if (item instanceof Quest) {
                ((Quest) item).setChallengeId(id);
                quests.add((Quest) item);
                continue;
            }
            RepeatingQuest repeatingQuest = (RepeatingQuest) item;
            repeatingQuest.setChallengeId(id);
            repeatingQuestPersistenceService.save(repeatingQuest);
            // the quests it has made since the challenge began follow it, as the challenge's progress counts them
            challengePersistenceService.findById(challengeId, challenge -> questPersistenceService.findAllUpcomingForRepeatingQuest(
                    new LocalDate(challenge.getCreatedAt()), repeatingQuest.getId(), made -> {
                        for (Quest quest : made) {
                            quest.setChallengeId(id);
                        }
                        questPersistenceService.save(made);
                    }));
        }
        questPersistenceService.save(quests);
        finish();
        return true;
    }
}
