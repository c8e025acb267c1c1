/*
 * Turns a repeating quest into quests for the days between two dates, narrowed to the recurrence's
 * own start and end. A fixed recurrence tests each day in turn. A flexible one picks a count of
 * days, its preferred weekdays first, spread evenly over the period. Each chosen day gets
 * timesADay quests (at least one), each copied from the repeating quest.
 */
package io.ixrolor.android.quest.schedulers;

import io.ixrolor.android.quest.data.Quest;
import io.ixrolor.android.quest.data.Recurrence;
import io.ixrolor.android.quest.data.RepeatingQuest;
import io.ixrolor.android.quest.data.SubQuest;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes the quests of a repeating quest for the days of a period, following its recurrence and
 * never before its start or after its end. A flexible recurrence spreads its count of quests
 * evenly over the period's days, its preferred days of the week first. A weekly one with no days
 * chosen occurs every day, as it is shown.
 */
public class RepeatingQuestScheduler {

    public List<Quest> schedule(RepeatingQuest repeatingQuest, LocalDate startDate, LocalDate endDate) {
        Recurrence recurrence = repeatingQuest.getRecurrence();
        // The range starts at the later of the asked start and the recurrence start, and ends at
        // the earlier of the asked end and the recurrence end. When from falls after to, both day
        // loops run zero times and the result is empty.
        LocalDate from = later(startDate, recurrence.getStartDate());
        LocalDate to = recurrence.getEndDate() != null && recurrence.getEndDate().isBefore(endDate) ? recurrence.getEndDate() : endDate;
        List<LocalDate> days = new ArrayList<>();
        if (recurrence.isFlexible()) {
            days = flexibleDays(recurrence, from, to);
        } else {
            for (LocalDate day = from; !day.isAfter(to); day = day.plusDays(1)) {
                if (occursOn(recurrence, day)) {
                    days.add(day);
                }
            }
        }
        List<Quest> quests = new ArrayList<>();
        for (LocalDate day : days) {
            // A timesADay of zero or less still yields one quest per chosen day.
            for (int i = 0; i < Math.max(1, recurrence.getTimesADay()); i++) {
                quests.add(createQuest(repeatingQuest, day));
            }
        }
        return quests;
    }

    private static LocalDate later(LocalDate date, LocalDate other) {
        return other != null && other.isAfter(date) ? other : date;
    }

    private static boolean occursOn(Recurrence recurrence, LocalDate day) {
        switch (recurrence.getRecurrenceType()) {
            case WEEKLY:
                // An empty set of weekdays means every day. Otherwise the day's Joda weekday
                // number (Monday = 1) must be in the set.
                return recurrence.getDaysOfWeek().isEmpty() || recurrence.getDaysOfWeek().contains(day.getDayOfWeek());
            case MONTHLY:
                Integer dayOfMonth = recurrence.getDayOfMonth();
                // A null day of month means the first. A day past the month's length is clamped,
                // so 31 falls on the 30th in a 30-day month and is not skipped.
                int wanted = dayOfMonth == null ? 1 : Math.min(dayOfMonth, day.dayOfMonth().getMaximumValue());
                return day.getDayOfMonth() == wanted;
            default:
                // Every other recurrence type occurs on each day of the range.
                return true;
        }
    }

    private static List<LocalDate> flexibleDays(Recurrence recurrence, LocalDate from, LocalDate to) {
        List<LocalDate> preferred = new ArrayList<>();
        List<LocalDate> others = new ArrayList<>();
        // Days are split by whether their weekday is among the preferred ones. Both lists stay in
        // date order.
        for (LocalDate day = from; !day.isAfter(to); day = day.plusDays(1)) {
            (recurrence.getDaysOfWeek().contains(day.getDayOfWeek()) ? preferred : others).add(day);
        }
        List<LocalDate> days = new ArrayList<>();
        int count = recurrence.getFlexibleCount();
        // Preferred days are used first and any remainder comes from the others. For example, a
        // count of 3 with Monday and Wednesday preferred in a full week takes both, plus one of
        // the five other days. A count above the range's length is capped at the days available.
        days.addAll(spread(preferred, Math.min(count, preferred.size())));
        days.addAll(spread(others, Math.min(count - days.size(), others.size())));
        return days;
    }

    private static List<LocalDate> spread(List<LocalDate> days, int count) {
        List<LocalDate> result = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Index i * size / count spreads the picks evenly. With 7 days and a count of 3 it
            // picks indices 0, 2 and 4. Because count never exceeds size, the indices are distinct
            // and in range; a count of 0 picks nothing.
            result.add(days.get(i * days.size() / count));
        }
        return result;
    }

    private static Quest createQuest(RepeatingQuest repeatingQuest, LocalDate day) {
        Quest quest = new Quest(repeatingQuest.getName());
        quest.setCategory(repeatingQuest.getCategory());
        quest.setDuration(repeatingQuest.getDuration());
        quest.setStartMinute(repeatingQuest.getStartMinute());
        quest.setAllDay(repeatingQuest.isAllDay());
        quest.setChallengeId(repeatingQuest.getChallengeId());
        quest.setNote(repeatingQuest.getNote());
        // The reminder list is a new list with the same elements. Sub-quests are rebuilt from
        // their names only, so no other sub-quest state carries over.
        quest.setReminders(new ArrayList<>(repeatingQuest.getReminders()));
        List<SubQuest> subQuests = new ArrayList<>();
        for (SubQuest subQuest : repeatingQuest.getSubQuests()) {
            subQuests.add(new SubQuest(subQuest.getName()));
        }
        quest.setSubQuests(subQuests);
        quest.setRepeatingQuestId(repeatingQuest.getId());
        // Only the end date differs between the quests made for different days.
        quest.setEndDate(day);
        return quest;
    }
}
