/*
 * Checks the quest persistence service's queries. Each test saves a small set of quests, reads one
 * query result through await, and compares quest names in delivery order or counts. Results arrive
 * asynchronously on the main looper. await therefore registers a collecting listener, runs the
 * looper until idle and requires exactly one delivery, so a query that stays silent or answers
 * twice fails. Every date is derived from one fixed day.
 */
package io.ixrolor.android.quest.persistence;

import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

import io.ixrolor.android.quest.data.Quest;

import org.joda.time.LocalDate;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class FirebaseQuestPersistenceServiceTest {
    /**
     * A fixed day keeps the day arithmetic and the completion times built from it the same on
     * every run.
     */
    private final LocalDate today = new LocalDate(2026, 12, 16);
    private FirebaseQuestPersistenceService service;

    @Before
    public void setUp() {
        // ThreadEnforcer.ANY lets the Otto bus take posts from any thread, not only the main one.
        service = new FirebaseQuestPersistenceService(new Bus(ThreadEnforcer.ANY), new Gson());
    }

    /**
     * The end date is the quest's planned day, and null leaves it unplanned.
     */
    private Quest quest(String name, LocalDate date) {
        Quest quest = new Quest(name);
        quest.setEndDate(date);
        return quest;
    }

    /**
     * The listener adds each delivered value to the list. The looper is then drained so the posted
     * results run. The size check makes a missing or repeated delivery fail here rather than
     * later.
     */
    private <T> T await(java.util.function.Consumer<OnDataChangedListener<T>> query) {
        List<T> result = new ArrayList<>();
        query.accept(result::add);
        ShadowLooper.idleMainLooper();
        assertEquals(1, result.size());
        return result.get(0);
    }

    /**
     * Names keep the query's order, so the list assertions also check sorting.
     */
    private static List<String> names(List<Quest> quests) {
        List<String> names = new ArrayList<>();
        for (Quest q : quests) {
            names.add(q.getName());
        }
        return names;
    }

    @Test
    public void unplannedAreTheIncompleteQuestsWithoutADay() {
        Quest done = quest("done", null);
        // Any completion time marks the quest done, here 1 ms after the epoch.
        done.setCompletedAt(1L);
        service.save(Arrays.asList(quest("inbox", null), done, quest("planned", today)));
        List<Quest> unplanned = await(service::listenForUnplanned);
        assertEquals(Arrays.asList("inbox"), names(unplanned));
    }

    @Test
    public void forADateTheQuestsPlannedThenAndThoseCompletedThen() {
        Quest allDay = quest("all day", today);
        allDay.setAllDay(true);
        Quest early = quest("early", today);
        early.setStartMinute(8 * 60);
        Quest late = quest("late", today);
        late.setStartMinute(20 * 60);
        Quest doneToday = quest("done today", today.minusDays(3));
        // Planned three days back but completed at 10:00 today, so it must show up for today
        // through its completion.
        doneToday.setCompletedAt(today.toDateTimeAtStartOfDay().plusHours(10).getMillis());
        service.save(Arrays.asList(late, allDay, early, doneToday, quest("tomorrow", today.plusDays(1))));

        // The expected order puts late (20:00) before early (08:00) with the completed quest last.
        // The all-day quest and tomorrow's quest are left out.
        assertEquals(Arrays.asList("late", "early", "done today"), names(await(l -> service.findAllNonAllDayForDate(today, l))));
        // Here the order is ascending start time, 08:00 then 20:00, and "done today" is dropped
        // because it is completed.
        assertEquals(Arrays.asList("early", "late"), names(await(l -> service.listenForAllNonAllDayIncompleteForDate(today, l))));
        // Tomorrow's quest appears, so the range includes its end day.
        assertEquals(Arrays.asList("late", "early", "tomorrow"), names(await(l -> service.listenForPlannedNonAllDayBetween(today, today.plusDays(1), l))));
    }

    @Test
    public void incompleteToDosBeforeADateLeaveOutRepeatingAndCompleted() {
        Quest repeating = quest("repeating", today.minusDays(2));
        repeating.setRepeatingQuestId("rq");
        Quest done = quest("done", today.minusDays(2));
        done.setCompletedAt(1L);
        service.save(Arrays.asList(quest("overdue", today.minusDays(1)), repeating, done, quest("today", today), quest("inbox", null)));
        // Only "overdue" qualifies. "repeating" has a repeating quest id, "done" is completed,
        // "today" is not before today and "inbox" has no day.
        assertEquals(Arrays.asList("overdue"), names(await(l -> service.findAllIncompleteToDosBefore(today, l))));
    }

    @Test
    public void countsCompletedForARepeatingQuestAndAChallenge() {
        Quest inRange = quest("a", today);
        inRange.setRepeatingQuestId("rq");
        inRange.setChallengeId("ch");
        // Completed at 09:00 today, inside the window that starts 6 days before today.
        inRange.setCompletedAt(today.toDateTimeAtStartOfDay().plusHours(9).getMillis());
        Quest outOfRange = quest("b", today.minusDays(10));
        outOfRange.setRepeatingQuestId("rq");
        outOfRange.setCompletedAt(today.minusDays(10).toDateTimeAtStartOfDay().plusHours(9).getMillis());
        Quest open = quest("c", today);
        open.setRepeatingQuestId("rq");
        open.setChallengeId("ch");
        Quest other = quest("d", today);
        other.setChallengeId("other");
        other.setCompletedAt(1L);
        service.save(Arrays.asList(inRange, outOfRange, open, other));

        // The expected counts are these. All completed rq quests are a and b, giving 2. Completed
        // rq quests from today minus 6 days to today are a only, giving 1. All rq quests in that
        // window are a and c, giving 2. Completed ch quests are a only, giving 1, because c is
        // open and d is in another challenge. The lambda parameter types are written out so await
        // can infer T as Long.
        assertEquals(Long.valueOf(2), await((OnDataChangedListener<Long> l) -> service.countCompletedForRepeatingQuest("rq", l)));
        assertEquals(Long.valueOf(1), await((OnDataChangedListener<Long> l) -> service.countCompletedForRepeatingQuest("rq", today.minusDays(6), today, l)));
        assertEquals(Long.valueOf(2), await((OnDataChangedListener<Long> l) -> service.countAllForRepeatingQuest("rq", today.minusDays(6), today, l)));
        assertEquals(Long.valueOf(1), await((OnDataChangedListener<Long> l) -> service.countCompletedForChallenge("ch", l)));
    }

    @Test
    public void findsByExternalSourceMappingIdOrNull() {
        Quest imported = quest("imported", today);
        imported.setExternalSourceMappingId("androidCalendar:7");
        service.save(Arrays.asList(imported, quest("own", today)));
        // The explicit type argument makes T Quest. Without it T could not be inferred from the
        // lambda and getName would not resolve.
        assertEquals("imported", this.<Quest>await(l -> service.findByExternalSourceMappingId("androidCalendar:7", l)).getName());
        assertNull(this.<Quest>await(l -> service.findByExternalSourceMappingId("androidCalendar:8", l)));
    }
}
