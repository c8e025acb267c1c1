/*
 * Exercises quest behaviour end to end under Robolectric: the quest screen's timer, sub-quest and
 * complete controls, the per-quest actions popup, reminder and time-up alarms with their
 * notifications, reward amounts, and the scheduling helpers in QuestAlarms. Tests act through
 * views, menus or PendingIntents, then drain the main looper and re-read the quest from
 * persistence, so assertions check stored state rather than the test's own object. Alarms and
 * notifications are found by scanning the shadow system services. Time-based expectations are
 * built from a tomorrow date fixed when the test instance is created, so every planned reminder
 * lies in the future.
 */
package io.ixrolor.android.quest;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import io.ixrolor.android.AppStart;
import io.ixrolor.android.Constants;
import io.ixrolor.android.MainActivity;
import io.ixrolor.android.R;
import io.ixrolor.android.app.App;
import io.ixrolor.android.app.events.EventSource;
import io.ixrolor.android.app.events.ItemActionsShownEvent;
import io.ixrolor.android.app.utils.LocalStorage;
import io.ixrolor.android.avatar.Avatar;
import io.ixrolor.android.avatar.persistence.FirebaseAvatarPersistenceService;
import io.ixrolor.android.challenge.data.Challenge;
import io.ixrolor.android.quest.activities.EditQuestActivity;
import io.ixrolor.android.quest.activities.QuestActivity;
import io.ixrolor.android.quest.data.Quest;
import io.ixrolor.android.quest.data.SubQuest;
import io.ixrolor.android.quest.generators.CoinsRewardGenerator;
import io.ixrolor.android.quest.generators.ExperienceRewardGenerator;
import io.ixrolor.android.quest.persistence.FirebaseQuestPersistenceService;
import io.ixrolor.android.quest.receivers.QuestAlarms;
import io.ixrolor.android.quest.receivers.RemindStartQuestReceiver;
import io.ixrolor.android.quest.receivers.ShowQuestCompleteNotificationReceiver;
import io.ixrolor.android.quest.ui.menus.QuestActionsMenu;
import io.ixrolor.android.reminder.data.Reminder;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.LocalTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DoQuestTest {
    private final App app = (App) RuntimeEnvironment.getApplication();
    /**
     * Captured once per test instance; time() and at() build on it, so every hour-and-minute value
     * in these tests falls on the next calendar day in the default zone.
     */
    private final LocalDate tomorrow = new LocalDate().plusDays(1);
    /**
     * Filled by onItemActionsShown, but only after a test registers itself on the app's event bus.
     */
    private final List<EventSource> shown = new ArrayList<>();

    @Subscribe
    public void onItemActionsShown(ItemActionsShownEvent e) {
        shown.add(e.source);
    }

    /**
     * Runs queued main-thread work, such as posted bus events and broadcast receivers, so an
     * action's effects are complete before the next assertion.
     */
    private static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /**
     * Fetches a fresh copy by id through AppStart.await, which waits for the callback; comparing
     * this copy shows what the app actually saved.
     */
    private Quest load(Quest quest) {
        return AppStart.await(l -> app.getQuestPersistenceService().findById(quest.getId(), l));
    }

    private static void click(View view) {
        view.performClick();
        idle();
    }

    /**
     * Fires the intent the way the system would, then idles so the receiver it targets has
     * finished its work.
     */
    private static void send(PendingIntent intent) throws PendingIntent.CanceledException {
        intent.send();
        idle();
    }

    /**
     * Returns the first scheduled alarm whose saved intent targets the given receiver class, or
     * null when none is scheduled; the null case is how the tests confirm that an alarm was
     * cancelled.
     */
    private ScheduledAlarm alarmFor(Class<?> receiver) {
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        for (ScheduledAlarm a : shadowOf(alarms).getScheduledAlarms()) {
            if (shadowOf(a.operation).getSavedIntent().getComponent().getClassName().equals(receiver.getName())) {
                return a;
            }
        }
        return null;
    }

    private Notification notification(Quest quest) {
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Looks up the notification posted with the quest id as tag and 0 as id; the reminder,
        // running-timer and time-up notifications for one quest are all found under this same key.
        return shadowOf(notifications).getNotification(quest.getId(), 0);
    }

    @Test
    public void questScreenTimesDoesSubQuestsAndCompletes() {
        AppStart.start();
        Quest quest = new Quest("Read");
        quest.getSubQuests().add(new SubQuest("Chapter 1"));
        // Started ten minutes ago so the progress bar has a known value: with the asserted maximum
        // of 30 * 60 the bar counts seconds, and 10 * 60 is expected within a two-second delta to
        // allow for time passing during setup.
        quest.setActualStart(System.currentTimeMillis() - 10 * 60 * 1000);
        app.getQuestPersistenceService().save(quest);
        Intent intent = new Intent(app, QuestActivity.class).putExtra(Constants.QUEST_ID_EXTRA_KEY, quest.getId());
        QuestActivity activity = Robolectric.buildActivity(QuestActivity.class, intent).setup().get();
        idle();
        assertEquals("Read", ((TextView) activity.findViewById(R.id.quest_name)).getText().toString());
        ProgressBar progress = activity.findViewById(R.id.quest_details_progress);
        assertEquals(30 * 60, progress.getMax());
        assertEquals(10 * 60, progress.getProgress(), 2);

        // The timer button toggles: the first press stops the running quest and clears its actual
        // start, and the second press starts it again.
        click(activity.findViewById(R.id.quest_details_timer));
        assertNull(load(quest).getActualStart());
        click(activity.findViewById(R.id.quest_details_timer));
        assertNotNull(load(quest).getActualStart());

        RecyclerView details = activity.findViewById(R.id.quest_details);
        // The only sub-quest's row is the last child of the details list, and each click flips its
        // completed flag.
        click(details.getChildAt(details.getChildCount() - 1));
        assertTrue(load(quest).getSubQuests().get(0).isCompleted());
        click(details.getChildAt(details.getChildCount() - 1));
        assertFalse(load(quest).getSubQuests().get(0).isCompleted());

        // Menu.FIRST completes the quest; it then stores 16 experience, and the avatar, read
        // through a separate persistence service, holds the same 16 experience and 4 coins that
        // rewardsForQuestsAndChallenges expects for a plain quest.
        shadowOf(activity).clickMenuItem(Menu.FIRST);
        assertEquals(16L, (long) load(quest).getExperience());
        Avatar avatar = AppStart.await(new FirebaseAvatarPersistenceService(new Bus(), new Gson())::find);
        assertEquals(16, avatar.getExperience());
        assertEquals(4, avatar.getCoins());
    }

    /**
     * Opens the quest actions popup and clicks the item at index action; when choice is zero or
     * more it also clicks that row of the dialog the action opened, so pass -1 for actions that
     * need no dialog.
     */
    private void pick(View anchor, Quest quest, int action, int choice) {
        QuestActionsMenu.show(anchor, quest, EventSource.INBOX);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(action));
        if (choice >= 0) {
            ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, choice, choice);
        }
        idle();
    }

    @Test
    public void questActionsFromAList() {
        MainActivity main = AppStart.start();
        // Registers the test so onItemActionsShown records the source passed to
        // QuestActionsMenu.show.
        App.getEventBus(app).register(this);
        Quest quest = new Quest("Water the plants");
        quest.setEndDate(new LocalDate());
        quest.setPriority(Quest.PRIORITY_MOST_IMPORTANT_FOR_DAY);
        app.getQuestPersistenceService().save(quest);
        View anchor = main.getWindow().getDecorView();

        // Action 2 with choice 1 adds a second quest: the copy ends tomorrow and is not flagged
        // most important even though the original is. findAll gives no order, so the copy is
        // picked as whichever quest has the other id.
        pick(anchor, quest, 2, 1);
        List<Quest> quests = AppStart.await(app.getQuestPersistenceService()::findAll);
        assertEquals(EventSource.INBOX, shown.get(0));
        assertEquals(2, quests.size());
        Quest copy = quests.get(quests.get(0).getId().equals(quest.getId()) ? 1 : 0);
        assertEquals(tomorrow, copy.getEndDate());
        assertFalse(copy.isMostImportant());

        // Action 3 with choice 2 moves the original to tomorrow, then action 0 completes it.
        pick(anchor, quest, 3, 2);
        pick(anchor, quest, 0, -1);
        assertEquals(tomorrow, load(quest).getEndDate());
        assertNotNull(load(quest).getCompletedAt());
        // Only the in-memory object is given a completion time here; running the complete action
        // again leaves that value at 1, so an already completed quest is not completed a second
        // time.
        quest.setCompletedAt(1L);
        pick(anchor, quest, 0, -1);
        assertEquals(Long.valueOf(1L), quest.getCompletedAt());

        // Action 1 starts the editor for this quest instead of changing it.
        pick(anchor, quest, 1, -1);
        Intent edit = shadowOf(main).getNextStartedActivity();
        assertEquals(EditQuestActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(quest.getId(), edit.getStringExtra(Constants.QUEST_ID_EXTRA_KEY));

        // Action 4 deletes the original, leaving only the copy made earlier.
        pick(anchor, quest, 4, -1);
        assertEquals(1, AppStart.await(app.getQuestPersistenceService()::findAll).size());
    }

    /**
     * Tomorrow at the given local time; at() turns it into epoch milliseconds in the default zone
     * so it can be compared with alarm trigger times.
     */
    private LocalDateTime time(int hour, int minute) {
        return tomorrow.toLocalDateTime(new LocalTime(hour, minute));
    }

    private long at(int hour, int minute) {
        return time(hour, minute).toDateTime().getMillis();
    }

    @Test
    public void remindersAndNotificationsFromBoot() throws Exception {
        AppStart.start();
        // Start minute 10 * 60 is 10:00, and the reminder's first argument of -10 places it ten
        // minutes earlier, at 9:50.
        Quest quest = AppStart.quest("Run", tomorrow, 10 * 60);
        quest.getReminders().add(new Reminder(-10, 1));
        Quest swim = planned(10 * 60, -10);
        // The quests are saved through a service on a fresh Bus rather than the app's, and the
        // test expects no reminder alarm until the boot broadcast makes the app schedule from what
        // is stored.
        FirebaseQuestPersistenceService quests = new FirebaseQuestPersistenceService(new Bus(), new Gson());
        quests.save(Arrays.asList(quest, swim));
        idle();
        assertNull(alarmFor(RemindStartQuestReceiver.class));

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        idle();
        ScheduledAlarm reminder = alarmFor(RemindStartQuestReceiver.class);
        assertEquals(at(9, 50), reminder.triggerAtTime);
        // Both quests remind at 9:50, so firing this one alarm posts a notification for each;
        // deleting swim through the app's service must also remove its notification.
        send(reminder.operation);
        Notification remind = notification(quest);
        assertEquals("Starts at 10:00", shadowOf(remind).getContentText().toString());
        assertNotNull(notification(swim));
        app.getQuestPersistenceService().delete(swim);
        idle();
        assertNull(notification(swim));

        // Action 1 snoozes: the start moves from 10:00 to 10:15, and the reminder alarm is
        // rescheduled ten minutes before it, at 10:05.
        send(remind.actions[1].actionIntent);
        assertEquals(10 * 60 + 15, load(quest).getStartMinute());
        assertEquals(at(10, 5), alarmFor(RemindStartQuestReceiver.class).triggerAtTime);

        // Action 0 starts the quest, which schedules the time-up alarm 30 minutes after the stored
        // actual start; action 0 of the notification shown next stops the quest again and cancels
        // that alarm.
        send(remind.actions[0].actionIntent);
        long end = load(quest).getActualStart() + 30 * 60 * 1000;
        assertEquals(end, alarmFor(ShowQuestCompleteNotificationReceiver.class).triggerAtTime);
        send(notification(quest).actions[0].actionIntent);
        assertNull(load(quest).getActualStart());
        assertNull(alarmFor(ShowQuestCompleteNotificationReceiver.class));

        // Starting again and firing the time-up alarm directly replaces the notification with the
        // time-up one, whose first action completes the quest and clears its notification.
        send(remind.actions[0].actionIntent);
        send(alarmFor(ShowQuestCompleteNotificationReceiver.class).operation);
        Notification timeUp = notification(quest);
        assertEquals("Time is up", shadowOf(timeUp).getContentText().toString());
        send(timeUp.actions[0].actionIntent);
        assertNotNull(load(quest).getCompletedAt());
        assertNull(notification(quest));
    }

    @Test
    public void rewardsForQuestsAndChallenges() {
        // Both generators share one LocalStorage. The expected values pin the amounts: a plain
        // quest gives 16 experience and 4 coins, a most-important one doubles both to 32 and 8,
        // and a challenge of difficulty 2 gives 200 and 100.
        LocalStorage storage = LocalStorage.of(app, new Gson());
        ExperienceRewardGenerator experience = new ExperienceRewardGenerator(storage);
        CoinsRewardGenerator coins = new CoinsRewardGenerator(storage);
        Quest quest = new Quest("q");
        assertEquals(16, experience.generate(quest));
        assertEquals(4, coins.generate(quest));
        quest.setPriority(Quest.PRIORITY_MOST_IMPORTANT_FOR_DAY);
        assertEquals(32, experience.generate(quest));
        assertEquals(8, coins.generate(quest));
        Challenge challenge = new Challenge();
        challenge.setDifficulty(2);
        assertEquals(200, experience.generate(challenge));
        assertEquals(100, coins.generate(challenge));
    }

    /**
     * Builds a quest planned for tomorrow at startMinute, or with no end date when startMinute is
     * null, carrying one reminder offset by the given number of minutes.
     */
    private Quest planned(Integer startMinute, int reminder) {
        Quest quest = AppStart.quest("q", startMinute == null ? null : tomorrow, startMinute);
        quest.getReminders().add(new Reminder(reminder, 0));
        return quest;
    }

    @Test
    public void snoozeMovesPastTheStartOrPastNow() {
        Quest later = planned(10 * 60, 0);
        // Now is 9:50, before the 10:00 start, so the 15-minute snooze counts from the start and
        // gives 10:15.
        QuestAlarms.snooze(later, 15, time(9, 50));
        assertEquals(10 * 60 + 15, later.getStartMinute());
        Quest overdue = planned(9 * 60, 0);
        overdue.setPriority(Quest.PRIORITY_MOST_IMPORTANT_FOR_DAY);
        // The 9:00 start has already passed at 14:20, so the 60-minute snooze counts from now and
        // gives 15:20; the most-important flag is kept here, but a snooze from 23:30 that reaches
        // past midnight clears it.
        QuestAlarms.snooze(overdue, 60, time(14, 20));
        assertEquals(15 * 60 + 20, overdue.getStartMinute());
        assertTrue(overdue.isMostImportant());
        QuestAlarms.snooze(overdue, 60, time(23, 30));
        assertFalse(overdue.isMostImportant());
        Quest unplanned = planned(null, 0);
        // Snoozing an unplanned quest by 15 minutes at 23:50 lands at 00:05 on the following day,
        // so both its end date and a start minute of 5 are set.
        QuestAlarms.snooze(unplanned, 15, time(23, 50));
        assertEquals(tomorrow.plusDays(1), unplanned.getEndDate());
        assertEquals(5, unplanned.getStartMinute());
    }

    @Test
    public void nextReminderIsTheFirstComingOneOfAnIncompleteQuest() {
        // Reminder times here are 9:50 for reading and 8:30 for running; done and started would
        // both remind at 8:10 but are excluded, one being completed and the other already under
        // way, and the last quest has no date.
        Quest reading = planned(10 * 60, -10);
        Quest running = planned(9 * 60, -30);
        Quest done = planned(8 * 60 + 20, -10);
        done.setCompletedAt(1L);
        Quest started = planned(8 * 60 + 20, -10);
        started.setActualStart(1L);
        List<Quest> quests = Arrays.asList(reading, running, done, started, planned(null, -10));
        // At 8:00, running's 8:30 is the earliest eligible reminder; at exactly 8:30 it no longer
        // counts, so a reminder due at the given instant is not chosen and reading's 9:50 wins; at
        // 10:05 nothing remains.
        assertEquals(at(9, 50), QuestAlarms.reminderAfter(reading, at(8, 0)));
        assertSame(running, QuestAlarms.nextToRemind(quests, at(8, 0)));
        assertSame(reading, QuestAlarms.nextToRemind(quests, at(8, 30)));
        assertNull(QuestAlarms.nextToRemind(quests, at(10, 5)));
        DateTimeZone zone = DateTimeZone.getDefault();
        // Switches to a zone with a spring-forward gap, and the finally block restores the
        // previous default so later tests keep their zone.
        DateTimeZone.setDefault(DateTimeZone.forID("America/New_York"));
        try {
            // 150 minutes is 2:30, a local time that the gap skips on this day; the reminder is
            // expected at 3:30, the first valid time after it.
            Quest skipped = AppStart.quest("q", new LocalDate(2026, 3, 8), 150);
            assertEquals(new DateTime(2026, 3, 8, 3, 30).getMillis(), QuestAlarms.reminderTime(skipped, new Reminder(0, 0)));
        } finally {
            DateTimeZone.setDefault(zone);
        }
    }
}
