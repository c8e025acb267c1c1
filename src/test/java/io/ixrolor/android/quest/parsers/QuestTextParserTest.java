/*
 * Checks the quest text parser, which is built with the Robolectric application context. Full
 * parses must move date, time, duration and recurrence phrases out of the name and into fields. A
 * half-typed phrase at the end of the text must be found by the first matcher and completed by its
 * suggestions.
 */
package io.ixrolor.android.quest.parsers;

import io.ixrolor.android.quest.data.Recurrence.RecurrenceType;
import io.ixrolor.android.quest.suggestions.SuggestionDropDownItem;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class QuestTextParserTest {
    private final QuestTextParser parser = new QuestTextParser(RuntimeEnvironment.getApplication());

    @Test
    public void matchersTakeDatesTimesDurationsAndRecurrencesOutOfTheName() {
        QuestTextParser.Result r = parser.parse("Read a book tomorrow at 7:30pm for 1 hour");
        assertEquals("Read a book", r.name);
        assertEquals(new LocalDate().plusDays(1), r.dueDate);
        // 7:30pm is kept as minutes after midnight: 19 * 60 + 30 = 1170.
        assertEquals(Integer.valueOf(19 * 60 + 30), r.startMinute);
        assertEquals(Integer.valueOf(60), r.duration);
        assertNull(r.recurrence);

        r = parser.parse("Run every mon, wed and Friday");
        assertEquals("Run", r.name);
        assertEquals(RecurrenceType.WEEKLY, r.recurrence.getRecurrenceType());
        // Short and full day names give the same day numbers, here 1, 3 and 5.
        assertEquals(Arrays.asList(1, 3, 5), r.recurrence.getDaysOfWeek());

        r = parser.parse("Yoga 3 times a week");
        assertEquals("Yoga", r.name);
        assertEquals(3, r.recurrence.getFlexibleCount());

        r = parser.parse("Call Tom about the monthly report");
        // Words such as monthly inside ordinary text must leave the name whole and set no
        // recurrence.
        assertEquals("Call Tom about the monthly report", r.name);
        assertNull(r.dueDate);
        assertNull(r.recurrence);
    }

    @Test
    public void partialMatchesAreCompletedBySuggestions() {
        // Index 0 is taken to be the due date matcher, so reordering the matchers breaks this
        // test.
        QuestTextMatcher<?> dueDate = parser.matchers.get(0);
        Match match = dueDate.partialMatch("Swim tom");
        // 5 is the offset of "tom" after "Swim ".
        assertEquals(5, match.start);
        SuggestionDropDownItem item = dueDate.getSuggestionsProvider().filter(match.text).get(0);
        assertEquals("tomorrow", item.text);
        assertNull(dueDate.partialMatch("Swim"));
    }
}
