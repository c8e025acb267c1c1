/* Stand-in for me.everything providers' CalendarProvider: reads calendars and events through CalendarContract. */
package me.everything.providers.android.calendar;

import android.content.Context;
import android.database.Cursor;
import android.provider.CalendarContract;

import java.util.ArrayList;
import java.util.List;

public class CalendarProvider {

    private final Context context;

    public CalendarProvider(Context context) {
        this.context = context;
    }

    public Data<Calendar> getCalendars() {
        List<Calendar> result = new ArrayList<Calendar>();
        Cursor cursor = context.getContentResolver().query(
                CalendarContract.Calendars.CONTENT_URI, null, null, null, null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    Calendar calendar = new Calendar();
                    // Only the id is filled in; the library's Calendar also carries fields such as
                    // the display name, which this stub neither declares nor reads.
                    calendar.id = getLong(cursor, CalendarContract.Calendars._ID);
                    result.add(calendar);
                }
            } finally {
                cursor.close();
            }
        }
        return new Data<Calendar>(result);
    }

    public Data<Event> getEvents(long calendarId) {
        List<Event> result = new ArrayList<Event>();
        Cursor cursor = context.getContentResolver().query(
                CalendarContract.Events.CONTENT_URI, null,
                CalendarContract.Events.CALENDAR_ID + " = ?",
                new String[] {String.valueOf(calendarId)}, null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    Event event = new Event();
                    event.id = getLong(cursor, CalendarContract.Events._ID);
                    event.title = getString(cursor, CalendarContract.Events.TITLE);
                    event.description = getString(cursor, CalendarContract.Events.DESCRIPTION);
                    event.dTStart = getLong(cursor, CalendarContract.Events.DTSTART);
                    event.dTend = getLong(cursor, CalendarContract.Events.DTEND);
                    event.duration = getString(cursor, CalendarContract.Events.DURATION);
                    event.rRule = getString(cursor, CalendarContract.Events.RRULE);
                    event.allDay = getLong(cursor, CalendarContract.Events.ALL_DAY) != 0;
                    event.deleted = getLong(cursor, CalendarContract.Events.DELETED) != 0;
                    result.add(event);
                }
            } finally {
                cursor.close();
            }
        }
        return new Data<Event>(result);
    }

    private static String getString(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        if (index < 0 || cursor.isNull(index)) {
            return null;
        }
        return cursor.getString(index);
    }

    private static long getLong(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        if (index < 0 || cursor.isNull(index)) {
            return 0L;
        }
        return cursor.getLong(index);
    }
}
