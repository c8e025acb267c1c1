/*
 * Shows a popup of actions for one quest and carries them out through QuestPersistenceService and
 * QuestAlarms. In show, each menu item's id equals its position, and the click handler dispatches
 * on that id. Duplicate and snooze first offer a list through choose, and some of their entries
 * then open pickDate or a time picker before anything is saved. pickDate is public and is also
 * used by RecurrencePickerFragment. Every show also posts ItemActionsShownEvent with the given
 * source.
 */
package io.ixrolor.android.quest.ui.menus;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import com.google.gson.Gson;

import io.ixrolor.android.Constants;
import io.ixrolor.android.R;
import io.ixrolor.android.app.App;
import io.ixrolor.android.app.events.EventSource;
import io.ixrolor.android.app.events.ItemActionsShownEvent;
import io.ixrolor.android.app.utils.DateUtils;
import io.ixrolor.android.quest.activities.EditQuestActivity;
import io.ixrolor.android.quest.data.Quest;
import io.ixrolor.android.quest.data.SubQuest;
import io.ixrolor.android.quest.persistence.QuestPersistenceService;
import io.ixrolor.android.quest.receivers.QuestAlarms;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;

import java.util.Date;

/**
 * The actions on a quest in a list: complete, edit, duplicate, snooze and delete.
 */
public class QuestActionsMenu {

    /**
     * Receives a picked date; duplicate and snooze use it for what to do once a date is known.
     */
    public interface OnDatePicked {
        void onDatePicked(LocalDate date);
    }

    public static void show(View anchor, Quest quest, EventSource source) {
        Context c = anchor.getContext();
        App app = (App) c.getApplicationContext();
        QuestPersistenceService service = app.getQuestPersistenceService();
        PopupMenu popup = new PopupMenu(c, anchor);
        // The order of this array fixes the ids: 0 complete, 1 edit, 2 duplicate, 3 snooze, 4
        // delete.
        int[] titles = {R.string.quest_action_complete, R.string.quest_action_edit, R.string.quest_action_duplicate,
                R.string.quest_action_snooze, R.string.quest_action_delete};
        for (int i = 0; i < titles.length; i++) {
            // Id and order both equal the index, so the switch cases must follow the order of the
            // titles.
            popup.getMenu().add(Menu.NONE, i, i, titles[i]);
        }
        popup.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case 0:
                    QuestAlarms.complete(c, quest, service);
                    break;
                case 1:
                    c.startActivity(new Intent(c, EditQuestActivity.class).putExtra(Constants.QUEST_ID_EXTRA_KEY, quest.getId()));
                    break;
                case 2:
                    duplicate(c, quest, service);
                    break;
                case 3:
                    snooze(c, quest, service);
                    break;
                // Id 4, delete, is the default case and runs at once.
                default:
                    service.delete(quest);
            }
            // Returning true marks the click as handled.
            return true;
        });
        popup.show();
        App.getEventBus(app).post(new ItemActionsShownEvent(source));
    }

    /**
     * Today and tomorrow are stored as UTC start-of-day Dates and turned back into LocalDates
     * through toLocalDate. The pick-date entry has a null date and opens a picker starting at
     * today.
     */
    private static void duplicate(Context c, Quest quest, QuestPersistenceService service) {
        LocalDate today = new LocalDate();
        DuplicateDateItem[] items = {
                new DuplicateDateItem(c.getString(R.string.quest_action_today), DateUtils.toStartOfDayUTC(today)),
                new DuplicateDateItem(c.getString(R.string.quest_action_tomorrow), DateUtils.toStartOfDayUTC(today.plusDays(1))),
                new DuplicateDateItem(c.getString(R.string.quest_action_pick_date), null)};
        String[] titles = new String[items.length];
        for (int i = 0; i < items.length; i++) {
            titles[i] = items[i].title;
        }
        choose(c, R.string.quest_action_duplicate, titles, (d, which) -> {
            // Saves a copy for the date and leaves the original quest untouched.
            OnDatePicked save = date -> service.save(copy(quest, date));
            if (items[which].date == null) {
                pickDate(c, new LocalDate(), save);
            } else {
                save.onDatePicked(toLocalDate(items[which].date));
            }
        });
    }

    /**
     * Entries are told apart in this order: minutes above 0, a set date, the pickDate flag, and
     * otherwise the time picker, which the pickTime entry reaches.
     */
    private static void snooze(Context c, Quest quest, QuestPersistenceService service) {
        SnoozeTimeItem pickDate = new SnoozeTimeItem(c.getString(R.string.quest_action_pick_date));
        pickDate.pickDate = true;
        SnoozeTimeItem pickTime = new SnoozeTimeItem(c.getString(R.string.quest_action_pick_time));
        pickTime.pickTime = true;
        SnoozeTimeItem[] items = {
                new SnoozeTimeItem(c.getString(R.string.quest_action_15_minutes), 15),
                new SnoozeTimeItem(c.getString(R.string.quest_action_1_hour), 60),
                new SnoozeTimeItem(c.getString(R.string.quest_action_tomorrow), DateUtils.toStartOfDayUTC(new LocalDate().plusDays(1))),
                pickDate, pickTime};
        String[] titles = new String[items.length];
        for (int i = 0; i < items.length; i++) {
            titles[i] = items[i].title;
        }
        // Moves the quest to the date through QuestAlarms, then saves it.
        OnDatePicked moveTo = date -> {
            QuestAlarms.moveTo(quest, date);
            service.save(quest);
        };
        choose(c, R.string.quest_action_snooze, titles, (d, which) -> {
            SnoozeTimeItem item = items[which];
            if (item.minutes > 0) {
                // Snoozes by the entry's minutes, counted from now.
                QuestAlarms.snooze(quest, item.minutes, new LocalDateTime());
                service.save(quest);
            } else if (item.date != null) {
                moveTo.onDatePicked(toLocalDate(item.date));
            } else if (item.pickDate) {
                pickDate(c, new LocalDate(), moveTo);
            } else {
                LocalDateTime now = new LocalDateTime();
                // A 24-hour picker starting at the current time. The result becomes the start
                // minute, for example 14:30 gives 870, and the quest stays on its end date, or
                // today when it has none.
                new TimePickerDialog(c, (v, hour, minute) -> {
                    quest.setStartMinute(hour * 60 + minute);
                    moveTo.onDatePicked(quest.getEndDate() == null ? new LocalDate() : quest.getEndDate());
                }, now.getHourOfDay(), now.getMinuteOfHour(), true).show();
            }
        });
    }

    private static void choose(Context c, int title, String[] items, DialogInterface.OnClickListener listener) {
        // A list dialog; the listener receives the index of the tapped entry, which matches the
        // index in items.
        new AlertDialog.Builder(c).setTitle(title).setItems(items, listener).show();
    }

    public static void pickDate(Context c, LocalDate date, OnDatePicked listener) {
        // DatePickerDialog months are 0-based and Joda's are 1-based, so the month goes in minus 1
        // and comes back plus 1; March is passed in as 2.
        new DatePickerDialog(c, (v, year, month, day) -> listener.onDatePicked(new LocalDate(year, month + 1, day)),
                date.getYear(), date.getMonthOfYear() - 1, date.getDayOfMonth()).show();
    }

    private static LocalDate toLocalDate(Date date) {
        // Converts the Date's millis back to a LocalDate through DateUtils, pairing with the
        // toStartOfDayUTC calls above.
        return DateUtils.fromStartOfDayUTCMillis(date.getTime());
    }

    /** A new incomplete quest like the given one, planned for the date. */
    private static Quest copy(Quest quest, LocalDate date) {
        Gson gson = new Gson();
        // A round trip through JSON makes a deep copy, so the nested sub-quests are new objects
        // and resetting them leaves the original unchanged.
        Quest copy = gson.fromJson(gson.toJson(quest), Quest.class);
        // Clears the id so the copy does not carry the original's id, along with the completion,
        // actual start, rewards, priority, repeating link and external mapping.
        copy.setId(null);
        copy.setCompletedAt(null);
        copy.setActualStart(null);
        copy.setExperience(null);
        copy.setCoins(null);
        copy.setPriority(0);
        copy.setRepeatingQuestId(null);
        copy.setExternalSourceMappingId(null);
        for (SubQuest s : copy.getSubQuests()) {
            s.undoComplete();
        }
        copy.setEndDate(date);
        return copy;
    }
}
