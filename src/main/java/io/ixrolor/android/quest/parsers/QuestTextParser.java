/*
 * Parses free quest text such as "Run every day at 7pm for 30 min" into a Result. Each matcher in
 * the list runs once, in order, on the text left by the earlier ones. A match is parsed into its
 * value, stored by entity type, and cut out of the text; whatever remains becomes the name. In the
 * example, "every day" gives a daily recurrence, "for 30 min" a duration of 30, and "at 7pm" a
 * start minute of 19 * 60 = 1140, leaving the name "Run".
 */
package io.ixrolor.android.quest.parsers;

import android.content.Context;

import io.ixrolor.android.R;
import io.ixrolor.android.quest.data.Recurrence;
import io.ixrolor.android.quest.data.Recurrence.RecurrenceType;
import io.ixrolor.android.quest.suggestions.TextEntityType;

import org.joda.time.LocalDate;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static io.ixrolor.android.quest.suggestions.MatcherType.DATE;
import static io.ixrolor.android.quest.suggestions.MatcherType.DURATION;
import static io.ixrolor.android.quest.suggestions.MatcherType.TIME;

/**
 * Runs one matcher per entity type over a quest's text; what they do not take is the name.
 */
public class QuestTextParser {
    /**
     * A day as its three-letter stem with an optional ending, so both "fri" and "friday" match.
     * dayOfWeek maps the stem to a number.
     */
    private static final String DAY = "(?:mon|tue|wed|thu|fri|sat|sun)(?:day|sday|nesday|rsday|urday)?";

    /**
     * Fields stay null when nothing in the text set them. parse always sets name.
     */
    public static class Result {
        public String name;
        public LocalDate dueDate;
        public Integer startMinute;
        public Integer duration;
        public Recurrence recurrence;
    }

    /**
     * parse runs these in list order, and each sees the text with earlier matches removed. A
     * recurrence found by an earlier matcher is never overwritten by a later one.
     */
    public final List<QuestTextMatcher<?>> matchers;

    /** One matcher per entity type but MAIN; the suggestions show what each takes. */
    public QuestTextParser(Context c) {
        matchers = Arrays.asList(
                new RegexQuestTextMatcher<>(TextEntityType.DUE_DATE, DATE, "today|tomorrow|in (\\d+) days?|(?:on|next) (" + DAY + ")", c,
                        R.array.suggestions_due_date, QuestTextParser::dueDate),
                new RegexQuestTextMatcher<>(TextEntityType.RECURRENT, DATE, "every day|daily", c, R.array.suggestions_recurrent,
                        m -> new Recurrence(RecurrenceType.DAILY)),
                new RegexQuestTextMatcher<>(TextEntityType.RECURRENT_DAY_OF_WEEK, DATE, "every (" + DAY + "(?:(?:, ?| and )" + DAY + ")*)", c,
                        R.array.suggestions_recurrent_day_of_week, QuestTextParser::daysOfWeek),
                new RegexQuestTextMatcher<>(TextEntityType.RECURRENT_DAY_OF_MONTH, DATE, "every (\\d{1,2})(?:st|nd|rd|th)(?: of the month)?", c,
                        R.array.suggestions_recurrent_day_of_month, QuestTextParser::dayOfMonth),
                new RegexQuestTextMatcher<>(TextEntityType.DURATION, DURATION, "for (\\d+) ?(h|hours?|hrs?|min|mins|minutes?)", c,
                        R.array.suggestions_duration, m -> Integer.parseInt(m.group(1)) * (m.group(2).toLowerCase().startsWith("h") ? 60 : 1)),
                new RegexQuestTextMatcher<>(TextEntityType.START_TIME, TIME, "at (\\d{1,2})(?::(\\d{2}))? ?(am|pm)?", c,
                        R.array.suggestions_start_time, QuestTextParser::startMinute),
                new RegexQuestTextMatcher<>(TextEntityType.FLEXIBLE, DATE, "(\\d+) times? (?:per|every) (week|month)", c,
                        R.array.suggestions_flexible, m -> flexible(m.group(2), m.group(1))),
                new RegexQuestTextMatcher<>(TextEntityType.TIMES_A_WEEK, DATE, "(\\d+) times? a week", c,
                        R.array.suggestions_times_a_week, m -> flexible("week", m.group(1))),
                new RegexQuestTextMatcher<>(TextEntityType.TIMES_A_MONTH, DATE, "(\\d+) times? a month", c,
                        R.array.suggestions_times_a_month, m -> flexible("month", m.group(1))));
    }

    public Result parse(String text) {
        Result result = new Result();
        for (QuestTextMatcher<?> matcher : matchers) {
            Match match = matcher.match(text);
            if (match == null) {
                continue;
            }
            Object value = matcher.parse(text);
            switch (matcher.getTextEntityType()) {
                case DUE_DATE:
                    result.dueDate = (LocalDate) value;
                    break;
                case DURATION:
                    result.duration = (Integer) value;
                    break;
                case START_TIME:
                    result.startMinute = (Integer) value;
                    break;
                // Every recurrence type lands here, and only the first one found is kept. With
                // both "daily" and "3 times a week" in the text, the daily recurrence wins because
                // RECURRENT runs before TIMES_A_WEEK.
                default:
                    if (result.recurrence == null) {
                        result.recurrence = (Recurrence) value;
                    }
            }
            // Replacing the span with a space keeps neighbouring words apart. The extra spaces are
            // collapsed when the name is built.
            text = text.substring(0, match.start) + " " + text.substring(match.end);
        }
        result.name = text.trim().replaceAll("\\s+", " ");
        return result;
    }

    /**
     * "today" falls through both branches and returns today; "in 3 days" adds 3 and "tomorrow"
     * adds 1. "on" or "next" with a day steps forward at least one day until the weekday matches,
     * so naming today's weekday gives the same weekday next week.
     */
    private static LocalDate dueDate(Matcher m) {
        LocalDate date = new LocalDate();
        if (m.group(1) != null || m.group().equalsIgnoreCase("tomorrow")) {
            return date.plusDays(m.group(1) != null ? Integer.parseInt(m.group(1)) : 1);
        }
        while (m.group(2) != null && (date.equals(new LocalDate()) || date.getDayOfWeek() != dayOfWeek(m.group(2)))) {
            date = date.plusDays(1);
        }
        return date;
    }

    private static Recurrence daysOfWeek(Matcher m) {
        Recurrence recurrence = new Recurrence(RecurrenceType.WEEKLY);
        // Finds every day in the captured list, whatever the separators. For example, "mon, wed
        // and fri" adds 1, 3 and 5.
        Matcher day = Pattern.compile(DAY, Pattern.CASE_INSENSITIVE).matcher(m.group(1));
        while (day.find()) {
            recurrence.getDaysOfWeek().add(dayOfWeek(day.group()));
        }
        return recurrence;
    }

    private static Recurrence dayOfMonth(Matcher m) {
        Recurrence recurrence = new Recurrence(RecurrenceType.MONTHLY);
        recurrence.setDayOfMonth(Integer.parseInt(m.group(1)));
        return recurrence;
    }

    /**
     * With am or pm, the hour is first reduced modulo 12: "at 12am" gives 0, "at 12pm" gives 720,
     * and "at 7:15pm" gives 19 * 60 + 15 = 1155. Without am or pm the hour is taken as written, so
     * "at 9:30" gives 570.
     */
    private static Integer startMinute(Matcher m) {
        int hours = Integer.parseInt(m.group(1));
        if (m.group(3) != null) {
            hours = hours % 12 + (m.group(3).equalsIgnoreCase("pm") ? 12 : 0);
        }
        return hours * 60 + (m.group(2) == null ? 0 : Integer.parseInt(m.group(2)));
    }

    /**
     * The stem's index in the joined string, divided by 3, plus 1. For example, "wed" sits at
     * index 6, giving 3, Joda's number for Wednesday with Monday as 1.
     */
    private static int dayOfWeek(String day) {
        return "montuewedthufrisatsun".indexOf(day.substring(0, 3).toLowerCase()) / 3 + 1;
    }

    /**
     * "week" in any case gives a weekly recurrence and anything else a monthly one, with the count
     * as its flexible count.
     */
    private static Recurrence flexible(String period, String count) {
        Recurrence recurrence = new Recurrence(period.equalsIgnoreCase("week") ? RecurrenceType.WEEKLY : RecurrenceType.MONTHLY);
        recurrence.setFlexibleCount(Integer.parseInt(count));
        return recurrence;
    }
}
