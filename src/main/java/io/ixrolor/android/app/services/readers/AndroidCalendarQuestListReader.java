/*
 * Imports single device calendar events as quests. For each event it looks up a quest whose
 * external mapping id is the event id, and reuses it or makes a new one. It then overwrites the
 * quest's name, note, all-day flag, date, start minute and duration from the event and saves it.
 * The lookup answers through a callback, so each event's save happens inside its own callback.
 */
package io.ixrolor.android.app.services.readers;

import io.ixrolor.android.quest.data.Quest;
import io.ixrolor.android.quest.persistence.QuestPersistenceService;
import io.ixrolor.android.quest.receivers.QuestAlarms;

import java.util.List;

import me.everything.providers.android.calendar.Event;

public class AndroidCalendarQuestListReader implements AndroidCalendarQuestListPersistenceService {
    private final QuestPersistenceService questPersistenceService;

    public AndroidCalendarQuestListReader(QuestPersistenceService questPersistenceService) {
        this.questPersistenceService = questPersistenceService;
    }

    @Override
    public void save(List<Event> events) {
        for (Event event : events) {
            questPersistenceService.findByExternalSourceMappingId(String.valueOf(event.id), found -> {
                Quest quest = found != null ? found : new Quest();
                quest.setExternalSourceMappingId(String.valueOf(event.id));
                quest.setName(event.title);
                quest.setNote(event.description);
                quest.setAllDay(event.allDay);
                QuestAlarms.moveTo(quest, CalendarSync.start(event).toLocalDate());
                quest.setStartMinute(CalendarSync.startMinute(event));
                quest.setDuration(CalendarSync.duration(event));
                questPersistenceService.save(quest);
            });
        }
    }
}
