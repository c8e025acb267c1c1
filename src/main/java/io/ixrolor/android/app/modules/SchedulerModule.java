/*
 * Provides the quest schedulers as singletons: a plain RepeatingQuestScheduler, and a
 * PersistentRepeatingQuestScheduler that wraps that same instance together with the quest and
 * repeating-quest persistence services.
 */
package io.ixrolor.android.app.modules;

import dagger.Provides;

import io.ixrolor.android.quest.persistence.QuestPersistenceService;
import io.ixrolor.android.quest.persistence.RepeatingQuestPersistenceService;
import io.ixrolor.android.quest.schedulers.PersistentRepeatingQuestScheduler;
import io.ixrolor.android.quest.schedulers.RepeatingQuestScheduler;

import javax.inject.Singleton;

@dagger.Module
public class SchedulerModule {

    @Provides
    @Singleton
    public RepeatingQuestScheduler provideRepeatingQuestScheduler() {
        return new RepeatingQuestScheduler();
    }

    /**
     * The persistence services passed here are unscoped, so this singleton holds its own pair,
     * obtained once when it is built and kept for its lifetime.
     */
    @Provides
    @Singleton
    public PersistentRepeatingQuestScheduler providePersistentRepeatingQuestScheduler(RepeatingQuestScheduler repeatingQuestScheduler,
                                                                                       QuestPersistenceService questPersistenceService,
                                                                                       RepeatingQuestPersistenceService repeatingQuestPersistenceService) {
        return new PersistentRepeatingQuestScheduler(repeatingQuestScheduler, questPersistenceService, repeatingQuestPersistenceService);
    }
}
