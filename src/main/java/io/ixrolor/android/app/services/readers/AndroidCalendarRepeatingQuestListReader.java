/*
 * Imports recurring device calendar events as repeating quests. Each event's RRULE is first turned
 * into a Recurrence, and events whose rule can't be held are skipped. The rest are matched to a
 * stored repeating quest by event id, overwritten from the event and saved. A JSON snapshot taken
 * before the overwrite shows whether anything changed.
 */
package io.ixrolor.android.app.services.readers;

import com.google.gson.Gson;

import io.ixrolor.android.quest.data.Recurrence;
import io.ixrolor.android.quest.data.RepeatingQuest;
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
        for (Event event : events) {
            // Computed once per event, before the lookup. The start date is the event's first day,
            // read in UTC for all-day events.
            Recurrence recurrence = CalendarSync.recurrence(event.rRule, CalendarSync.start(event).toLocalDate());
            if (recurrence == null) {
                continue;
            }
            repeatingQuestPersistenceService.findByExternalSourceMappingId(String.valueOf(event.id), found -> {
                RepeatingQuest repeatingQuest = found != null ? found : new RepeatingQuest();
                // Gson serialises the quest before any setter runs, so a found quest whose event
                // is unchanged gives the same JSON afterwards and keeps its scheduled period end
                // dates.
                String before = new Gson().toJson(repeatingQuest);
                repeatingQuest.setExternalSourceMappingId(String.valueOf(event.id));
                repeatingQuest.setName(event.title);
                repeatingQuest.setNote(event.description);
                repeatingQuest.setAllDay(event.allDay);
                repeatingQuest.setStartMinute(CalendarSync.startMinute(event));
                repeatingQuest.setDuration(CalendarSync.duration(event));
                repeatingQuest.setRecurrence(recurrence);
                if (!before.equals(new Gson().toJson(repeatingQuest))) {
                    // a changed event has its quests made again
                    repeatingQuest.getScheduledPeriodEndDates().clear();
                }
                repeatingQuestPersistenceService.save(repeatingQuest);
            });
        }
    }
}
