/*
 * Lists quests without a date. While the fragment is resumed it listens for unplanned quests and
 * passes each delivery to the adapter; onPause removes the listener again. The adapter is built
 * once per fragment, so it outlives view recreation and is simply reattached in onCreateView. The
 * toolbar, empty view and floating menu are set up with each view, and the options menu offers
 * this screen's help dialog.
 */
package io.ixrolor.android.quest.fragments;

import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.squareup.otto.Bus;

import io.ixrolor.android.MainActivity;
import io.ixrolor.android.R;
import io.ixrolor.android.app.App;
import io.ixrolor.android.app.BaseFragment;
import io.ixrolor.android.app.events.EventSource;
import io.ixrolor.android.app.help.HelpDialog;
import io.ixrolor.android.app.ui.EmptyStateRecyclerView;
import io.ixrolor.android.app.ui.FabMenuView;
import io.ixrolor.android.quest.adapters.ListItemAdapter;
import io.ixrolor.android.quest.persistence.QuestPersistenceService;

import javax.inject.Inject;

/**
 * Lists the quests that have no date yet.
 */
public class InboxFragment extends BaseFragment {

    @Inject Bus eventBus;
    @Inject QuestPersistenceService questPersistenceService;

    @BindView(R.id.root_container) CoordinatorLayout rootLayout;
    @BindView(R.id.quest_list) EmptyStateRecyclerView questList;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.fab_menu) FabMenuView fabMenu;

    private Unbinder unbinder;
    /**
     * Created with the fragment rather than the view, so the same adapter and its items survive
     * onDestroyView.
     */
    private final ListItemAdapter adapter = new ListItemAdapter(ListItemAdapter.questBinder(EventSource.INBOX));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_inbox, container, false);
        unbinder = ButterKnife.bind(this, view);
        App.getAppComponent(getContext()).inject(this);

        ((MainActivity) getActivity()).initToolbar(toolbar);
        questList.setLayoutManager(new LinearLayoutManager(getContext()));
        questList.setEmptyView(view.findViewById(R.id.empty_view));
        questList.setAdapter(adapter);
        fabMenu.setSource(EventSource.INBOX);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on every resume and removed in onPause, so no delivery reaches the list while
        // the screen is paused.
        questPersistenceService.listenForUnplanned(adapter::setItems);
    }

    @Override
    public void onPause() {
        questPersistenceService.removeAllListeners();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    protected boolean useOptionsMenu() {
        // True, so onCreateOptionsMenu below inflates the help menu.
        return true;
    }

    @Override
    protected void showHelpDialog() {
        // Shows the help for this screen under the fragment tag "help".
        HelpDialog.forScreen(this).show(getFragmentManager(), "help");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.help_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }
}
