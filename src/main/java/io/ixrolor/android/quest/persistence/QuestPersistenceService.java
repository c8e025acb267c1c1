/*
 * Callback-based queries over quests. Each method delivers its result to an OnDataChangedListener
 * rather than returning it, and counts arrive as Long.
 */
package io.ixrolor.android.quest.persistence;

import io.ixrolor.android.app.persistence.PersistenceService;
import io.ixrolor.android.quest.data.Quest;

import org.joda.time.LocalDate;

import java.util.List;

/**
 * Quest storage. find methods answer once; listen methods answer again on every change until
 * removeAllListeners is called. "NonAllDay" leaves out all-day quests.
 */
public interface QuestPersistenceService extends PersistenceService<Quest> {

    /**
     * Deletes several quests in one call.
     */
    void delete(List<Quest> quests);

    void findAll(OnDataChangedListener<List<Quest>> listener);

    void listenForAll(OnDataChangedListener<List<Quest>> listener);

    void listenForUnplanned(OnDataChangedListener<List<Quest>> listener);

    void listenForPlannedNonAllDayBetween(LocalDate startDate, LocalDate endDate, OnDataChangedListener<List<Quest>> listener);

    void findAllPlannedAndStartedToday(OnDataChangedListener<List<Quest>> listener);

    void findAllIncompleteToDosBefore(LocalDate date, OnDataChangedListener<List<Quest>> listener);

    void findCompletedWithStartTimeForRepeatingQuest(String repeatingQuestId, OnDataChangedListener<List<Quest>> listener);

    /**
     * In the Firebase implementation the range applies to completion dates, inclusive at both
     * ends.
     */
    void countCompletedForRepeatingQuest(String repeatingQuestId, LocalDate startDate, LocalDate endDate, OnDataChangedListener<Long> listener);

    /**
     * Counts completions with no date limit.
     */
    void countCompletedForRepeatingQuest(String repeatingQuestId, OnDataChangedListener<Long> listener);

    void listenForAllNonAllDayForDate(LocalDate date, OnDataChangedListener<List<Quest>> listener);

    void findAllNonAllDayForDate(LocalDate date, OnDataChangedListener<List<Quest>> listener);

    void listenForAllNonAllDayIncompleteForDate(LocalDate date, OnDataChangedListener<List<Quest>> listener);

    void findAllNotCompletedForRepeatingQuest(String repeatingQuestId, OnDataChangedListener<List<Quest>> listener);

    /**
     * In the Firebase implementation this range applies to end dates, not completion dates.
     */
    void countAllForRepeatingQuest(String repeatingQuestId, LocalDate startDate, LocalDate endDate, OnDataChangedListener<Long> listener);

    /**
     * Delivers null when no quest carries the id.
     */
    void findByExternalSourceMappingId(String externalSourceMappingId, OnDataChangedListener<Quest> listener);

    /**
     * Note that startDate comes before repeatingQuestId here.
     */
    void findAllUpcomingForRepeatingQuest(LocalDate startDate, String repeatingQuestId, OnDataChangedListener<List<Quest>> listener);

    void countAllCompletedWithPriorityForDate(int priority, LocalDate date, OnDataChangedListener<Long> listener);

    void findAllIncompleteOrMostImportantForDate(LocalDate date, OnDataChangedListener<List<Quest>> listener);

    void listenForIncompleteNotRepeatingForChallenge(String challengeId, OnDataChangedListener<List<Quest>> listener);

    void findIncompleteNotRepeatingNotForChallenge(String searchText, String challengeId, OnDataChangedListener<List<Quest>> listener);

    void findAllCompleted(OnDataChangedListener<List<Quest>> listener);

    void countCompletedForChallenge(String challengeId, OnDataChangedListener<Long> listener);

    void countNotRepeating(String challengeId, OnDataChangedListener<Long> listener);

    /**
     * The Date is the earliest remaining quest's end, or null when there is none.
     */
    void findNextScheduledDateForChallenge(String challengeId, OnDataChangedListener<java.util.Date> listener);

    void findCompletedForChallenge(String challengeId, OnDataChangedListener<List<Quest>> listener);
}
