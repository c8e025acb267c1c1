package io.ixrolor.android.quest.schedulers;

import io.ixrolor.android.app.utils.DateUtils;
import io.ixrolor.android.quest.data.Quest;
import io.ixrolor.android.quest.data.Recurrence;
import io.ixrolor.android.quest.data.RepeatingQuest;
import io.ixrolor.android.quest.persistence.QuestPersistenceService;
import io.ixrolor.android.quest.persistence.RepeatingQuestPersistenceService;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Saves the quests of the current and the next period (week, or month for monthly recurrences) of
 * each repeating quest, once per period: a period whose end is in the repeating quest's
 * scheduledPeriodEndDates is already made. No quest is made before today, or before the current
 * date when that is past, nor more on a day than it makes there beside the quests of that repeating quest already on it. A
 * repeating quest with no period made (new, or changed by an edit or an import, which clear them)
 * has its incomplete quests from then on made again.
 */
public class PersistentRepeatingQuestScheduler {
    private final RepeatingQuestScheduler repeatingQuestScheduler;
    private final QuestPersistenceService questPersistenceService;
    private final RepeatingQuestPersistenceService repeatingQuestPersistenceService;

    public PersistentRepeatingQuestScheduler(RepeatingQuestScheduler repeatingQuestScheduler, QuestPersistenceService questPersistenceService,
                                             RepeatingQuestPersistenceService repeatingQuestPersistenceService) {
        this.repeatingQuestScheduler = repeatingQuestScheduler;
        this.questPersistenceService = questPersistenceService;
        this.repeatingQuestPersistenceService = repeatingQuestPersistenceService;
    }

    public void schedule(List<RepeatingQuest> repeatingQuests, LocalDate currentDate) {
        List<Quest> quests = new ArrayList<>();
        List<RepeatingQuest> changed = new ArrayList<>();
        Set<String> remade = new HashSet<>();
        LocalDate today = new LocalDate();
        LocalDate earliest = currentDate.isAfter(today) ? today : currentDate;
        for (RepeatingQuest repeatingQuest : repeatingQuests) {
            if (repeatingQuest.getCompletedAt() != null) {
                continue;
            }
            if (repeatingQuest.getScheduledPeriodEndDates().isEmpty()) {
                remade.add(repeatingQuest.getId());
            }
            LocalDate periodStart = periodStart(repeatingQuest, currentDate);
            boolean scheduled = false;
            for (int i = 0; i < 2; i++) {
                LocalDate periodEnd = periodEnd(repeatingQuest, periodStart);
                String key = String.valueOf(DateUtils.toStartOfDayUTCMillis(periodEnd));
                if (!repeatingQuest.getScheduledPeriodEndDates().containsKey(key)) {
                    LocalDate from = periodStart.isBefore(earliest) ? earliest : periodStart;
                    quests.addAll(repeatingQuestScheduler.schedule(repeatingQuest, from, periodEnd));
                    repeatingQuest.getScheduledPeriodEndDates().put(key, true);
                    scheduled = true;
                }
                periodStart = periodEnd.plusDays(1);
            }
            if (scheduled) {
                changed.add(repeatingQuest);
            }
        }
        if (changed.isEmpty()) {
            return;
        }
        questPersistenceService.findAll(saved -> {
            Map<String, Integer> taken = new HashMap<>();
            List<Quest> stale = new ArrayList<>();
            Map<String, Integer> priorities = new HashMap<>();
            for (Quest q : saved) {
                if (q.getRepeatingQuestId() != null && remade.contains(q.getRepeatingQuestId()) && !Quest.isCompleted(q)
                        && (q.getEndDate() == null || !q.getEndDate().isBefore(earliest))) {
                    stale.add(q);
                    priorities.put(q.getRepeatingQuestId() + "@" + q.getEnd(), q.getPriority());
                } else {
                    String key = q.getRepeatingQuestId() + "@" + q.getEnd();
                    taken.put(key, taken.containsKey(key) ? taken.get(key) + 1 : 1);
                }
            }
            questPersistenceService.delete(stale);
            List<Quest> fresh = new ArrayList<>();
            for (Quest q : quests) {
                String key = q.getRepeatingQuestId() + "@" + q.getEnd();
                if (taken.containsKey(key) && taken.get(key) > 0) {
                    taken.put(key, taken.get(key) - 1);
                } else {
                    // a quest made again keeps the priority of the one it replaces on that day
                    q.setPriority(priorities.containsKey(key) ? priorities.get(key) : q.getPriority());
                    fresh.add(q);
                }
            }
            questPersistenceService.save(fresh);
            repeatingQuestPersistenceService.save(changed);
        });
    }

    public static boolean isMonthly(RepeatingQuest repeatingQuest) {
        return repeatingQuest.getRecurrence().getRecurrenceType() == Recurrence.RecurrenceType.MONTHLY;
    }

    /**
     * The first day of the week (month for monthly recurrences) that holds the date.
     */
    public static LocalDate periodStart(RepeatingQuest repeatingQuest, LocalDate date) {
        return isMonthly(repeatingQuest) ? date.withDayOfMonth(1) : date.withDayOfWeek(1);
    }

    public static LocalDate periodEnd(RepeatingQuest repeatingQuest, LocalDate start) {
        return isMonthly(repeatingQuest) ? start.plusMonths(1).minusDays(1) : start.plusDays(6);
    }
}
