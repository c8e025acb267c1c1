/*
 * Shows the avatar's coins and the list of rewards, where each row has buy, edit and delete
 * buttons. The buttons post bus events that this fragment handles itself, only between onResume
 * and onPause. Rewards are reloaded on every resume and after each delete. An avatar listener,
 * active from onCreateView until onDestroyView, keeps the coin label and the avatar field current.
 * Buying spends the avatar's coins and saves the avatar.
 */
package io.ixrolor.android.reward.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import io.ixrolor.android.Constants;
import io.ixrolor.android.MainActivity;
import io.ixrolor.android.R;
import io.ixrolor.android.app.App;
import io.ixrolor.android.app.BaseFragment;
import io.ixrolor.android.app.help.HelpDialog;
import io.ixrolor.android.avatar.Avatar;
import io.ixrolor.android.avatar.persistence.AvatarPersistenceService;
import io.ixrolor.android.reward.activities.EditRewardActivity;
import io.ixrolor.android.reward.data.Reward;
import io.ixrolor.android.reward.events.BuyRewardEvent;
import io.ixrolor.android.reward.events.DeleteRewardRequestEvent;
import io.ixrolor.android.reward.events.EditRewardRequestEvent;
import io.ixrolor.android.reward.formatters.PriceFormatter;
import io.ixrolor.android.reward.persistence.RewardPersistenceService;
import io.ixrolor.android.reward.ui.ItemAdapter;

import javax.inject.Inject;

/**
 * Lists the rewards (R.id.reward_list).
 */
public class RewardListFragment extends BaseFragment {

    @Inject Bus eventBus;
    @Inject AvatarPersistenceService avatarPersistenceService;
    @Inject RewardPersistenceService rewardPersistenceService;

    private RecyclerView rewardList;
    /**
     * The latest avatar from the listener; onBuyReward spends coins from it.
     */
    private Avatar avatar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reward_list, container, false);
        App.getAppComponent(getContext()).inject(this);

        ((MainActivity) getActivity()).initToolbar(view.findViewById(R.id.toolbar));
        TextView coins = view.findViewById(R.id.reward_coins);
        // Runs on each avatar change, refreshing both the stored avatar and the coin label.
        avatarPersistenceService.listen(a -> {
            avatar = a;
            coins.setText(getString(R.string.avatar_coins, a.getCoins()));
        });
        rewardList = view.findViewById(R.id.reward_list);
        rewardList.setLayoutManager(new LinearLayoutManager(getContext()));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Bus events are handled only while the screen is resumed, and reloading here picks up
        // changes made in EditRewardActivity.
        eventBus.register(this);
        loadRewards();
    }

    @Override
    public void onPause() {
        eventBus.unregister(this);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Pairs with the listen call in onCreateView.
        avatarPersistenceService.removeAllListeners();
        super.onDestroyView();
    }

    private void loadRewards() {
        // Each load builds a new ItemAdapter from the row layout, the count and a binder that
        // fills row i from rewards.get(i).
        rewardPersistenceService.findAll(rewards -> rewardList.setAdapter(new ItemAdapter(R.layout.item_buyable, rewards.size(), (v, i) -> {
            Reward reward = rewards.get(i);
            ((TextView) v.findViewById(R.id.item_name)).setText(reward.getName());
            ((TextView) v.findViewById(R.id.item_price)).setText(PriceFormatter.formatReadable(reward.getPrice()));
            // Buttons only post events; the subscribers below do the work.
            v.findViewById(R.id.item_buy).setOnClickListener(b -> eventBus.post(new BuyRewardEvent(reward)));
            v.findViewById(R.id.item_edit).setOnClickListener(b -> eventBus.post(new EditRewardRequestEvent(reward)));
            v.findViewById(R.id.item_delete).setOnClickListener(b -> eventBus.post(new DeleteRewardRequestEvent(reward)));
        })));
    }

    @Subscribe
    public void onBuyReward(BuyRewardEvent e) {
        Reward reward = e.reward;
        String message;
        // spendCoins reports whether there were enough coins, and the avatar is saved only then.
        // With 50 coins, a price of 30 is bought, while a price of 80 shows the too-few-coins
        // message.
        if (avatar.spendCoins(reward.getPrice())) {
            avatarPersistenceService.save(avatar);
            message = getString(R.string.reward_bought, reward.getName(), PriceFormatter.formatReadable(reward.getPrice()));
        } else {
            message = getString(R.string.reward_too_few_coins, reward.getName());
        }
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Subscribe
    public void onEditReward(EditRewardRequestEvent e) {
        // Passes only the id; EditRewardActivity loads the reward by it.
        startActivity(new Intent(getContext(), EditRewardActivity.class).putExtra(Constants.REWARD_ID_EXTRA_KEY, e.reward.getId()));
    }

    @Subscribe
    public void onDeleteReward(DeleteRewardRequestEvent e) {
        // Deletes at once, then reloads so the list no longer shows the reward.
        rewardPersistenceService.delete(e.reward);
        loadRewards();
    }

    @Override
    protected boolean useOptionsMenu() {
        return true;
    }

    @Override
    protected void showHelpDialog() {
        HelpDialog.forScreen(this).show(getFragmentManager(), "help");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds the help entry before the base class adds its own.
        inflater.inflate(R.menu.help_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }
}
