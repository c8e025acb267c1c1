package io.ixrolor.android.app;

import android.app.Application;
import android.content.Context;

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
import io.ixrolor.android.avatar.persistence.AvatarPersistenceService;
import io.ixrolor.android.challenge.persistence.ChallengePersistenceService;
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

    /**
     * Saved quests refresh the agenda widget.
     */
    @Subscribe
    public void onQuestSavedRefreshWidget(QuestSavedEvent e) {
        io.ixrolor.android.quest.widgets.AgendaWidgetProvider.notifyQuestsChanged(this);
    }

    @Subscribe
    public void onQuestsSavedRefreshWidget(io.ixrolor.android.quest.persistence.events.QuestsSavedEvent e) {
        io.ixrolor.android.quest.widgets.AgendaWidgetProvider.notifyQuestsChanged(this);
    }
}
