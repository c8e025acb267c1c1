/*
 * Shows one day of quests. onCreateView reads the date from the arguments that newInstance wrote,
 * asks the repeating-quest scheduler to create that day's quests when the day is not in the past,
 * and listens for the day's non-all-day quests. Each delivery is split by start minute: timed
 * quests go to the calendar adapter and the rest to the shared unscheduled list, which
 * UnscheduledQuestsAdapter reads. Long-pressing a list row starts a drag in CalendarLayout, which
 * sets the start minute through onStartTimeUpdated and calls back onAcceptEvent to save the quest
 * or onUnableToAcceptNewEvent to show a toast.
 */
package io.ixrolor.android.quest.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.otto.Bus;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import io.ixrolor.android.Constants;
import io.ixrolor.android.R;
import io.ixrolor.android.app.App;
import io.ixrolor.android.app.BaseFragment;
import io.ixrolor.android.app.events.EventSource;
import io.ixrolor.android.app.ui.calendar.CalendarAdapter;
import io.ixrolor.android.app.ui.calendar.CalendarDayView;
import io.ixrolor.android.app.ui.calendar.CalendarLayout;
import io.ixrolor.android.app.ui.calendar.CalendarListener;
import io.ixrolor.android.app.utils.Time;
import io.ixrolor.android.quest.activities.QuestActivity;
import io.ixrolor.android.quest.data.Quest;
import io.ixrolor.android.quest.persistence.QuestPersistenceService;
import io.ixrolor.android.quest.persistence.RepeatingQuestPersistenceService;
import io.ixrolor.android.quest.schedulers.PersistentRepeatingQuestScheduler;
import io.ixrolor.android.quest.schedulers.RepeatingQuestScheduler;
import io.ixrolor.android.quest.ui.menus.QuestActionsMenu;

/**
 * One day of the calendar: scheduled quests in the day view at their start times, unscheduled
 * ones in the list above it; an unscheduled quest is long-pressed and dropped on the day to
 * schedule it.
 */
public class DayViewFragment extends BaseFragment implements CalendarListener<Quest> {
    /**
     * Argument key for the day, stored as LocalDate.toString(), the ISO text that LocalDate.parse
     * reads back in onCreateView.
     */
    private static final String DATE_KEY = "date";

    @Inject Bus eventBus;
    @Inject QuestPersistenceService questPersistenceService;
    @Inject RepeatingQuestPersistenceService repeatingQuestPersistenceService;
    @Inject RepeatingQuestScheduler repeatingQuestScheduler;
    @Inject PersistentRepeatingQuestScheduler persistentRepeatingQuestScheduler;

    @BindView(R.id.unscheduled_quests) RecyclerView unscheduledQuestList;
    @BindView(R.id.calendar) CalendarDayView calendarDayView;
    @BindView(R.id.calendar_container) CalendarLayout calendarContainer;

    LocalDate date;
    /**
     * Written by the persistence listener and read by UnscheduledQuestsAdapter; it is cleared and
     * refilled in place, so the adapter always reads the same list object.
     */
    private final List<Quest> unscheduled = new ArrayList<>();
    private Unbinder unbinder;

    public static DayViewFragment newInstance(LocalDate date) {
        DayViewFragment fragment = new DayViewFragment();
        Bundle args = new Bundle();
        args.putString(DATE_KEY, date.toString());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_day_view, container, false);
        unbinder = ButterKnife.bind(this, view);
        App.getAppComponent(getContext()).inject(this);
        date = LocalDate.parse(getArguments().getString(DATE_KEY));

        QuestCalendarAdapter calendarAdapter = new QuestCalendarAdapter();
        calendarDayView.setAdapter(calendarAdapter);
        calendarContainer.setup(calendarDayView, this);
        unscheduledQuestList.setLayoutManager(new LinearLayoutManager(getContext()));
        unscheduledQuestList.setAdapter(new UnscheduledQuestsAdapter());

        // Runs for today and later days only. For yesterday, isBefore(today) is true, no repeating
        // quests are scheduled, and the day shows only what is already stored.
        if (!date.isBefore(new LocalDate())) {
            repeatingQuestPersistenceService.findAll(repeatingQuests -> persistentRepeatingQuestScheduler.schedule(repeatingQuests, date));
        }
        // Every delivery rebuilds both lists. A quest saved with a start minute therefore moves
        // from the list to the calendar the next time the listener delivers it.
        questPersistenceService.listenForAllNonAllDayForDate(date, quests -> {
            List<Quest> scheduled = new ArrayList<>();
            unscheduled.clear();
            // A start minute of zero or more places the quest on the calendar. A negative one
            // keeps it in the list above, where it can be dragged.
            for (Quest q : quests) {
                (q.getStartMinute() >= 0 ? scheduled : unscheduled).add(q);
            }
            calendarAdapter.updateEvents(scheduled);
            unscheduledQuestList.getAdapter().notifyDataSetChanged();
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        // Drops the listener registered in onCreateView before the views are unbound.
        questPersistenceService.removeAllListeners();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    protected boolean useOptionsMenu() {
        // Returns false, while the list screens return true and inflate a help menu.
        return false;
    }

    @Override
    public void onUnableToAcceptNewEvent(Quest quest) {
        Toast.makeText(getContext(), R.string.calendar_unable_to_place, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAcceptEvent(Quest quest) {
        // The quest carries the start minute that onStartTimeUpdated last set on it.
        questPersistenceService.save(quest);
    }

    /**
     * Shared by calendar cells and list rows. The quest is stored as the tag so onDragEnded can
     * restore its marks, and completed quests are drawn at half opacity. A click opens
     * QuestActivity with the quest's id. Returns the same view so callers can chain a long-click
     * listener.
     */
    private View bindQuestView(View v, Quest q) {
        v.setTag(q);
        v.setBackgroundColor(ContextCompat.getColor(getContext(), q.getBackgroundColor()));
        v.setAlpha(Quest.isCompleted(q) ? 0.5f : 1f);
        ((TextView) v.findViewById(R.id.calendar_quest_name)).setText(q.getName());
        ((TextView) v.findViewById(R.id.calendar_quest_info)).setText(marks(q));
        v.setOnClickListener(x -> startActivity(new Intent(getContext(), QuestActivity.class)
                .putExtra(Constants.QUEST_ID_EXTRA_KEY, q.getId())));
        return v;
    }

    /**
     * Concatenates up to three marks in the order repeating, challenge, most important. A quest
     * with none gives an empty string.
     */
    private String marks(Quest q) {
        return (q.isRepeating() ? getString(R.string.mark_repeating) : "")
                + (q.isForChallenge() ? getString(R.string.mark_challenge) : "")
                + (q.isMostImportant() ? getString(R.string.mark_most_important) : "");
    }

    private void showTime(View v, String text) {
        ((TextView) v.findViewById(R.id.calendar_quest_info)).setText(text);
    }

    /**
     * Feeds CalendarDayView, which asks for one view per start minute. Two quests that start at
     * the same minute are told apart by the placed list: each call takes the first quest at that
     * minute not yet handed out.
     */
    private class QuestCalendarAdapter implements CalendarAdapter<Quest> {
        private List<Quest> events = new ArrayList<>();
        private final List<Quest> placed = new ArrayList<>();

        /**
         * The view of the next quest, not yet placed since the last change, that starts then.
         */
        @Override
        public View getView(ViewGroup parent, int startMinute) {
            Quest q = nextStartingAt(startMinute);
            // Recording the quest stops the next call for the same minute from returning it again.
            placed.add(q);
            View v = bindQuestView(LayoutInflater.from(getContext()).inflate(R.layout.item_calendar_quest, parent, false), q);
            // Calendar cells open the actions menu on long press, whereas list rows start a drag.
            v.setOnLongClickListener(x -> {
                QuestActionsMenu.show(x, q, EventSource.CALENDAR_DAY_VIEW);
                return true;
            });
            return v;
        }

        /**
         * Scans in events order. Returns null when no quest starts then or every quest at that
         * minute is already placed.
         */
        private Quest nextStartingAt(int startMinute) {
            for (Quest e : events) {
                if (e.getStartMinute() == startMinute && !placed.contains(e)) {
                    return e;
                }
            }
            return null;
        }

        @Override
        public void updateEvents(List<Quest> events) {
            // Keeps the given list itself, not a copy; removeEvent later edits it.
            this.events = events;
            notifyDataSetChanged();
        }

        @Override
        public List<Quest> getEvents() {
            return events;
        }

        @Override
        public void removeEvent(Quest event) {
            events.remove(event);
            notifyDataSetChanged();
        }

        @Override
        public void notifyDataSetChanged() {
            // Must come before the redraw, or getView would find every quest already placed from
            // the previous pass.
            placed.clear();
            calendarDayView.notifyDataSetChanged();
        }

        @Override
        public void onDragStarted(View dragView, Time startTime) {
            onDragMoved(dragView, startTime);
        }

        @Override
        public void onDragMoved(View draggedView, Time startTime) {
            // A null time clears the info line.
            showTime(draggedView, startTime == null ? "" : startTime.toString());
        }

        @Override
        public void onDragEnded(View view) {
            // Reads back the quest tagged in bindQuestView so the marks replace the time shown
            // while dragging.
            showTime(view, marks((Quest) view.getTag()));
        }

        @Override
        public void onStartTimeUpdated(Quest event, int dragCenterY) {
            // The day view converts the drag's centre y into a minute of the day.
            event.setStartMinute(calendarDayView.getStartMinute(dragCenterY));
        }
    }

    private class UnscheduledQuestsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
            return new RecyclerView.ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_calendar_quest, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Quest q = unscheduled.get(position);
            bindQuestView(holder.itemView, q).setOnLongClickListener(v -> {
                // Hands the row and its quest to CalendarLayout. The drag ends in onAcceptEvent or
                // onUnableToAcceptNewEvent.
                calendarContainer.startDrag(v, q);
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return unscheduled.size();
        }
    }
}
