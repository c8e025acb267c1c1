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
import io.ixrolor.android.app.services.readers.AndroidCalendarQuestListPersistenceService;
import io.ixrolor.android.app.services.readers.AndroidCalendarRepeatingQuestListPersistenceService;
import io.ixrolor.android.app.utils.LocalStorage;
import io.ixrolor.android.avatar.events.AvatarPicturePickedEvent;
import io.ixrolor.android.avatar.persistence.AvatarPersistenceService;
import io.ixrolor.android.challenge.persistence.ChallengePersistenceService;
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
import io.ixrolor.android.quest.receivers.ScheduleNextRemindersReceiver;
import io.ixrolor.android.quest.schedulers.PersistentRepeatingQuestScheduler;
import io.ixrolor.android.quest.schedulers.RepeatingQuestScheduler;
import io.ixrolor.android.quest.widgets.AgendaWidgetProvider;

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
        onQuestsChanged();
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

    @Subscribe
    public void onQuestsSaved(QuestsSavedEvent e) {
        onQuestsChanged();
    }

    @Subscribe
    public void onQuestDeleted(QuestDeletedEvent e) {
        onQuestsChanged();
    }

    /**
     * Saved or deleted quests reschedule the reminders and refresh the agenda widget.
     */
    private void onQuestsChanged() {
        sendBroadcast(new Intent(ScheduleNextRemindersReceiver.ACTION));
        AgendaWidgetProvider.notifyQuestsChanged(this);
    }

    @Subscribe
    public void onAvatarPicturePicked(AvatarPicturePickedEvent e) {
        avatarPersistenceService.find(avatar -> {
            avatar.setPicture(e.picture);
            avatarPersistenceService.save(avatar);
        });
    }

    public QuestPersistenceService getQuestPersistenceService() {
        return questPersistenceService;
    }

    public static Bus getEventBus(Context context) {
        return ((App) context.getApplicationContext()).eventBus;
    }
}
