package io.ixrolor.android.quest.fragments;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.otto.Bus;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import io.ixrolor.android.R;
import io.ixrolor.android.app.App;
import io.ixrolor.android.app.BaseFragment;
import io.ixrolor.android.app.ui.calendar.CalendarDayView;
import io.ixrolor.android.app.ui.calendar.CalendarLayout;
import io.ixrolor.android.quest.persistence.QuestPersistenceService;
import io.ixrolor.android.quest.persistence.RepeatingQuestPersistenceService;
import io.ixrolor.android.quest.schedulers.PersistentRepeatingQuestScheduler;
import io.ixrolor.android.quest.schedulers.RepeatingQuestScheduler;

/**
 * One day of the calendar: scheduled quests in the day view at their start times, unscheduled
 * ones in the list above it.
 */
public class DayViewFragment extends BaseFragment {

    @Inject Bus eventBus;
    @Inject QuestPersistenceService questPersistenceService;
    @Inject RepeatingQuestPersistenceService repeatingQuestPersistenceService;
    @Inject RepeatingQuestScheduler repeatingQuestScheduler;
    @Inject PersistentRepeatingQuestScheduler persistentRepeatingQuestScheduler;

    @BindView(R.id.unscheduled_quests) RecyclerView unscheduledQuestList;
    @BindView(R.id.calendar) CalendarDayView calendarDayView;
    @BindView(R.id.calendar_container) CalendarLayout calendarContainer;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_day_view, container, false);
        unbinder = ButterKnife.bind(this, view);
        App.getAppComponent(getContext()).inject(this);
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
        return false;
    }
}
