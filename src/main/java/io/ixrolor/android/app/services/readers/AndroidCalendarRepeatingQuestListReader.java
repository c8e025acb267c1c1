package io.ixrolor.android.app.services.readers;

import io.ixrolor.android.quest.persistence.RepeatingQuestPersistenceService;

import java.util.List;

import me.everything.providers.android.calendar.Event;

public class AndroidCalendarRepeatingQuestListReader implements AndroidCalendarRepeatingQuestListPersistenceService {
    private final RepeatingQuestPersistenceService repeatingQuestPersistenceService;

    public AndroidCalendarRepeatingQuestListReader(RepeatingQuestPersistenceService repeatingQuestPersistenceService) {
        this.repeatingQuestPersistenceService = repeatingQuestPersistenceService;
    }

    @Override
    public void save(List<Event> events) {
    }
}
