/*
 * Bridges the Android calendar to quests. request and onResult check or ask for READ_CALENDAR and
 * post the answer on the bus as a CalendarPermissionResponseEvent. importEvents splits the events
 * of every calendar between the two list services. The helpers turn an event's fields into quest
 * values for both readers.
 */
package io.ixrolor.android.app.services.readers;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.squareup.otto.Bus;

import io.ixrolor.android.app.events.CalendarPermissionResponseEvent;
import io.ixrolor.android.app.events.CalendarPermissionResponseEvent.Response;
import io.ixrolor.android.app.events.EventSource;
import io.ixrolor.android.quest.data.Recurrence;
import io.ixrolor.android.quest.data.Recurrence.RecurrenceType;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.ISODateTimeFormat;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.everything.providers.android.calendar.Calendar;
import me.everything.providers.android.calendar.CalendarProvider;
import me.everything.providers.android.calendar.Event;

/**
 * Asks for the calendar permission and imports the device calendar: single events as quests,
 * recurring ones as repeating quests.
 */
public class CalendarSync {
    public static final int REQUEST_READ_CALENDAR = 1;

    /**
     * Returns true when it has to ask.
     */
    public static boolean request(Activity activity, Bus bus, EventSource source) {
        String[] permissions = {Manifest.permission.READ_CALENDAR};
        // Already granted: the response event is posted at once, and false tells the caller that
        // no dialog will appear.
        if (ContextCompat.checkSelfPermission(activity, permissions[0]) == PackageManager.PERMISSION_GRANTED) {
            onResult(bus, new int[]{PackageManager.PERMISSION_GRANTED}, source);
            return false;
        }
        // The answer arrives later in the activity's onRequestPermissionsResult, which has to pass
        // it on to onResult.
        ActivityCompat.requestPermissions(activity, permissions, REQUEST_READ_CALENDAR);
        return true;
    }

    public static void onResult(Bus bus, int[] results, EventSource source) {
        // An empty results array, as when the request is interrupted, counts as denied.
        boolean granted = results.length > 0 && results[0] == PackageManager.PERMISSION_GRANTED;
        bus.post(new CalendarPermissionResponseEvent(granted ? Response.GRANTED : Response.DENIED, source));
    }

    public static void importEvents(Context context, AndroidCalendarQuestListPersistenceService questService,
                                    AndroidCalendarRepeatingQuestListPersistenceService repeatingQuestService) {
        CalendarProvider provider = new CalendarProvider(context);
        List<Event> single = new ArrayList<>();
        List<Event> recurring = new ArrayList<>();
        for (Calendar calendar : provider.getCalendars().getList()) {
            for (Event event : provider.getEvents(calendar.id).getList()) {
                // Deleted events are skipped. Of the rest, an empty or null rRule marks a single
                // event and anything else a recurring one.
                if (!event.deleted) {
                    (TextUtils.isEmpty(event.rRule) ? single : recurring).add(event);
                }
            }
        }
        questService.save(single);
        repeatingQuestService.save(recurring);
    }

    static DateTime start(Event event) {
        // All-day events are stored at midnight UTC, and reading them in UTC keeps their calendar
        // day. Read in a zone west of UTC, they would fall on the day before.
        return new DateTime(event.dTStart, event.allDay ? DateTimeZone.UTC : DateTimeZone.getDefault());
    }

    static Integer startMinute(Event event) {
        // Null for all-day events, which have no start time. Otherwise it gives minutes since
        // local midnight: 09:30 gives 570.
        return event.allDay ? null : start(event).getMinuteOfDay();
    }

    static int duration(Event event) {
        // Without a duration field, the length is end minus start in whole minutes: 5,400,000 ms
        // gives 90.
        if (event.duration == null) {
            return (int) ((event.dTend - event.dTStart) / DateTimeConstants.MILLIS_PER_MINUTE);
        }
        int seconds = 0;
        // Otherwise each number and letter pair is summed in seconds, and P and T are skipped.
        // P1DT2H gives 86400 + 7200 = 93600 s, which returns 1560 minutes; leftover seconds are
        // dropped.
        Matcher m = Pattern.compile("(\\d+)([WDHMS])").matcher(event.duration);
        while (m.find()) {
            seconds += Integer.parseInt(m.group(1)) * new int[]{604800, 86400, 3600, 60, 1}["WDHMS".indexOf(m.group(2))];
        }
        return seconds / 60;
    }

    /**
     * Null for a FREQ other than DAILY, WEEKLY or MONTHLY, an INTERVAL other than 1 or a COUNT,
     * which a repeating quest can't hold.
     */
    public static Recurrence recurrence(String rRule, LocalDate start) {
        Recurrence recurrence = new Recurrence();
        recurrence.setStartDate(start);
        List<Integer> days = new ArrayList<>();
        for (String part : rRule.split(";")) {
            String[] kv = part.split("=");
            if (kv[0].equals("FREQ")) {
                if (!kv[1].matches("DAILY|WEEKLY|MONTHLY")) {
                    return null;
                }
                recurrence.setRecurrenceType(RecurrenceType.valueOf(kv[1]));
            } else if (kv[0].equals("COUNT") || kv[0].equals("INTERVAL") && !kv[1].equals("1")) {
                return null;
            } else if (kv[0].equals("BYDAY")) {
                for (String day : kv[1].split(",")) {
                    // The last two letters pick the ISO weekday, so a prefix such as the 2 in 2TH
                    // is dropped. TH sits at index 6, and 6 / 2 + 1 = 4, which is Thursday.
                    days.add("MOTUWETHFRSASU".indexOf(day.substring(day.length() - 2)) / 2 + 1);
                }
            } else if (kv[0].equals("BYMONTHDAY")) {
                // Only the first listed day is kept: 15,30 gives 15.
                recurrence.setDayOfMonth(Integer.valueOf(kv[1].split(",")[0]));
            } else if (kv[0].equals("UNTIL")) {
                // a timed event's UNTIL is a UTC time: its day is the local one
                recurrence.setEndDate(kv[1].endsWith("Z") ? ISODateTimeFormat.basicDateTimeNoMillis().parseDateTime(kv[1]).toLocalDate()
                        : DateTimeFormat.forPattern("yyyyMMdd").parseLocalDate(kv[1].substring(0, 8)));
            }
        }
        // A weekly rule without BYDAY repeats on the start date's weekday, and a monthly one
        // without BYMONTHDAY on the start date's day of month. A daily rule keeps an empty day
        // list.
        if (days.isEmpty() && recurrence.getRecurrenceType() == RecurrenceType.WEEKLY) {
            days.add(start.getDayOfWeek());
        }
        if (recurrence.getDayOfMonth() == null && recurrence.getRecurrenceType() == RecurrenceType.MONTHLY) {
            recurrence.setDayOfMonth(start.getDayOfMonth());
        }
        recurrence.setDaysOfWeek(days);
        return recurrence;
    }
}
