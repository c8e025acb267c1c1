/*
 * Keeps an open flag that decides what the buttons do. When closed, only the add-quest button
 * shows, and a first click on it or a click on the container opens the menu. When open, each
 * button or label either starts an edit screen or posts an event on the app bus. Both paths close
 * the menu first.
 */
package io.ixrolor.android.app.ui;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.FloatingActionButton;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.ixrolor.android.Constants;
import io.ixrolor.android.R;
import io.ixrolor.android.app.App;
import io.ixrolor.android.app.events.EventSource;
import io.ixrolor.android.app.events.StartQuickAddEvent;
import io.ixrolor.android.challenge.activities.EditChallengeActivity;
import io.ixrolor.android.quest.activities.EditQuestActivity;
import io.ixrolor.android.quest.ui.events.AddQuestRequestEvent;
import io.ixrolor.android.reward.activities.EditRewardActivity;

/**
 * The add menu of the main screens: buttons (each with a label) for a quest, a repeating quest,
 * a challenge, a reward and quick add. Views are bound by FabMenuView_ViewBinding. Closed, only
 * the quest button shows; a click on the container opens or closes the rest.
 */
public class FabMenuView extends FrameLayout {

    @BindView(R.id.fab_menu_container) ViewGroup container;
    @BindView(R.id.fab_add_quest) FloatingActionButton quest;
    @BindView(R.id.fab_add_repeating_quest) FloatingActionButton repeatingQuest;
    @BindView(R.id.fab_add_challenge) FloatingActionButton challenge;
    @BindView(R.id.fab_add_reward) FloatingActionButton reward;
    @BindView(R.id.fab_quick_add_quest) FloatingActionButton quickAddQuest;
    @BindView(R.id.fab_quest_label) TextView questLabel;
    @BindView(R.id.fab_repeating_quest_label) TextView repeatingQuestLabel;
    @BindView(R.id.fab_challenge_label) TextView challengeLabel;
    @BindView(R.id.fab_reward_label) TextView rewardLabel;
    @BindView(R.id.fab_quick_add_label) TextView quickAddLabel;

    /**
     * Tag for AddQuestRequestEvent; it stays CALENDAR unless setSource changes it.
     */
    private EventSource source = EventSource.CALENDAR;
    private boolean open;

    public FabMenuView(Context context) {
        super(context);
        init(context);
    }

    public FabMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FabMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_fab_menu, this, true);
        ButterKnife.bind(this);
        // Runs after binding because setOpen uses the bound views, and the menu starts closed.
        setOpen(false);
    }

    public void setSource(EventSource source) {
        this.source = source;
    }

    private void setOpen(boolean open) {
        this.open = open;
        int visibility = open ? VISIBLE : GONE;
        // Hides the parent of each of the other buttons, so each button goes together with
        // whatever shares its parent. The quest button stays, and only its label toggles.
        for (View button : new View[]{repeatingQuest, challenge, reward, quickAddQuest}) {
            ((View) button.getParent()).setVisibility(visibility);
        }
        questLabel.setVisibility(visibility);
    }

    private void start(Intent intent) {
        // Closing before starting means the menu is closed when the user comes back.
        setOpen(false);
        getContext().startActivity(intent);
    }

    private void post(Object event) {
        setOpen(false);
        // The bus comes from the app rather than from injection.
        App.getEventBus(getContext()).post(event);
    }

    @OnClick(R.id.fab_menu_container)
    void onContainerClick(View v) {
        // A click on the container toggles the whole menu open or closed.
        setOpen(!open);
    }

    @OnClick({R.id.fab_add_quest, R.id.fab_quest_label})
    void onAddQuestClick(View v) {
        // A click while closed only opens the menu. The next click posts the add-quest request
        // with the current source.
        if (!open) {
            setOpen(true);
            return;
        }
        post(new AddQuestRequestEvent(source));
    }

    @OnClick({R.id.fab_add_repeating_quest, R.id.fab_repeating_quest_label})
    void onAddRepeatingQuestClick(View v) {
        // Opens EditQuestActivity with ADD_REPEATING_QUEST_EXTRA_KEY set to true.
        start(new Intent(getContext(), EditQuestActivity.class).putExtra(Constants.ADD_REPEATING_QUEST_EXTRA_KEY, true));
    }

    @OnClick({R.id.fab_add_challenge, R.id.fab_challenge_label})
    void onAddChallengeClick(View v) {
        start(new Intent(getContext(), EditChallengeActivity.class));
    }

    @OnClick({R.id.fab_add_reward, R.id.fab_reward_label})
    void onAddRewardClick(View v) {
        start(new Intent(getContext(), EditRewardActivity.class));
    }

    @OnClick({R.id.fab_quick_add_quest, R.id.fab_quick_add_label})
    void onQuickAddQuestClick(View v) {
        // Starts quick add with empty text.
        post(new StartQuickAddEvent(""));
    }
}
