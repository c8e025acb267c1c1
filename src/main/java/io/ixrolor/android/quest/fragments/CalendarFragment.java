/*
 * Shows the calendar screen: a toolbar title that toggles a month calendar, and a ViewPager of day
 * pages. The pager holds a fixed range of pages, and the page at TODAY_POSITION is the day stored
 * in today, so dateAt converts positions to dates. Picking a date in the month view moves the
 * pager, and changing page moves the month view and recomputes the title. Titles go through the
 * event bus, so the subscriber methods receive them only between onResume and onPause. A date
 * change, or returning to the screen on a new day, rebuilds the pager around the new today.
 */
package io.ixrolor.android.quest.fragments;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import io.ixrolor.android.MainActivity;
import io.ixrolor.android.R;
import io.ixrolor.android.app.App;
import io.ixrolor.android.app.BaseFragment;
import io.ixrolor.android.app.events.DateChangedEvent;
import io.ixrolor.android.app.help.HelpDialog;
import io.ixrolor.android.app.ui.FabMenuView;
import io.ixrolor.android.app.ui.events.NewTitleEvent;
import io.ixrolor.android.app.ui.events.ToolbarCalendarTapEvent;

import javax.inject.Inject;

import org.joda.time.Days;
import org.joda.time.LocalDate;

import java.util.Date;

/**
 * The calendar: a title that expands the month view, and a pager of DayViewFragment pages, one a
 * day, centred on today.
 */
public class CalendarFragment extends BaseFragment implements CompactCalendarView.CompactCalendarViewListener {
    /**
     * The pager has 2 * 1000 + 1 = 2001 pages, so it covers today minus 1000 days to today plus
     * 1000 days.
     */
    static final int TODAY_POSITION = 1000;

    @Inject Bus eventBus;

    @BindView(R.id.toolbar_title) TextView toolbarTitle;
    @BindView(R.id.toolbar_expand_container) View toolbarExpandContainer;
    @BindView(R.id.toolbar_calendar) CompactCalendarView toolbarCalendar;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.toolbar_calendar_indicator) ImageView calendarIndicator;
    @BindView(R.id.calendar_pager) ViewPager calendarPager;
    @BindView(R.id.appbar) AppBarLayout appBar;
    @BindView(R.id.fab_menu) FabMenuView fabMenu;

    private LocalDate today;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_calendar, container, false);
        unbinder = ButterKnife.bind(this, view);
        App.getAppComponent(getContext()).inject(this);

        // The hosting activity must be a MainActivity or this cast throws.
        MainActivity activity = (MainActivity) getActivity();
        activity.initToolbar(toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        toolbarExpandContainer.setOnClickListener(v -> onToolbarTap());
        toolbarCalendar.setListener(this);
        calendarPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the month calendar on the same date as the visible day page.
                toolbarCalendar.setCurrentDate(dateAt(position).toDate());
                postTitle();
            }
        });
        // Sets the pager up only after the page-change listener is attached, so selecting
        // TODAY_POSITION goes through the same path as a swipe.
        showDays();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        eventBus.register(this);
        // When the day has rolled over since the pager was built, positions would be off by the
        // days passed, so the pager is rebuilt around the new date.
        if (!new LocalDate().equals(today)) {
            showDays();
        }
        // Posted after registering so that onNewTitle receives it.
        postTitle();
    }

    @Override
    public void onPause() {
        eventBus.unregister(this);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Releases ButterKnife's view bindings; null-guarded so a second call does nothing.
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
    protected void showHelpDialog() {
        HelpDialog.forScreen(this).show(getFragmentManager(), "help");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.help_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Subscribe
    public void onNewTitle(NewTitleEvent e) {
        toolbarTitle.setText(e.text);
    }

    @Subscribe
    public void onDateChanged(DateChangedEvent e) {
        // Rebuilds the pager around the current date and resets it to today.
        showDays();
    }

    @Override
    public void onDayClick(Date date) {
        // Turns the picked date into a page offset from today; with today on the 10th, clicking
        // the 13th selects page 1000 + 3 = 1003.
        calendarPager.setCurrentItem(TODAY_POSITION + Days.daysBetween(today, new LocalDate(date)).getDays());
    }

    @Override
    public void onMonthScroll(Date firstDayOfNewMonth) {
    }

    private void onToolbarTap() {
        // Toggles the month view, turns the arrow indicator upside down while it is open, and
        // announces the new state on the bus.
        boolean expand = toolbarCalendar.getVisibility() != View.VISIBLE;
        toolbarCalendar.setVisibility(expand ? View.VISIBLE : View.GONE);
        calendarIndicator.setRotation(expand ? 180 : 0);
        eventBus.post(new ToolbarCalendarTapEvent(expand));
    }

    private void showDays() {
        today = new LocalDate();
        // A new adapter drops the old pages; getItem reads the today field through dateAt, so
        // pages follow the date set just above.
        calendarPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return DayViewFragment.newInstance(dateAt(position));
            }

            @Override
            public int getCount() {
                // 2001 pages, TODAY_POSITION on each side of today plus today itself.
                return 2 * TODAY_POSITION + 1;
            }
        });
        calendarPager.setCurrentItem(TODAY_POSITION);
    }

    private LocalDate dateAt(int position) {
        // Page 998 is two days before today, and page 1001 is tomorrow.
        return today.plusDays(position - TODAY_POSITION);
    }

    private void postTitle() {
        LocalDate date = dateAt(calendarPager.getCurrentItem());
        int days = Days.daysBetween(today, date).getDays();
        // Today, tomorrow and yesterday get fixed strings; any other day, such as two days ahead,
        // gets a formatted date with weekday and abbreviated names from Android's DateUtils, not
        // the app's own.
        String title = days == 0 ? getString(R.string.calendar_today)
                : days == 1 ? getString(R.string.calendar_tomorrow)
                : days == -1 ? getString(R.string.calendar_yesterday)
                : DateUtils.formatDateTime(getContext(), date.toDate().getTime(),
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_ABBREV_ALL);
        // Sent on the bus rather than set directly; onNewTitle applies it only while this fragment
        // is registered.
        eventBus.post(new NewTitleEvent(title));
    }
}
