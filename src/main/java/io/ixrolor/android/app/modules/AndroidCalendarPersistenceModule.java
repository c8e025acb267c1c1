/*
 * Dagger module that provides the two Android calendar services, each a reader wrapping the
 * matching quest persistence service. CalendarSync.importEvents uses them when calendar permission
 * is granted. Neither provider is scoped, so each injection builds a new reader.
 */
package io.ixrolor.android.app.modules;

import dagger.Provides;

import io.ixrolor.android.app.services.readers.AndroidCalendarQuestListPersistenceService;
import io.ixrolor.android.app.services.readers.AndroidCalendarQuestListReader;
import io.ixrolor.android.app.services.readers.AndroidCalendarRepeatingQuestListPersistenceService;
import io.ixrolor.android.app.services.readers.AndroidCalendarRepeatingQuestListReader;
import io.ixrolor.android.quest.generators.CoinsRewardGenerator;
import io.ixrolor.android.quest.generators.ExperienceRewardGenerator;
import io.ixrolor.android.quest.persistence.QuestPersistenceService;
import io.ixrolor.android.quest.persistence.RepeatingQuestPersistenceService;

@dagger.Module
public class AndroidCalendarPersistenceModule {

    /**
     * The quest reader wraps only the quest persistence service.
     */
    @Provides
    public AndroidCalendarQuestListPersistenceService provideQuestListReader(QuestPersistenceService questPersistenceService,
                                                                             RepeatingQuestPersistenceService repeatingQuestPersistenceService,
                                                                             ExperienceRewardGenerator experienceRewardGenerator,
                                                                             CoinsRewardGenerator coinsRewardGenerator) {
        return new AndroidCalendarQuestListReader(questPersistenceService);
    }

    /**
     * The repeating quest reader wraps the repeating quest persistence service it is given.
     */
    @Provides
    public AndroidCalendarRepeatingQuestListPersistenceService provideRepeatingQuestListReader(RepeatingQuestPersistenceService repeatingQuestPersistenceService) {
        return new AndroidCalendarRepeatingQuestListReader(repeatingQuestPersistenceService);
    }
}
