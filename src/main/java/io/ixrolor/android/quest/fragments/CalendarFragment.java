package io.ixrolor.android.quest.fragments;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.squareup.otto.Bus;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import io.ixrolor.android.R;
import io.ixrolor.android.app.App;
import io.ixrolor.android.app.BaseFragment;
import io.ixrolor.android.app.ui.FabMenuView;

/**
 * The calendar: a title that expands the month view, and a pager of DayViewFragment pages.
 */
public class CalendarFragment extends BaseFragment {

    @Inject Bus eventBus;

    @BindView(R.id.toolbar_title) TextView toolbarTitle;
    @BindView(R.id.toolbar_expand_container) View toolbarExpandContainer;
    @BindView(R.id.toolbar_calendar) CompactCalendarView toolbarCalendar;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.toolbar_calendar_indicator) ImageView calendarIndicator;
    @BindView(R.id.calendar_pager) ViewPager calendarPager;
    @BindView(R.id.appbar) AppBarLayout appBar;
    @BindView(R.id.fab_menu) FabMenuView fabMenu;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_calendar, container, false);
        unbinder = ButterKnife.bind(this, view);
        App.getAppComponent(getContext()).inject(this);

        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        return view;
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
        return true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.help_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }
}
