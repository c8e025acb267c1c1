package io.ixrolor.android.app.tutorial.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.otto.Bus;

import javax.inject.Inject;

import io.ixrolor.android.R;
import io.ixrolor.android.app.App;
import io.ixrolor.android.app.BaseFragment;

/**
 * Tutorial page: the player picks sample repeating quests
 * (R.id.tutorial_repeating_quest_list).
 */
public class PickTutorialRepeatingQuestsFragment extends BaseFragment {

    @Inject Bus eventBus;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pick_tutorial_repeating_quests, container, false);
        App.getAppComponent(getContext()).inject(this);
        return view;
    }

    @Override
    protected boolean useOptionsMenu() {
        return false;
    }
}
