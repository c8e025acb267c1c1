package io.ixrolor.android.quest.schedulers;

import io.ixrolor.android.app.utils.DateUtils;
import io.ixrolor.android.quest.data.Quest;
import io.ixrolor.android.quest.data.Recurrence;
import io.ixrolor.android.quest.data.RepeatingQuest;
import io.ixrolor.android.quest.persistence.QuestPersistenceService;
import io.ixrolor.android.quest.persistence.RepeatingQuestPersistenceService;

import org.joda.time.DateTimeConstants;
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
 * date when that is past; the quests of that repeating quest already on a day count toward the ones
 * it makes there. A repeating quest with no period made (new, or changed by an edit or an import,
 * which clear them) has its incomplete quests from then on deleted and those of the two periods
 * made again, each in the priority of the one it replaces.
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
        repeatingQuestPersistenceService.save(changed);
        questPersistenceService.findAll(saved -> {
            Map<String, Integer> taken = new HashMap<>();
            List<Quest> stale = new ArrayList<>();
            Map<String, List<Integer>> priorities = new HashMap<>();
            for (Quest q : saved) {
                String key = q.getRepeatingQuestId() + "@" + q.getEnd();
                if (q.getRepeatingQuestId() != null && remade.contains(q.getRepeatingQuestId()) && !Quest.isCompleted(q)
                        && (q.getEndDate() == null || !q.getEndDate().isBefore(earliest))) {
                    stale.add(q);
                    if (!priorities.containsKey(key)) {
                        priorities.put(key, new ArrayList<>());
                    }
                    priorities.get(key).add(q.getPriority());
                } else {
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
                    if (priorities.containsKey(key) && !priorities.get(key).isEmpty()) {
                        q.setPriority(priorities.get(key).remove(0));
                    }
                    fresh.add(q);
                }
            }
            questPersistenceService.save(fresh);
        });
    }

    public static boolean isMonthly(RepeatingQuest repeatingQuest) {
        return repeatingQuest.getRecurrence().getRecurrenceType() == Recurrence.RecurrenceType.MONTHLY;
    }

    /**
     * The first day of the week (month for monthly recurrences) that holds the date.
     */
    public static LocalDate periodStart(RepeatingQuest repeatingQuest, LocalDate date) {
        return isMonthly(repeatingQuest) ? date.withDayOfMonth(1) : date.withDayOfWeek(DateTimeConstants.MONDAY);
    }

    public static LocalDate periodEnd(RepeatingQuest repeatingQuest, LocalDate start) {
        return isMonthly(repeatingQuest) ? start.plusMonths(1).minusDays(1) : start.plusDays(6);
    }
}
