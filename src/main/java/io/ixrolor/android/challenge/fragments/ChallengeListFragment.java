package io.ixrolor.android.challenge.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.otto.Bus;

import io.ixrolor.android.Constants;
import io.ixrolor.android.MainActivity;
import io.ixrolor.android.R;
import io.ixrolor.android.app.App;
import io.ixrolor.android.app.BaseFragment;
import io.ixrolor.android.app.help.HelpDialog;
import io.ixrolor.android.app.ui.TextListAdapter;
import io.ixrolor.android.challenge.activities.ChallengeActivity;
import io.ixrolor.android.challenge.activities.PickChallengeActivity;
import io.ixrolor.android.challenge.data.Challenge;
import io.ixrolor.android.challenge.persistence.ChallengePersistenceService;

import javax.inject.Inject;

/**
 * Lists the challenges (R.id.challenge_list).
 */
public class ChallengeListFragment extends BaseFragment {

    @Inject Bus eventBus;
    @Inject ChallengePersistenceService challengePersistenceService;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_challenge_list, container, false);
        App.getAppComponent(getContext()).inject(this);

        ((MainActivity) getActivity()).initToolbar(view.findViewById(R.id.toolbar));
        RecyclerView list = view.findViewById(R.id.challenge_list);
        challengePersistenceService.listenForAll(challenges -> TextListAdapter.show(list, challenges, Challenge::getName, null,
                position -> startActivity(new Intent(getContext(), ChallengeActivity.class)
                        .putExtra(Constants.CHALLENGE_ID_EXTRA_KEY, challenges.get(position).getId()))));
        return view;
    }

    @Override
    public void onDestroyView() {
        challengePersistenceService.removeAllListeners();
        super.onDestroyView();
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
        menu.add(0, R.id.add, 0, R.string.add).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        inflater.inflate(R.menu.help_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.add) {
            startActivity(new Intent(getContext(), PickChallengeActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
