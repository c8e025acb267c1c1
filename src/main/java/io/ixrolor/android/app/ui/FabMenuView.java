package io.ixrolor.android.app.ui;

import android.content.Context;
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

import io.ixrolor.android.R;

/**
 * The add menu of the main screens: buttons (each with a label) for a quest, a repeating quest,
 * a challenge, a reward and quick add. Views are bound by FabMenuView_ViewBinding.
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
    }

    @OnClick(R.id.fab_menu_container)
    void onContainerClick(View v) {
    }

    @OnClick({R.id.fab_add_quest, R.id.fab_quest_label})
    void onAddQuestClick(View v) {
    }

    @OnClick({R.id.fab_add_repeating_quest, R.id.fab_repeating_quest_label})
    void onAddRepeatingQuestClick(View v) {
    }

    @OnClick({R.id.fab_add_challenge, R.id.fab_challenge_label})
    void onAddChallengeClick(View v) {
    }

    @OnClick({R.id.fab_add_reward, R.id.fab_reward_label})
    void onAddRewardClick(View v) {
    }

    @OnClick({R.id.fab_quick_add_quest, R.id.fab_quick_add_label})
    void onQuickAddQuestClick(View v) {
    }
}
