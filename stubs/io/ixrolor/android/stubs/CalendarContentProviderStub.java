/*
 * Stand-in for the device's calendar provider (authority com.android.calendar), which the host
 * (Robolectric) lacks. It keeps Calendars and Events in an in-memory SQLite database. Tests and the
 * app's launcher register it with
 * Robolectric.setupContentProvider(CalendarContentProviderStub.class, CalendarContract.AUTHORITY).
 */
package io.ixrolor.android.stubs;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

public class CalendarContentProviderStub extends ContentProvider {

    private static final String CALENDARS_TABLE = "Calendars";
    private static final String EVENTS_TABLE = "Events";

    private static final int CALENDARS = 1;
    private static final int EVENTS = 2;
    private static final int EVENT_ID = 3;

    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        MATCHER.addURI(CalendarContract.AUTHORITY, "calendars", CALENDARS);
        MATCHER.addURI(CalendarContract.AUTHORITY, "events", EVENTS);
        MATCHER.addURI(CalendarContract.AUTHORITY, "events/#", EVENT_ID);
    }

    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE " + CALENDARS_TABLE + " ("
                + CalendarContract.Calendars._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + CalendarContract.Calendars.CALENDAR_DISPLAY_NAME + " TEXT)");
        db.execSQL("CREATE TABLE " + EVENTS_TABLE + " ("
                + CalendarContract.Events._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + CalendarContract.Events.CALENDAR_ID + " INTEGER, "
                + CalendarContract.Events.TITLE + " TEXT, "
                + CalendarContract.Events.DESCRIPTION + " TEXT, "
                + CalendarContract.Events.DTSTART + " INTEGER, "
                + CalendarContract.Events.DTEND + " INTEGER, "
                + CalendarContract.Events.DURATION + " TEXT, "
                + CalendarContract.Events.RRULE + " TEXT, "
                + CalendarContract.Events.ALL_DAY + " INTEGER NOT NULL DEFAULT 0, "
                + CalendarContract.Events.DELETED + " INTEGER NOT NULL DEFAULT 0)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        int match = match(uri);
        String[] args = selectionArgs;
        if (match == EVENT_ID) {
            args = withId(uri, selectionArgs);
            selection = byId(selection);
        }
        Cursor cursor = db.query(tableFor(match), projection, selection, args, null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        // Always null here, whereas the device's calendar provider reports a MIME type for
        // calendar and event URIs.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        int match = match(uri);
        if (match == EVENT_ID) {
            throw new IllegalArgumentException("Cannot insert into " + uri);
        }
        String nullColumn = match == CALENDARS
                ? CalendarContract.Calendars.CALENDAR_DISPLAY_NAME
                : CalendarContract.Events.TITLE;
        // Rows go in without the checks the device's provider makes, such as requiring a start
        // time, a time zone and an end or duration for each event; absent columns stay null or
        // take their declared defaults.
        long id = db.insertOrThrow(tableFor(match), nullColumn, values);
        getContext().getContentResolver().notifyChange(uri, null);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int match = match(uri);
        String[] args = selectionArgs;
        if (match == EVENT_ID) {
            args = withId(uri, selectionArgs);
            selection = byId(selection);
        }
        int count = db.update(tableFor(match), values, selection, args);
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int match = match(uri);
        String[] args = selectionArgs;
        if (match == EVENT_ID) {
            args = withId(uri, selectionArgs);
            selection = byId(selection);
        }
        // Rows are removed outright here; the device's provider, for a caller that is not a sync
        // adapter, instead marks an event deleted and keeps the row until it is synced.
        int count = db.delete(tableFor(match), selection, args);
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    private static int match(Uri uri) {
        int match = MATCHER.match(uri);
        if (match == UriMatcher.NO_MATCH) {
            throw new IllegalArgumentException("Unknown uri " + uri);
        }
        return match;
    }

    private static String tableFor(int match) {
        return match == CALENDARS ? CALENDARS_TABLE : EVENTS_TABLE;
    }

    private static String byId(String selection) {
        String idClause = CalendarContract.Events._ID + " = ?";
        if (TextUtils.isEmpty(selection)) {
            return idClause;
        }
        return idClause + " AND (" + selection + ")";
    }

    private static String[] withId(Uri uri, String[] selectionArgs) {
        String id = String.valueOf(ContentUris.parseId(uri));
        if (selectionArgs == null || selectionArgs.length == 0) {
            return new String[] {id};
        }
        String[] args = new String[selectionArgs.length + 1];
        args[0] = id;
        System.arraycopy(selectionArgs, 0, args, 1, selectionArgs.length);
        return args;
    }
}
