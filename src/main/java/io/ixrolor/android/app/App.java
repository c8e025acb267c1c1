package io.ixrolor.android.app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import io.ixrolor.android.Constants;
import io.ixrolor.android.app.events.DateChangedEvent;
import io.ixrolor.android.app.events.ScheduleRepeatingQuestsEvent;
import io.ixrolor.android.app.modules.AppModule;
import io.ixrolor.android.app.services.AnalyticsService;
import io.ixrolor.android.app.settings.events.DailyChallengeDaysOfWeekChangedEvent;
import io.ixrolor.android.app.settings.events.DailyChallengeReminderChangeEvent;
import io.ixrolor.android.app.settings.events.DailyChallengeStartTimeChangedEvent;
import io.ixrolor.android.app.services.readers.AndroidCalendarQuestListPersistenceService;
import io.ixrolor.android.app.services.readers.AndroidCalendarRepeatingQuestListPersistenceService;
import io.ixrolor.android.app.utils.LocalStorage;
import io.ixrolor.android.avatar.persistence.AvatarPersistenceService;
import io.ixrolor.android.challenge.data.Challenge;
import io.ixrolor.android.challenge.persistence.ChallengePersistenceService;
import io.ixrolor.android.challenge.persistence.events.ChallengeSavedEvent;
import io.ixrolor.android.challenge.receivers.ScheduleDailyChallengeReminderReceiver;
import io.ixrolor.android.pet.persistence.PetPersistenceService;
import io.ixrolor.android.player.persistence.PlayerPersistenceService;
import io.ixrolor.android.quest.generators.CoinsRewardGenerator;
import io.ixrolor.android.quest.generators.ExperienceRewardGenerator;
import io.ixrolor.android.quest.persistence.QuestPersistenceService;
import io.ixrolor.android.quest.data.Quest;
import io.ixrolor.android.quest.persistence.RepeatingQuestPersistenceService;
import io.ixrolor.android.quest.persistence.events.QuestSavedEvent;
import io.ixrolor.android.quest.persistence.events.RepeatingQuestsSavedEvent;
import io.ixrolor.android.quest.schedulers.PersistentRepeatingQuestScheduler;
import io.ixrolor.android.quest.schedulers.RepeatingQuestScheduler;

import org.joda.time.LocalDate;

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

    private AppComponent appComponent;

    public static AppComponent getAppComponent(Context context) {
        return ((App) context.getApplicationContext()).appComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
        appComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
        appComponent.inject(this);
        localStorage.saveInt(Constants.KEY_APP_RUN_COUNT, localStorage.readInt(Constants.KEY_APP_RUN_COUNT, 0) + 1);
        eventBus.register(this);
        eventBus.register(analyticsService);
        scheduleRepeatingQuests();
    }

    private void scheduleRepeatingQuests() {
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
    }

    @Subscribe
    public void onRepeatingQuestsSaved(RepeatingQuestsSavedEvent e) {
        persistentRepeatingQuestScheduler.schedule(e.objects, new LocalDate());
    }

    /**
     * A quest saved as completed for the first time earns its experience and coins, which are kept
     * on it and added to the avatar.
     */
    @Subscribe
    public void onQuestSaved(QuestSavedEvent e) {
        Quest quest = e.quest;
        if (!Quest.isCompleted(quest) || quest.getExperience() != null) {
            return;
        }
        quest.setExperience(experienceRewardGenerator.generate(quest));
        quest.setCoins(coinsRewardGenerator.generate(quest));
        questPersistenceService.save(quest);
        avatarPersistenceService.find(avatar -> {
            avatar.addExperience(quest.getExperience());
            avatar.addCoins(quest.getCoins());
            avatarPersistenceService.save(avatar);
        });
    }

    private void rewardAvatar(long experience, long coins) {
        avatarPersistenceService.find(avatar -> {
            avatar.addExperience(experience);
            avatar.addCoins(coins);
            avatarPersistenceService.save(avatar);
        });
    }

    /** Like a quest, a challenge saved as completed for the first time earns experience and coins. */
    @Subscribe
    public void onChallengeSaved(ChallengeSavedEvent e) {
        Challenge challenge = e.challenge;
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
        if (!Quest.isCompleted(e.quest) || !e.quest.isMostImportant() || !today.equals(e.quest.getEndDate())) {
            return;
        }
        questPersistenceService.countAllCompletedWithPriorityForDate(Quest.PRIORITY_MOST_IMPORTANT_FOR_DAY, today, completed ->
                questPersistenceService.findAllIncompleteOrMostImportantForDate(today, quests -> {
                    long mostImportant = 0;
                    for (Quest quest : quests) {
                        mostImportant += quest.isMostImportant() ? 1 : 0;
                    }
                    if (completed != mostImportant || today.toString().equals(localStorage.readString(Constants.KEY_DAILY_CHALLENGE_LAST_REWARDED_DATE))) {
                        return;
                    }
                    localStorage.saveString(Constants.KEY_DAILY_CHALLENGE_LAST_REWARDED_DATE, today.toString());
                    rewardAvatar(experienceRewardGenerator.generateForDailyChallenge(), coinsRewardGenerator.generateForDailyChallenge());
                }));
    }

    private void scheduleDailyChallengeReminder() {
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
