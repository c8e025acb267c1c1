/*
 * The application object. It builds the Dagger component once per process, counts runs, and
 * registers itself and the analytics service on the shared Otto bus for the life of the process.
 * Its bus handlers schedule repeating quests from today on start, on date change and on save.
 * After quest changes they reschedule reminders, refresh the agenda widget and rebuild the ongoing
 * notification. They grant first-completion rewards for quests and challenges and the daily
 * challenge reward to the avatar, and broadcast reminder rescheduling when daily challenge
 * settings change. The static getters reach the component and bus from any Context, so onCreate
 * must build the component before anything injects.
 */
package io.ixrolor.android.app;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;

import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import io.ixrolor.android.Constants;
import io.ixrolor.android.MainActivity;
import io.ixrolor.android.R;
import io.ixrolor.android.app.events.CalendarPermissionResponseEvent;
import io.ixrolor.android.app.events.DateChangedEvent;
import io.ixrolor.android.app.events.ScheduleRepeatingQuestsEvent;
import io.ixrolor.android.app.modules.AppModule;
import io.ixrolor.android.app.services.AnalyticsService;
import io.ixrolor.android.app.services.readers.AndroidCalendarQuestListPersistenceService;
import io.ixrolor.android.app.services.readers.AndroidCalendarRepeatingQuestListPersistenceService;
import io.ixrolor.android.app.services.readers.CalendarSync;
import io.ixrolor.android.app.settings.events.DailyChallengeDaysOfWeekChangedEvent;
import io.ixrolor.android.app.settings.events.DailyChallengeReminderChangeEvent;
import io.ixrolor.android.app.settings.events.DailyChallengeStartTimeChangedEvent;
import io.ixrolor.android.app.settings.events.OngoingNotificationChangeEvent;
import io.ixrolor.android.app.utils.LocalStorage;
import io.ixrolor.android.app.utils.Time;
import io.ixrolor.android.avatar.events.AvatarPicturePickedEvent;
import io.ixrolor.android.avatar.persistence.AvatarPersistenceService;
import io.ixrolor.android.challenge.data.Challenge;
import io.ixrolor.android.challenge.persistence.ChallengePersistenceService;
import io.ixrolor.android.challenge.persistence.events.ChallengeSavedEvent;
import io.ixrolor.android.challenge.receivers.ScheduleDailyChallengeReminderReceiver;
import io.ixrolor.android.pet.persistence.PetPersistenceService;
import io.ixrolor.android.player.persistence.PlayerPersistenceService;
import io.ixrolor.android.quest.data.Quest;
import io.ixrolor.android.quest.generators.CoinsRewardGenerator;
import io.ixrolor.android.quest.generators.ExperienceRewardGenerator;
import io.ixrolor.android.quest.persistence.QuestPersistenceService;
import io.ixrolor.android.quest.persistence.RepeatingQuestPersistenceService;
import io.ixrolor.android.quest.persistence.events.QuestDeletedEvent;
import io.ixrolor.android.quest.persistence.events.QuestSavedEvent;
import io.ixrolor.android.quest.persistence.events.QuestsSavedEvent;
import io.ixrolor.android.quest.persistence.events.RepeatingQuestsSavedEvent;
import io.ixrolor.android.quest.receivers.QuestAlarms;
import io.ixrolor.android.quest.receivers.ScheduleNextRemindersReceiver;
import io.ixrolor.android.quest.schedulers.PersistentRepeatingQuestScheduler;
import io.ixrolor.android.quest.schedulers.RepeatingQuestScheduler;
import io.ixrolor.android.quest.widgets.AgendaWidgetProvider;

import org.joda.time.DateTimeConstants;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

public class App extends Application {
    Bus eventBus;
    LocalStorage localStorage;
    Gson gson;
    RepeatingQuestScheduler repeatingQuestScheduler;
    PersistentRepeatingQuestScheduler persistentRepeatingQuestScheduler;
    AnalyticsService analyticsService;
    QuestPersistenceService questPersistenceService;
    RepeatingQuestPersistenceService repeatingQuestPersistenceService;
    ChallengePersistenceService challengePersistenceService;
    PlayerPersistenceService playerPersistenceService;
    AvatarPersistenceService avatarPersistenceService;
    PetPersistenceService petPersistenceService;
    AndroidCalendarQuestListPersistenceService androidCalendarQuestService;
    AndroidCalendarRepeatingQuestListPersistenceService androidCalendarRepeatingQuestService;
    ExperienceRewardGenerator experienceRewardGenerator;
    CoinsRewardGenerator coinsRewardGenerator;

    /**
     * Null until onCreate builds it, so getAppComponent returns null before then.
     */
    private AppComponent appComponent;

    public static AppComponent getAppComponent(Context context) {
        // Assumes the application context is this App; any other Application class would throw
        // ClassCastException.
        return ((App) context.getApplicationContext()).appComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
        appComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
        appComponent.inject(this);
        // Read, add one, save: the first run reads the default 0 and stores 1. MainActivity
        // compares this count with the rate dialog minimum.
        localStorage.saveInt(Constants.KEY_APP_RUN_COUNT, localStorage.readInt(Constants.KEY_APP_RUN_COUNT, 0) + 1);
        // Registered once and never unregistered, so every @Subscribe method here stays live for
        // the whole process.
        eventBus.register(this);
        eventBus.register(analyticsService);
        scheduleRepeatingQuests();
        updateOngoingNotification();
    }

    private void scheduleRepeatingQuests() {
        // findAll answers through a callback, and scheduling starts from today's date at the time
        // the answer arrives.
        repeatingQuestPersistenceService.findAll(repeatingQuests ->
                persistentRepeatingQuestScheduler.schedule(repeatingQuests, new LocalDate()));
    }

    @Subscribe
    public void onScheduleRepeatingQuests(ScheduleRepeatingQuestsEvent e) {
        scheduleRepeatingQuests();
    }

    @Subscribe
    public void onDateChanged(DateChangedEvent e) {
        scheduleRepeatingQuests();
        updateOngoingNotification();
    }

    @Subscribe
    public void onRepeatingQuestsSaved(RepeatingQuestsSavedEvent e) {
        // Uses the quests carried by the event, so no extra read is needed.
        persistentRepeatingQuestScheduler.schedule(e.repeatingQuests, new LocalDate());
    }

    /**
     * A quest saved as completed for the first time earns its experience and coins, which are kept
     * on it and added to the avatar; saving it with them is the change the others follow.
     */
    @Subscribe
    public void onQuestSaved(QuestSavedEvent e) {
        Quest quest = e.quest;
        // A non-null experience marks a quest as already rewarded, so saving it again, completed
        // or not, only refreshes reminders, widget and notification.
        if (!Quest.isCompleted(quest) || quest.getExperience() != null) {
            onQuestsChanged();
            return;
        }
        // Experience is generated before coins, and both are stored on the quest before the avatar
        // is credited with the same numbers.
        quest.setExperience(experienceRewardGenerator.generate(quest));
        quest.setCoins(coinsRewardGenerator.generate(quest));
        questPersistenceService.save(quest);
        rewardAvatar(quest.getExperience(), quest.getCoins());
    }

    @Subscribe
    public void onQuestsSaved(QuestsSavedEvent e) {
        onQuestsChanged();
    }

    @Subscribe
    public void onQuestDeleted(QuestDeletedEvent e) {
        // The deleted quest's alarm is cleared before reminders are recomputed.
        QuestAlarms.clear(this, e.id);
        onQuestsChanged();
    }

    /**
     * Saved or deleted quests reschedule the reminders and refresh the agenda widget and the
     * ongoing notification.
     */
    private void onQuestsChanged() {
        // The receiver behind this action recomputes the upcoming quest reminders.
        sendBroadcast(new Intent(ScheduleNextRemindersReceiver.ACTION));
        AgendaWidgetProvider.notifyQuestsChanged(this);
        updateOngoingNotification();
    }

    @Subscribe
    public void onAvatarPicturePicked(AvatarPicturePickedEvent e) {
        // Loads the avatar, changes only its picture and saves it whole.
        avatarPersistenceService.find(avatar -> {
            avatar.setPicture(e.picture);
            avatarPersistenceService.save(avatar);
        });
    }

    private void rewardAvatar(long experience, long coins) {
        // Adds to the avatar's current totals as loaded, rather than setting them.
        avatarPersistenceService.find(avatar -> {
            avatar.addExperience(experience);
            avatar.addCoins(coins);
            avatarPersistenceService.save(avatar);
        });
    }

    public QuestPersistenceService getQuestPersistenceService() {
        return questPersistenceService;
    }

    public static Bus getEventBus(Context context) {
        return ((App) context.getApplicationContext()).eventBus;
    }

    /**
     * One fixed id, so notify replaces the same notification and cancel removes it.
     */
    public static final int ONGOING_NOTIFICATION_ID = 7001;

    private void updateOngoingNotification() {
        NotificationManagerCompat manager = NotificationManagerCompat.from(this);
        // The setting defaults to off. While it is off any shown notification is cancelled and no
        // query runs.
        if (!localStorage.readBool(Constants.KEY_ONGOING_NOTIFICATION_ENABLED, false)) {
            manager.cancel(ONGOING_NOTIFICATION_ID);
            return;
        }
        questPersistenceService.findAllPlannedAndStartedToday(quests -> {
            // Checked again because the setting may be switched off while the query runs; without
            // it a cancelled notification could reappear.
            if (!localStorage.readBool(Constants.KEY_ONGOING_NOTIFICATION_ENABLED, false)) {
                return;
            }
            // Minutes since midnight, for example 14:30 gives 870.
            int now = new LocalTime().getMillisOfDay() / DateTimeConstants.MILLIS_PER_MINUTE;
            Quest next = null;
            for (Quest q : quests) {
                // Picks the earliest-starting quest that has not yet ended. At 870, a quest
                // starting at 840 for 60 minutes ends at 900, so it is still chosen over one
                // starting at 900. Quests that have already ended are skipped, and on equal starts
                // the first one found wins.
                if (q.getStartMinute() + q.getDuration() > now && (next == null || q.getStartMinute() < next.getStartMinute())) {
                    next = q;
                }
            }
            // Ongoing, so the user cannot swipe it away, and tapping it opens MainActivity. With
            // no quest left it shows the app name and a "no more quests" text.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                    .setSmallIcon(R.drawable.placeholder_quest)
                    .setOngoing(true)
                    .setContentIntent(PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), 0))
                    .setContentTitle(next != null ? next.getName() : getString(R.string.app_name))
                    .setContentText(next != null ? getString(R.string.ongoing_next_quest_at, Time.of(next.getStartMinute()).toString())
                            : getString(R.string.ongoing_no_more_quests));
            manager.notify(ONGOING_NOTIFICATION_ID, builder.build());
        });
    }

    @Subscribe
    public void onOngoingNotificationChange(OngoingNotificationChangeEvent e) {
        updateOngoingNotification();
    }

    @Subscribe
    public void onCalendarPermissionResponse(CalendarPermissionResponseEvent e) {
        // Only a granted permission turns calendar sync on and imports events; any other response
        // changes nothing.
        if (e.response == CalendarPermissionResponseEvent.Response.GRANTED) {
            localStorage.saveBool(Constants.KEY_SYNC_ANDROID_CALENDAR, true);
            CalendarSync.importEvents(this, androidCalendarQuestService, androidCalendarRepeatingQuestService);
        }
    }

    /** Like a quest, a challenge saved as completed for the first time earns experience and coins. */
    @Subscribe
    public void onChallengeSaved(ChallengeSavedEvent e) {
        Challenge challenge = e.challenge;
        // Same rule as for quests: a non-null experience means the reward was already given.
        if (!challenge.isCompleted() || challenge.getExperience() != null) {
            return;
        }
        challenge.setExperience(experienceRewardGenerator.generate(challenge));
        challenge.setCoins(coinsRewardGenerator.generate(challenge));
        challengePersistenceService.save(challenge);
        rewardAvatar(challenge.getExperience(), challenge.getCoins());
    }

    /** Completing all of today's most important quests earns the daily challenge reward, once a day. */
    @Subscribe
    public void onDailyChallengeQuestSaved(QuestSavedEvent e) {
        LocalDate today = new LocalDate();
        // Only a completed most-important quest ending today can finish the daily challenge.
        // onQuestSaved also receives each of these events.
        if (!Quest.isCompleted(e.quest) || !e.quest.isMostImportant() || !today.equals(e.quest.getEndDate())) {
            return;
        }
        // Two nested asynchronous queries: first the count of today's completed most-important
        // quests, then today's incomplete or most-important quests, from which the most-important
        // ones are counted.
        questPersistenceService.countAllCompletedWithPriorityForDate(Quest.PRIORITY_MOST_IMPORTANT_FOR_DAY, today, completed ->
                questPersistenceService.findAllIncompleteOrMostImportantForDate(today, quests -> {
                    long mostImportant = 0;
                    for (Quest quest : quests) {
                        mostImportant += quest.isMostImportant() ? 1 : 0;
                    }
                    // A reward needs every most-important quest done, e.g. 3 of 3, not 2 of 3. A
                    // stored last-rewarded date equal to today blocks a second reward the same
                    // day.
                    if (completed != mostImportant || today.toString().equals(localStorage.readString(Constants.KEY_DAILY_CHALLENGE_LAST_REWARDED_DATE))) {
                        return;
                    }
                    // The date, as LocalDate's yyyy-MM-dd text, is saved before crediting the
                    // avatar.
                    localStorage.saveString(Constants.KEY_DAILY_CHALLENGE_LAST_REWARDED_DATE, today.toString());
                    rewardAvatar(experienceRewardGenerator.generateForDailyChallenge(), coinsRewardGenerator.generateForDailyChallenge());
                }));
    }

    private void scheduleDailyChallengeReminder() {
        // The receiver for this action reschedules the reminder. All three daily challenge setting
        // events lead here.
        sendBroadcast(new Intent(ScheduleDailyChallengeReminderReceiver.ACTION));
    }

    @Subscribe
    public void onDailyChallengeReminderChange(DailyChallengeReminderChangeEvent e) {
        scheduleDailyChallengeReminder();
    }

    @Subscribe
    public void onDailyChallengeStartTimeChanged(DailyChallengeStartTimeChangedEvent e) {
        scheduleDailyChallengeReminder();
    }

    @Subscribe
    public void onDailyChallengeDaysOfWeekChanged(DailyChallengeDaysOfWeekChangedEvent e) {
        scheduleDailyChallengeReminder();
    }
}
