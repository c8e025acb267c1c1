/*
 * Reads and writes quests in the "quests" collection through the base service, and posts a bus
 * event after each save or delete. Each query narrows the collection on the server by one child
 * (end, completedAt, repeatingQuestId, challengeId or externalSourceMappingId). Observable filters
 * and an optional comparator then narrow and order the result on the device. Methods named listen
 * use listenForListChange, while find and count methods use the listenForSingle variants. The two
 * day views combine a planned-by-end query with a completed-by-completedAt query through merge.
 */
package io.ixrolor.android.quest.persistence;

import com.google.firebase.database.Query;
import com.google.gson.Gson;
import com.squareup.otto.Bus;

import io.ixrolor.android.app.persistence.BaseFirebasePersistenceService;
import io.ixrolor.android.app.utils.DateUtils;
import io.ixrolor.android.quest.data.Quest;
import io.ixrolor.android.quest.persistence.events.QuestDeletedEvent;
import io.ixrolor.android.quest.persistence.events.QuestSavedEvent;
import io.ixrolor.android.quest.persistence.events.QuestsSavedEvent;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.Observable;

/**
 * Quests in the "quests" collection. A quest's day is its end (UTC midnight millis); the day it was
 * completed on is read from completedAt in the device's time zone.
 */
public class FirebaseQuestPersistenceService extends BaseFirebasePersistenceService<Quest> implements QuestPersistenceService {

    public FirebaseQuestPersistenceService(Bus eventBus, Gson gson) {
        super(eventBus, gson);
    }

    @Override
    protected Class<Quest> getModelClass() {
        return Quest.class;
    }

    @Override
    protected String getCollectionName() {
        return "quests";
    }

    @Override
    protected void onObjectSaved(Quest quest) {
        eventBus.post(new QuestSavedEvent(quest));
    }

    @Override
    protected void onObjectsSaved(List<Quest> quests) {
        eventBus.post(new QuestsSavedEvent(quests));
    }

    @Override
    protected void onObjectDeleted(String id) {
        eventBus.post(new QuestDeletedEvent(id));
    }

    private Query plannedFor(LocalDate date) {
        // Matches only quests whose end equals that day's UTC midnight exactly. An end stored at
        // another time of day is not found.
        return getCollectionReference().orderByChild("end").equalTo(DateUtils.toStartOfDayUTCMillis(date));
    }

    private Query completedOn(LocalDate date) {
        // Covers the day in the device's zone, so unlike plannedFor it is not UTC. endAt is
        // inclusive, so 1 ms is taken off the next midnight to keep that instant out. plusDays
        // makes a 23- or 25-hour day come out right.
        return getCollectionReference().orderByChild("completedAt")
                .startAt(date.toDateTimeAtStartOfDay().getMillis())
                .endAt(date.plusDays(1).toDateTimeAtStartOfDay().getMillis() - 1);
    }

    /**
     * With a null value the query matches quests that have no such child, as listenForUnplanned
     * and findIncompleteNotRepeatingNotForChallenge use it.
     */
    private Query byChild(String child, String value) {
        return getCollectionReference().orderByChild(child).equalTo(value);
    }

    /**
     * The quests planned for a day, then those completed on it that were planned for another day.
     */
    private static List<Quest> merge(List<Quest> planned, List<Quest> completed) {
        List<Quest> result = new ArrayList<>(planned);
        // Quests are compared by id only, and planned order is kept. For planned [A, B] and
        // completed [B, C] the result is [A, B, C]. Duplicates within completed itself are not
        // removed.
        Set<String> ids = new HashSet<>();
        for (Quest q : planned) {
            ids.add(q.getId());
        }
        for (Quest q : completed) {
            if (!ids.contains(q.getId())) {
                result.add(q);
            }
        }
        return result;
    }

    private static boolean isBetween(LocalDate date, LocalDate startDate, LocalDate endDate) {
        // Both ends are inclusive, and a null date is never between. For a start of day 1 and an
        // end of day 3, day 1 and day 3 both count.
        return date != null && !date.isBefore(startDate) && !date.isAfter(endDate);
    }

    @Override
    public void listenForUnplanned(OnDataChangedListener<List<Quest>> listener) {
        // No end means unplanned. Completed quests are then dropped on the device.
        listenForListChange(byChild("end", null), listener, FirebaseQuestPersistenceService$$Lambda$1.lambdaFactory$());
    }

    @Override
    public void listenForPlannedNonAllDayBetween(LocalDate startDate, LocalDate endDate, OnDataChangedListener<List<Quest>> listener) {
        // Range on end, inclusive of both days' UTC midnights. All-day quests are dropped
        // afterwards.
        Query query = getCollectionReference().orderByChild("end")
                .startAt(DateUtils.toStartOfDayUTCMillis(startDate)).endAt(DateUtils.toStartOfDayUTCMillis(endDate));
        listenForListChange(query, listener, FirebaseQuestPersistenceService$$Lambda$2.lambdaFactory$());
    }

    @Override
    public void findAllPlannedAndStartedToday(OnDataChangedListener<List<Quest>> listener) {
        // "Today" is the device-local date, which plannedFor turns into UTC midnight. Only
        // incomplete quests with a start minute are kept.
        listenForSingleListChange(plannedFor(new LocalDate()), listener, FirebaseQuestPersistenceService$$Lambda$3.lambdaFactory$());
    }

    @Override
    public void findAllIncompleteToDosBefore(LocalDate date, OnDataChangedListener<List<Quest>> listener) {
        // startAt(0) leaves out quests with no end. endAt is one millisecond before the date's UTC
        // midnight. For a midnight value M the range is [0, M-1], so every end on an earlier day
        // is included and the given day is not. Completed quests and quests from a repeating quest
        // are then dropped.
        Query query = getCollectionReference().orderByChild("end").startAt(0).endAt(DateUtils.toStartOfDayUTCMillis(date) - 1);
        listenForSingleListChange(query, listener, FirebaseQuestPersistenceService$$Lambda$4.lambdaFactory$());
    }

    @Override
    public void findCompletedWithStartTimeForRepeatingQuest(String repeatingQuestId, OnDataChangedListener<List<Quest>> listener) {
        // Only completed quests of the repeating quest that have a start minute are kept.
        listenForSingleListChange(byChild("repeatingQuestId", repeatingQuestId), listener, FirebaseQuestPersistenceService$$Lambda$5.lambdaFactory$());
    }

    @Override
    public void countCompletedForRepeatingQuest(String repeatingQuestId, LocalDate startDate, LocalDate endDate, OnDataChangedListener<Long> listener) {
        // Counts completed quests whose completion date falls within startDate..endDate inclusive.
        listenForSingleCountChange(byChild("repeatingQuestId", repeatingQuestId), listener, FirebaseQuestPersistenceService$$Lambda$6.lambdaFactory$(startDate, endDate));
    }

    @Override
    public void countCompletedForRepeatingQuest(String repeatingQuestId, OnDataChangedListener<Long> listener) {
        // Same count with no date limit.
        listenForSingleCountChange(byChild("repeatingQuestId", repeatingQuestId), listener, FirebaseQuestPersistenceService$$Lambda$7.lambdaFactory$());
    }

    @Override
    public void listenForAllNonAllDayForDate(LocalDate date, OnDataChangedListener<List<Quest>> listener) {
        // These two lists are shared by both listeners below. Each callback replaces only its own
        // list and then publishes merge of both. So the listener fires on a change to either
        // query, and the first call may merge with the other list still empty.
        List<Quest> planned = new ArrayList<>();
        List<Quest> completed = new ArrayList<>();
        // Both queries use the same filter, which drops all-day quests.
        listenForListChange(plannedFor(date), FirebaseQuestPersistenceService$$Lambda$8.lambdaFactory$(planned, completed, listener),
                FirebaseQuestPersistenceService::_lambda$listenForAllNonAllDayForDate$15);
        listenForListChange(completedOn(date), FirebaseQuestPersistenceService$$Lambda$10.lambdaFactory$(planned, completed, listener),
                FirebaseQuestPersistenceService::_lambda$listenForAllNonAllDayForDate$15);
    }

    @Override
    public void findAllNonAllDayForDate(LocalDate date, OnDataChangedListener<List<Quest>> listener) {
        // The two queries run one after the other: the planned result is handed to
        // _lambda$findAllNonAllDayForDate$18, which runs the completed-on query. The listener then
        // gets a single merged list.
        listenForSingleListChange(plannedFor(date), FirebaseQuestPersistenceService$$Lambda$11.lambdaFactory$(this, date, listener),
                FirebaseQuestPersistenceService$$Lambda$12.lambdaFactory$());
    }

    @Override
    public void listenForAllNonAllDayIncompleteForDate(LocalDate date, OnDataChangedListener<List<Quest>> listener) {
        // Keeps incomplete non-all-day quests planned for the date and orders them by start
        // minute.
        listenForListChange(plannedFor(date), listener, FirebaseQuestPersistenceService$$Lambda$13.lambdaFactory$(),
                FirebaseQuestPersistenceService$$Lambda$14.lambdaFactory$());
    }

    @Override
    public void findAllNotCompletedForRepeatingQuest(String repeatingQuestId, OnDataChangedListener<List<Quest>> listener) {
        listenForSingleListChange(byChild("repeatingQuestId", repeatingQuestId), listener, FirebaseQuestPersistenceService$$Lambda$15.lambdaFactory$());
    }

    @Override
    public void countAllForRepeatingQuest(String repeatingQuestId, LocalDate startDate, LocalDate endDate, OnDataChangedListener<Long> listener) {
        listenForSingleCountChange(byChild("repeatingQuestId", repeatingQuestId), listener,
                FirebaseQuestPersistenceService$$Lambda$16.lambdaFactory$(this, startDate, endDate));
    }

    @Override
    public void findByExternalSourceMappingId(String externalSourceMappingId, OnDataChangedListener<Quest> listener) {
        // No filter or comparator is given. The callback reduces the list to its first quest, or
        // null when none match.
        listenForSingleListChange(byChild("externalSourceMappingId", externalSourceMappingId),
                FirebaseQuestPersistenceService$$Lambda$17.lambdaFactory$(listener));
    }

    @Override
    public void findAllUpcomingForRepeatingQuest(LocalDate startDate, String repeatingQuestId, OnDataChangedListener<List<Quest>> listener) {
        // Keeps quests whose end date is on or after startDate; quests without an end are dropped.
        listenForSingleListChange(byChild("repeatingQuestId", repeatingQuestId), listener, FirebaseQuestPersistenceService$$Lambda$18.lambdaFactory$(startDate));
    }

    @Override
    public void countAllCompletedWithPriorityForDate(int priority, LocalDate date, OnDataChangedListener<Long> listener) {
        // Counts quests planned for the date that are completed and have exactly this priority.
        listenForSingleCountChange(plannedFor(date), listener, FirebaseQuestPersistenceService$$Lambda$19.lambdaFactory$(priority));
    }

    @Override
    public void findAllIncompleteOrMostImportantForDate(LocalDate date, OnDataChangedListener<List<Quest>> listener) {
        // Drops all-day quests, then keeps those not completed or marked most important. Most
        // important ones are sorted first, then by start minute.
        listenForSingleListChange(plannedFor(date), listener, FirebaseQuestPersistenceService$$Lambda$20.lambdaFactory$(),
                FirebaseQuestPersistenceService$$Lambda$21.lambdaFactory$());
    }

    @Override
    public void listenForIncompleteNotRepeatingForChallenge(String challengeId, OnDataChangedListener<List<Quest>> listener) {
        // Quests of the challenge that are incomplete and not from a repeating quest.
        listenForListChange(byChild("challengeId", challengeId), listener, FirebaseQuestPersistenceService$$Lambda$22.lambdaFactory$());
    }

    @Override
    public void findIncompleteNotRepeatingNotForChallenge(String searchText, String challengeId, OnDataChangedListener<List<Quest>> listener) {
        // The server keeps quests without completedAt. The device then applies the name search,
        // the not-completed check, the no-repeating-quest check, and then excludes quests of
        // challengeId.
        listenForSingleListChange(byChild("completedAt", null), listener, FirebaseQuestPersistenceService$$Lambda$23.lambdaFactory$(searchText, challengeId));
    }

    @Override
    public void findAllCompleted(OnDataChangedListener<List<Quest>> listener) {
        // startAt(0) leaves out quests that have no completedAt.
        listenForSingleListChange(getCollectionReference().orderByChild("completedAt").startAt(0), listener,
                FirebaseQuestPersistenceService$$Lambda$24.lambdaFactory$());
    }

    @Override
    public void countCompletedForChallenge(String challengeId, OnDataChangedListener<Long> listener) {
        listenForSingleCountChange(byChild("challengeId", challengeId), listener, FirebaseQuestPersistenceService$$Lambda$25.lambdaFactory$());
    }

    /**
     * Counts the challenge's quests that were not made by a repeating quest.
     */
    @Override
    public void countNotRepeating(String challengeId, OnDataChangedListener<Long> listener) {
        listenForSingleCountChange(byChild("challengeId", challengeId), listener, FirebaseQuestPersistenceService$$Lambda$26.lambdaFactory$());
    }

    // Bodies of the lambdas above, named and numbered as the lambda classes call them.

    static Boolean _lambda$null$0(Quest quest) {
        return !Quest.isCompleted(quest);
    }

    static Observable<Quest> _lambda$listenForUnplanned$1(Observable<Quest> observable) {
        return observable.filter(FirebaseQuestPersistenceService$$Lambda$51.lambdaFactory$());
    }

    static Boolean _lambda$null$2(Quest quest) {
        return !quest.isAllDay();
    }

    static Observable<Quest> _lambda$listenForPlannedNonAllDayBetween$3(Observable<Quest> observable) {
        return observable.filter(FirebaseQuestPersistenceService$$Lambda$50.lambdaFactory$());
    }

    static Boolean _lambda$null$4(Quest quest) {
        // A quest needs both a start minute and no completion to pass.
        return quest.getStartMinuteOrNull() != null && !Quest.isCompleted(quest);
    }

    static Observable<Quest> _lambda$findAllPlannedAndStartedToday$5(Observable<Quest> observable) {
        return observable.filter(FirebaseQuestPersistenceService$$Lambda$49.lambdaFactory$());
    }

    static Boolean _lambda$null$6(Quest quest) {
        return !Quest.isCompleted(quest) && quest.getRepeatingQuestId() == null;
    }

    static Observable<Quest> _lambda$findAllIncompleteToDosBefore$7(Observable<Quest> observable) {
        return observable.filter(FirebaseQuestPersistenceService$$Lambda$48.lambdaFactory$());
    }

    static Boolean _lambda$null$8(Quest quest) {
        return Quest.isCompleted(quest) && quest.getStartMinuteOrNull() != null;
    }

    static Observable<Quest> _lambda$findCompletedWithStartTimeForRepeatingQuest$9(Observable<Quest> observable) {
        return observable.filter(FirebaseQuestPersistenceService$$Lambda$47.lambdaFactory$());
    }

    static Boolean _lambda$null$10(LocalDate startDate, LocalDate endDate, Quest quest) {
        return isBetween(quest.getCompletedAtDate(), startDate, endDate);
    }

    static Observable<Quest> _lambda$countCompletedForRepeatingQuest$11(LocalDate startDate, LocalDate endDate, Observable<Quest> observable) {
        return observable.filter(FirebaseQuestPersistenceService$$Lambda$46.lambdaFactory$(startDate, endDate));
    }

    static Observable<Quest> _lambda$countCompletedForRepeatingQuest$12(Observable<Quest> observable) {
        return observable.filter(FirebaseQuestPersistenceService$$Lambda$45.lambdaFactory$());
    }

    /**
     * Replaces the planned half of the shared state, then republishes the merge together with the
     * latest completed half.
     */
    static void _lambda$listenForAllNonAllDayForDate$13(List<Quest> planned, List<Quest> completed, OnDataChangedListener<List<Quest>> listener, List<Quest> result) {
        planned.clear();
        planned.addAll(result);
        listener.onDataChanged(merge(planned, completed));
    }

    static Boolean _lambda$null$14(Quest quest) {
        return !quest.isAllDay();
    }

    static Observable<Quest> _lambda$listenForAllNonAllDayForDate$15(Observable<Quest> observable) {
        return observable.filter(FirebaseQuestPersistenceService$$Lambda$44.lambdaFactory$());
    }

    static void _lambda$listenForAllNonAllDayForDate$16(List<Quest> planned, List<Quest> completed, OnDataChangedListener<List<Quest>> listener, List<Quest> result) {
        // Same as above for the completed half.
        completed.clear();
        completed.addAll(result);
        listener.onDataChanged(merge(planned, completed));
    }

    static void _lambda$null$17(List<Quest> planned, OnDataChangedListener<List<Quest>> listener, List<Quest> completed) {
        listener.onDataChanged(merge(planned, completed));
    }

    /**
     * An instance method because it issues the second query, completedOn(date), through this
     * service.
     */
    void _lambda$findAllNonAllDayForDate$18(LocalDate date, OnDataChangedListener<List<Quest>> listener, List<Quest> planned) {
        listenForSingleListChange(completedOn(date), FirebaseQuestPersistenceService$$Lambda$43.lambdaFactory$(planned, listener),
                FirebaseQuestPersistenceService$$Lambda$12.lambdaFactory$());
    }

    static Boolean _lambda$null$19(Quest quest) {
        return !quest.isAllDay();
    }

    static Observable<Quest> _lambda$findAllNonAllDayForDate$20(Observable<Quest> observable) {
        return observable.filter(FirebaseQuestPersistenceService$$Lambda$42.lambdaFactory$());
    }

    static Boolean _lambda$null$21(Quest quest) {
        return !quest.isAllDay() && !Quest.isCompleted(quest);
    }

    static Observable<Quest> _lambda$listenForAllNonAllDayIncompleteForDate$22(Observable<Quest> observable) {
        return observable.filter(FirebaseQuestPersistenceService$$Lambda$41.lambdaFactory$());
    }

    static int _lambda$listenForAllNonAllDayIncompleteForDate$23(Quest quest, Quest other) {
        // Ascending start minute, so earlier quests come first.
        return Integer.compare(quest.getStartMinute(), other.getStartMinute());
    }

    static Boolean _lambda$null$24(Quest quest) {
        return !Quest.isCompleted(quest);
    }

    static Observable<Quest> _lambda$findAllNotCompletedForRepeatingQuest$25(Observable<Quest> observable) {
        return observable.filter(FirebaseQuestPersistenceService$$Lambda$40.lambdaFactory$());
    }

    Boolean _lambda$null$26(LocalDate startDate, LocalDate endDate, Quest quest) {
        return isBetween(quest.getEndDate(), startDate, endDate);
    }

    Observable<Quest> _lambda$countAllForRepeatingQuest$27(LocalDate startDate, LocalDate endDate, Observable<Quest> observable) {
        return observable.filter(FirebaseQuestPersistenceService$$Lambda$39.lambdaFactory$(this, startDate, endDate));
    }

    static void _lambda$findByExternalSourceMappingId$28(OnDataChangedListener<Quest> listener, List<Quest> quests) {
        // Takes the first quest when several share the mapping id.
        listener.onDataChanged(quests.isEmpty() ? null : quests.get(0));
    }

    static Boolean _lambda$null$29(LocalDate startDate, Quest quest) {
        return quest.getEndDate() != null && !quest.getEndDate().isBefore(startDate);
    }

    static Observable<Quest> _lambda$findAllUpcomingForRepeatingQuest$30(LocalDate startDate, Observable<Quest> observable) {
        return observable.filter(FirebaseQuestPersistenceService$$Lambda$38.lambdaFactory$(startDate));
    }

    static Boolean _lambda$null$31(int priority, Quest quest) {
        return Quest.isCompleted(quest) && quest.getPriority() == priority;
    }

    static Observable<Quest> _lambda$countAllCompletedWithPriorityForDate$32(int priority, Observable<Quest> observable) {
        return observable.filter(FirebaseQuestPersistenceService$$Lambda$37.lambdaFactory$(priority));
    }

    static Boolean _lambda$null$33(Quest quest) {
        return !quest.isAllDay();
    }

    static Boolean _lambda$null$34(Quest quest) {
        return !Quest.isCompleted(quest) || quest.isMostImportant();
    }

    static Observable<Quest> _lambda$findAllIncompleteOrMostImportantForDate$35(Observable<Quest> observable) {
        return observable.filter(FirebaseQuestPersistenceService$$Lambda$35.lambdaFactory$())
                .filter(FirebaseQuestPersistenceService$$Lambda$36.lambdaFactory$());
    }

    static int _lambda$findAllIncompleteOrMostImportantForDate$36(Quest quest, Quest other) {
        // Most important first whatever the times. For a most-important quest at 600 against
        // another at 300, the most-important one sorts first. Between two of equal importance, 300
        // comes before 600.
        if (quest.isMostImportant() != other.isMostImportant()) {
            return quest.isMostImportant() ? -1 : 1;
        }
        return Integer.compare(quest.getStartMinute(), other.getStartMinute());
    }

    static Boolean _lambda$null$37(Quest quest) {
        return !Quest.isCompleted(quest) && quest.getRepeatingQuestId() == null;
    }

    static Observable<Quest> _lambda$listenForIncompleteNotRepeatingForChallenge$38(Observable<Quest> observable) {
        return observable.filter(FirebaseQuestPersistenceService$$Lambda$34.lambdaFactory$());
    }

    static Boolean _lambda$null$39(String searchText, Quest quest) {
        // A null searchText keeps every quest. Otherwise it is a case-insensitive substring test,
        // so "run" matches "Morning Run".
        return searchText == null || quest.getName().toLowerCase().contains(searchText.toLowerCase());
    }

    static Boolean _lambda$null$40(Quest quest) {
        return !Quest.isCompleted(quest);
    }

    static Boolean _lambda$null$41(Quest quest) {
        return quest.getRepeatingQuestId() == null;
    }

    static Boolean _lambda$null$42(String challengeId, Quest quest) {
        // challengeId must not be null. Quests without a challenge pass.
        return !challengeId.equals(quest.getChallengeId());
    }

    static Observable<Quest> _lambda$findIncompleteNotRepeatingNotForChallenge$43(String searchText, String challengeId, Observable<Quest> observable) {
        return observable.filter(FirebaseQuestPersistenceService$$Lambda$30.lambdaFactory$(searchText))
                .filter(FirebaseQuestPersistenceService$$Lambda$31.lambdaFactory$())
                .filter(FirebaseQuestPersistenceService$$Lambda$32.lambdaFactory$())
                .filter(FirebaseQuestPersistenceService$$Lambda$33.lambdaFactory$(challengeId));
    }

    static Boolean _lambda$null$44(Quest quest) {
        return Quest.isCompleted(quest);
    }

    static Observable<Quest> _lambda$findAllCompleted$45(Observable<Quest> observable) {
        return observable.filter(FirebaseQuestPersistenceService$$Lambda$29.lambdaFactory$());
    }

    static Boolean _lambda$null$46(Quest quest) {
        return Quest.isCompleted(quest);
    }

    static Observable<Quest> _lambda$countCompletedForChallenge$47(Observable<Quest> observable) {
        return observable.filter(FirebaseQuestPersistenceService$$Lambda$28.lambdaFactory$());
    }

    static Boolean _lambda$null$48(Quest quest) {
        return quest.getRepeatingQuestId() == null;
    }

    static Observable<Quest> _lambda$countNotRepeating$49(Observable<Quest> observable) {
        return observable.filter(FirebaseQuestPersistenceService$$Lambda$27.lambdaFactory$());
    }

    /** The first day from today with an incomplete quest of the challenge (UTC midnight), or null. */
    @Override
    public void findNextScheduledDateForChallenge(String challengeId, OnDataChangedListener<java.util.Date> listener) {
        LocalDate today = new LocalDate();
        // today is the device-local date. The comparator sorts by end ascending, so the first
        // quest left is the earliest remaining one, and its end millis become the Date. An empty
        // result gives null.
        listenForSingleListChange(byChild("challengeId", challengeId), quests -> listener.onDataChanged(quests.isEmpty() ? null : new java.util.Date(quests.get(0).getEnd())),
                o -> o.filter(q -> !Quest.isCompleted(q) && q.getEndDate() != null && !q.getEndDate().isBefore(today)),
                (a, b) -> a.getEnd().compareTo(b.getEnd()));
    }

    @Override
    public void findCompletedForChallenge(String challengeId, OnDataChangedListener<List<Quest>> listener) {
        // Every completed quest of the challenge, in query order.
        listenForSingleListChange(byChild("challengeId", challengeId), listener, o -> o.filter(Quest::isCompleted));
    }
}
