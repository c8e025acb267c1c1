/*
 * Robolectric tests for the tutorial, the settings screen, the help and rate dialogs, the ongoing
 * notification and calendar import. They check stored data, posted bus events and started intents.
 * A catch-all subscriber registered in setUp records every bus event into `events`, which `last`
 * and `posted` search. The helpers that click or query persistence idle the main looper, so queued
 * callbacks and dialogs exist before each assertion. Tests that pin the Joda clock or change the
 * default zone restore them in tearDown or a finally block, so later tests see the real time and
 * zone.
 */
package io.ixrolor.android.app;

import android.app.*;
import android.content.*;
import android.provider.CalendarContract;
import android.support.v4.app.DialogFragment;
import android.view.*;
import android.widget.*;

import com.squareup.otto.Subscribe;

import io.ixrolor.android.*;
import io.ixrolor.android.app.events.SyncCalendarRequestEvent;
import io.ixrolor.android.app.rate.DialogAnswer;
import io.ixrolor.android.app.rate.events.*;
import io.ixrolor.android.app.receivers.AndroidCalendarEventChangedReceiver;
import io.ixrolor.android.app.services.readers.CalendarSync;
import io.ixrolor.android.app.settings.events.*;
import io.ixrolor.android.app.tutorial.TutorialActivity;
import io.ixrolor.android.app.tutorial.events.*;
import io.ixrolor.android.quest.data.*;
import io.ixrolor.android.stubs.CalendarContentProviderStub;

import me.everything.providers.android.calendar.Event;

import org.joda.time.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.*;

import java.util.*;

import static android.Manifest.permission.READ_CALENDAR;
import static android.content.DialogInterface.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsAreaTest {
    private final App app = (App) RuntimeEnvironment.getApplication();
    /**
     * Every event posted on the app bus since setUp, in posting order.
     */
    private final List<Object> events = new ArrayList<>();
    /**
     * Computed from the real clock when the test object is built, before any test pins the clock.
     * at(today, 8, 0) therefore still means today.
     */
    private final LocalDate today = new LocalDate();
    private final LocalDate tomorrow = today.plusDays(1);

    @Before
    public void setUp() {
        // Otto hands an event to handlers of its class and of its supertypes, so a handler taking
        // Object receives every post.
        app.eventBus.register(new Object() {
            @Subscribe
            public void on(Object e) {
                events.add(e);
            }
        });
    }

    @After
    public void tearDown() {
        // Undoes setCurrentMillisFixed from the notification test. Without this, the pinned time
        // would leak into later tests in the same process.
        DateTimeUtils.setCurrentMillisSystem();
    }

    /**
     * Scans from the newest end, so it returns the most recently posted instance of the type, or
     * null when none was posted.
     */
    private <T> T last(Class<T> type) {
        for (int i = events.size() - 1; i >= 0; i--) {
            if (type.isInstance(events.get(i))) {
                return type.cast(events.get(i));
            }
        }
        return null;
    }

    private boolean posted(Class<?> type) {
        return events.stream().anyMatch(type::isInstance);
    }

    /**
     * Converts a local day and wall time in the default zone to epoch millis. For example,
     * at(tomorrow, 10, 0) is the dtstart of the imported events.
     */
    private static long at(LocalDate day, int hour, int minute) {
        return day.toDateTime(new LocalTime(hour, minute)).getMillis();
    }

    /**
     * Runs everything queued on the main looper after the click, so handlers and dialogs it posts
     * are in place. Returning root lets calls be nested.
     */
    private static View click(View root, int id) {
        root.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        return root;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * findAll answers through a callback, and idling the looper lets it fill the map before it is
     * returned. Quests sharing a name collapse to whichever one arrived last.
     */
    private Map<String, Quest> quests() {
        Map<String, Quest> byName = new HashMap<>();
        app.questPersistenceService.findAll(list -> list.forEach(q -> byName.put(q.getName(), q)));
        ShadowLooper.idleMainLooper();
        return byName;
    }

    private Map<String, RepeatingQuest> repeatingQuests() {
        Map<String, RepeatingQuest> byName = new HashMap<>();
        app.repeatingQuestPersistenceService.findAll(list -> list.forEach(q -> byName.put(q.getName(), q)));
        ShadowLooper.idleMainLooper();
        return byName;
    }

    /**
     * Navigates through the drawer and returns the view of whatever fragment now fills
     * content_container.
     */
    private static View openSettings(MainActivity main) {
        AppStart.navigate(main, R.id.nav_settings);
        return main.getSupportFragmentManager().findFragmentById(R.id.content_container).getView();
    }

    /**
     * Renders the last intent started by the clicked view's activity as a URI string, so class
     * names and schemes can be matched with plain string checks.
     */
    private static String started(View clicked) {
        return shadowOf((Activity) clicked.getContext()).getNextStartedActivity().toUri(0);
    }

    /**
     * Does not idle the looper. Each caller wraps it in click, which does.
     */
    private static View tick(View root, int list, int item) {
        ((ViewGroup) root.findViewById(list)).getChildAt(item).performClick();
        return root;
    }

    @Test
    public void tutorialDoneSavesTheTickedQuestsAndSkipSavesNothing() {
        AppStart.start();
        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        // Ticks the second quest, moves on, ticks the second repeating quest, then moves on twice
        // to finish. Finishing saves "Read a book" for today and "Work out" on days 1, 3 and 5.
        View root = click(tick(tutorial.getWindow().getDecorView(), R.id.tutorial_quest_list, 1), R.id.tutorial_next);
        click(click(tick(root, R.id.tutorial_repeating_quest_list, 1), R.id.tutorial_next), R.id.tutorial_next);
        assertTrue(tutorial.isFinishing() && posted(TutorialDoneEvent.class));
        assertEquals(today, quests().get("Read a book").getEndDate());
        assertEquals(Arrays.asList(1, 3, 5), repeatingQuests().get("Work out").getRecurrence().getDaysOfWeek());

        int saved = quests().size();
        tutorial = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        // A second tutorial ticks a quest but skips, so the quest count must not change.
        click(tick(tutorial.getWindow().getDecorView(), R.id.tutorial_quest_list, 0), R.id.tutorial_skip);
        assertTrue(tutorial.isFinishing() && posted(TutorialSkippedEvent.class));
        assertEquals(saved, quests().size());
    }

    @Test
    public void settingsControlsWorkAndKeepTheirValues() {
        MainActivity main = AppStart.start();
        View settings = openSettings(main);
        assertEquals("1.0", text(settings, R.id.app_version));
        // Each container click flips a switch. The read defaults are the opposite of the expected
        // values, so the assertions fail if nothing was written.
        click(click(settings, R.id.ongoing_notification_container), R.id.daily_challenge_notification_container);
        assertTrue(app.localStorage.readBool(Constants.KEY_ONGOING_NOTIFICATION_ENABLED, false));
        assertTrue(!app.localStorage.readBool(Constants.KEY_DAILY_CHALLENGE_ENABLE_REMINDER, true) && posted(DailyChallengeReminderChangeEvent.class));

        click(settings, R.id.daily_challenge_start_time_container);
        TimePickerDialog picker = (TimePickerDialog) ShadowAlertDialog.getLatestAlertDialog();
        picker.updateTime(7, 30);
        // android.R.id.button1 is the positive button, which commits 07:30.
        click(picker.getWindow().getDecorView(), android.R.id.button1);
        click(settings, R.id.daily_challenge_days_container);
        AlertDialog days = ShadowAlertDialog.getLatestAlertDialog();
        // Items 0 and 2 are reported as days 1 and 3, shown later as "Mon, Wed".
        shadowOf(days).clickOnItem(0);
        shadowOf(days).clickOnItem(2);
        click(days.getWindow().getDecorView(), android.R.id.button1);
        assertEquals(new HashSet<>(Arrays.asList(1, 3)), last(DailyChallengeDaysOfWeekChangedEvent.class).selectedDaysOfWeek);

        assertTrue(started(click(settings, R.id.pick_avatar_container)).contains("PickAvatarPictureActivity"));
        // The rate row opens the store page through a market URI for the app's package.
        assertTrue(started(click(settings, R.id.rate_container)).startsWith("market://details?id=io.ixrolor.android"));
        assertTrue(started(click(settings, R.id.show_tutorial_container)).contains("TutorialActivity"));
        click(settings, R.id.sync_calendars_container);
        assertTrue(posted(ShowTutorialEvent.class) && posted(SyncCalendarRequestEvent.class) && posted(DailyChallengeStartTimeChangedEvent.class));

        // Reopening rebuilds the fragment, so these texts come from stored settings, not from the
        // views edited above.
        settings = openSettings(main);
        assertEquals("07:30", text(settings, R.id.daily_challenge_start_time));
        assertEquals("Mon, Wed", text(settings, R.id.daily_challenge_days));
    }

    /**
     * Fakes the launch count, then builds a fresh MainActivity. The rate dialog is the fragment
     * tagged "rate", so null means it was not shown on that run.
     */
    private DialogFragment startRun(int run) {
        app.localStorage.saveInt(Constants.KEY_APP_RUN_COUNT, run);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("rate");
    }

    /**
     * Presses one button, given as a DialogInterface constant, and returns the answer carried by
     * the newest RateDialogRateTappedEvent.
     */
    private DialogAnswer answer(DialogFragment rate, int button) {
        ((android.support.v7.app.AlertDialog) rate.getDialog()).getButton(button).performClick();
        ShadowLooper.idleMainLooper();
        return last(RateDialogRateTappedEvent.class).answer;
    }

    @Test
    public void helpShowsTheScreensHelpAndRateHandsOffToTheStore() {
        MainActivity main = AppStart.start();
        // Help on the calendar screen opens a dialog whose help_text is the calendar fragment's
        // help string.
        main.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(R.id.action_help));
        ShadowLooper.idleMainLooper();
        assertEquals(app.getString(R.string.help_CalendarFragment), text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.help_text));

        DialogFragment rate = startRun(2);
        assertEquals(2, last(RateDialogShownEvent.class).appRun);
        // After YES, the store is opened and the third run shows no dialog.
        assertEquals(DialogAnswer.YES, answer(rate, BUTTON_POSITIVE));
        assertTrue(shadowOf(app).getNextStartedActivity().getDataString().startsWith("market://"));
        assertNull(startRun(3));
    }

    @Test
    public void rateDialogShowsFromTheSecondRunUntilNeverAgain() {
        AppStart.start();
        assertNull(startRun(1));
        // Run 1 shows nothing. Answering NO on run 2 lets the dialog return on run 3, and
        // NEVER_AGAIN there stops it on run 4.
        assertEquals(DialogAnswer.NO, answer(startRun(2), BUTTON_NEGATIVE));
        assertEquals(DialogAnswer.NEVER_AGAIN, answer(startRun(3), BUTTON_NEUTRAL));
        assertNull(startRun(4));
    }

    /**
     * The start minute is hour * 60; hour 10 gives minute 600. Idling lets the save finish before
     * the next step.
     */
    private void plan(String name, LocalDate day, int hour) {
        app.questPersistenceService.save(AppStart.quest(name, day, hour * 60));
        ShadowLooper.idleMainLooper();
    }

    /**
     * Returns the title of the notification posted under App.ONGOING_NOTIFICATION_ID, or null when
     * none is showing.
     */
    private String ongoing() {
        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(App.ONGOING_NOTIFICATION_ID);
        return n == null ? null : shadowOf(n).getContentTitle().toString();
    }

    @Test
    public void ongoingNotificationShowsTodaysNextQuestAndFollowsTheDate() {
        DateTimeUtils.setCurrentMillisFixed(at(today, 8, 0));
        View settings = openSettings(AppStart.start());
        // With the clock at 08:00, both quests lie ahead, but "Run" is tomorrow, so enabling the
        // notification must show "Swim".
        plan("Swim", today, 10);
        plan("Run", tomorrow, 10);
        click(settings, R.id.ongoing_notification_container);
        assertEquals("Swim", ongoing());
        // "Stretch" at 9:00 precedes "Swim" at 10:00 and replaces it without touching the setting.
        plan("Stretch", today, 9);
        assertEquals("Stretch", ongoing());

        // Moving the clock and sending DATE_CHANGED makes tomorrow's "Run" the next quest. The
        // second container click then turns the setting off and removes the notification.
        DateTimeUtils.setCurrentMillisFixed(at(tomorrow, 8, 0));
        app.sendBroadcast(new Intent(Intent.ACTION_DATE_CHANGED));
        ShadowLooper.idleMainLooper();
        assertEquals("Run", ongoing());
        click(settings, R.id.ongoing_notification_container);
        assertNull(ongoing());
    }

    /**
     * Takes alternating column and value strings. An odd count throws
     * ArrayIndexOutOfBoundsException when it reads the missing last value.
     */
    private static ContentValues values(String... columnsAndValues) {
        ContentValues values = new ContentValues();
        for (int i = 0; i < columnsAndValues.length; i += 2) {
            values.put(columnsAndValues[i], columnsAndValues[i + 1]);
        }
        return values;
    }

    /**
     * The last path segment of the inserted row's URI is its id, used as calendar_id and for the
     * updates below.
     */
    private String insert(android.net.Uri uri, String... columnsAndValues) {
        return app.getContentResolver().insert(uri, values(columnsAndValues)).getLastPathSegment();
    }

    @Test
    public void calendarImportAsksThePermissionAndASecondImportUpdates() {
        // Registers the stub under the calendar authority, so both the test's and the app's
        // resolver calls reach it.
        Robolectric.setupContentProvider(CalendarContentProviderStub.class, CalendarContract.AUTHORITY);
        String calendar = insert(CalendarContract.Calendars.CONTENT_URI, "calendar_displayName", "Work");
        String start = "" + at(tomorrow, 10, 0);
        String dentistId = insert(CalendarContract.Events.CONTENT_URI, "calendar_id", calendar, "title", "Dentist", "dtstart", start, "dtend", "" + at(tomorrow, 11, 0));
        String yogaId = insert(CalendarContract.Events.CONTENT_URI, "calendar_id", calendar, "title", "Yoga", "dtstart", start, "duration", "P3600S", "rrule", "FREQ=WEEKLY;BYDAY=TU");

        MainActivity main = AppStart.start();
        View settings = click(openSettings(main), R.id.sync_calendars_container);
        assertEquals(READ_CALENDAR, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        // -1 is PackageManager.PERMISSION_DENIED. After the denial, nothing may be imported.
        main.onRequestPermissionsResult(CalendarSync.REQUEST_READ_CALENDAR, new String[]{READ_CALENDAR}, new int[]{-1});
        ShadowLooper.idleMainLooper();
        assertTrue(quests().isEmpty());

        shadowOf(app).grantPermissions(READ_CALENDAR);
        click(settings, R.id.sync_calendars_container);
        Quest dentist = quests().get("Dentist");
        // 600 is 10:00 in minutes, and 60 is the one-hour gap between dtstart and dtend. P3600S
        // gives the repeating Yoga the same 60 minutes, and a plain "Yoga" quest exists beside it.
        assertEquals(Arrays.asList(tomorrow, 600, 60), Arrays.asList(dentist.getEndDate(), dentist.getStartMinute(), dentist.getDuration()));
        assertEquals(60, repeatingQuests().get("Yoga").getDuration());
        assertTrue(quests().containsKey("Yoga"));

        // Raises Dentist's priority in the app so the re-import can be checked against it.
        dentist.setPriority(Quest.PRIORITY_MOST_IMPORTANT_FOR_DAY);
        app.questPersistenceService.save(dentist);
        LocalDate later = tomorrow.plusDays(1);
        app.getContentResolver().update(CalendarContract.Events.CONTENT_URI.buildUpon().appendPath(dentistId).build(), values("title", "Dentist check-up", "dtstart", "" + at(later, 10, 0), "dtend", "" + at(later, 11, 0)), null, null);
        app.getContentResolver().update(CalendarContract.Events.CONTENT_URI.buildUpon().appendPath(yogaId).build(), values("title", "Yoga class"), null, null);
        // The receiver is called directly with PROVIDER_CHANGED to start a re-import. The existing
        // quest must be renamed and moved, not duplicated, with priority back to 0, and exactly
        // one repeating quest remains, under its new title.
        new AndroidCalendarEventChangedReceiver().onReceive(app, new Intent(Intent.ACTION_PROVIDER_CHANGED));
        ShadowLooper.idleMainLooper();
        assertTrue(quests().containsKey("Dentist check-up") && !quests().containsKey("Dentist"));
        Quest moved = quests().get("Dentist check-up");
        assertEquals(Arrays.asList(later, 0), Arrays.asList(moved.getEndDate(), moved.getPriority()));
        assertTrue(quests().containsKey("Yoga class") && !quests().containsKey("Yoga"));
        assertEquals(Collections.singleton("Yoga class"), repeatingQuests().keySet());
    }

    @Test
    public void eventsBecomeQuestsAndRecurrenceRulesRecurrences() {
        // The event is built in memory and saved through androidCalendarQuestService, without the
        // provider. 86400000 ms is one day, so it covers exactly tomorrow in UTC.
        Event holiday = new Event();
        holiday.title = "Holiday";
        holiday.allDay = true;
        holiday.dTStart = tomorrow.toDateTimeAtStartOfDay(DateTimeZone.UTC).getMillis();
        holiday.dTend = holiday.dTStart + 86400000;
        app.androidCalendarQuestService.save(Collections.singletonList(holiday));
        ShadowLooper.idleMainLooper();
        Quest allDay = quests().get("Holiday");
        assertTrue(allDay.isAllDay() && allDay.getStartMinuteOrNull() == null && tomorrow.equals(allDay.getEndDate()));

        // The ordinal in "1WE" still yields Wednesday, giving days 1 and 3. UNTIL becomes the end
        // date.
        Recurrence weekly = CalendarSync.recurrence("FREQ=WEEKLY;BYDAY=MO,1WE;UNTIL=20301231T120000Z", tomorrow);
        assertEquals(Arrays.asList(1, 3), weekly.getDaysOfWeek());
        assertEquals(new LocalDate(2030, 12, 31), weekly.getEndDate());
        DateTimeZone zone = DateTimeZone.getDefault();
        // In this zone, 06:00 UTC is still the previous evening, so the daily rule ends a day
        // before its UTC date. The finally block restores the default zone for later tests.
        DateTimeZone.setDefault(DateTimeZone.forID("America/Los_Angeles"));
        try {
            assertEquals(new LocalDate(2024, 3, 10), CalendarSync.recurrence("FREQ=DAILY;UNTIL=20240311T060000Z", tomorrow).getEndDate());
        } finally {
            DateTimeZone.setDefault(zone);
        }
        // Of the two BYMONTHDAY values, only 15 is kept.
        assertEquals(Integer.valueOf(15), CalendarSync.recurrence("FREQ=MONTHLY;INTERVAL=1;BYMONTHDAY=15,30", tomorrow).getDayOfMonth());
        // Yearly rules, every-second-week rules and COUNT limits have no Recurrence form, so each
        // returns null.
        assertNull(CalendarSync.recurrence("FREQ=YEARLY", tomorrow));
        assertNull(CalendarSync.recurrence("FREQ=WEEKLY;INTERVAL=2;BYDAY=WE", tomorrow));
        assertNull(CalendarSync.recurrence("FREQ=DAILY;COUNT=3", tomorrow));
    }

    @Test
    public void analyticsLogsEveryBusEvent() {
        AppStart.start();
        // Starting the app must leave a log line under tag "Analytics" whose message is the simple
        // name of PlayerCreatedEvent.
        assertTrue(ShadowLog.getLogsForTag("Analytics").stream().anyMatch(item -> item.msg.equals("PlayerCreatedEvent")));
    }
}
