/*
 * Robolectric tests of challenges: creating, personalizing and completing them, linking quests,
 * progress, daily-challenge picks, reminders and rewards. startApp launches the app, then injects
 * a ChallengeActivity that is never started, only to borrow its persistence services and bus. It
 * also builds its own LocalStorage and CoinsRewardGenerator over the same context. The helpers
 * save data, open activities and idle the main looper so callbacks finish before assertions.
 * Rewards are measured by reading the coin total back from the stored avatar.
 */
package io.ixrolor.android.challenge.activities;

import android.app.*;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.*;

import com.github.mikephil.charting.charts.BarChart;
import com.google.gson.Gson;

import io.ixrolor.android.*;
import io.ixrolor.android.app.App;
import io.ixrolor.android.app.settings.events.*;
import io.ixrolor.android.app.utils.*;
import io.ixrolor.android.avatar.Avatar;
import io.ixrolor.android.avatar.persistence.FirebaseAvatarPersistenceService;
import io.ixrolor.android.challenge.data.Challenge;
import io.ixrolor.android.challenge.receivers.DailyChallengeReminderReceiver;
import io.ixrolor.android.quest.data.*;
import io.ixrolor.android.quest.generators.CoinsRewardGenerator;
import io.ixrolor.android.quest.persistence.*;

import org.joda.time.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.util.*;
import java.util.function.Consumer;

import static io.ixrolor.android.challenge.receivers.ScheduleDailyChallengeReminderReceiver.nextReminderTime;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

@RunWith(RobolectricTestRunner.class)
public class ChallengeTest {
    private final LocalDate today = new LocalDate();
    /**
     * Never started; it serves only as an injection target for the services used below.
     */
    private final ChallengeActivity services = new ChallengeActivity();
    private MainActivity main;
    private LocalStorage storage;
    private CoinsRewardGenerator coins;
    private QuestPersistenceService quests;
    private RepeatingQuestPersistenceService repeating;
    private final int mostImportant = Quest.PRIORITY_MOST_IMPORTANT_FOR_DAY;

    @Before
    public void startApp() {
        main = AppStart.start();
        App.getAppComponent(main).inject(services);
        quests = services.questPersistenceService;
        repeating = services.repeatingQuestPersistenceService;
        storage = LocalStorage.of(main, new Gson());
        coins = new CoinsRewardGenerator(storage);
    }

    /**
     * Awaits a list query and asserts it returned exactly one element before handing that element
     * back.
     */
    private <T> T only(Consumer<OnDataChangedListener<List<T>>> query) {
        List<T> result = AppStart.await(query);
        assertEquals(1, result.size());
        return result.get(0);
    }

    /**
     * Reads the coins through a freshly built avatar persistence service on the borrowed bus, not
     * through an injected one.
     */
    private long coins() {
        return AppStart.<Avatar>await(new FirebaseAvatarPersistenceService(services.eventBus, new Gson())::find).getCoins();
    }

    /**
     * A null challengeId leaves the quest unlinked, and a null date gives it no end date.
     */
    private Quest quest(String name, String challengeId, LocalDate date, int priority) {
        Quest quest = new Quest(name);
        quest.setChallengeId(challengeId);
        quest.setEndDate(date);
        quest.setPriority(priority);
        quests.save(quest);
        return quest;
    }

    /**
     * Adds the quest's own reward to the baseline before completing it. The returned difference is
     * then only the extra coins, such as the daily-challenge bonus, and 0 means no bonus.
     */
    private long dailyReward(Quest quest) {
        long before = coins() + coins.generate(quest);
        quest.setCompletedAt(System.currentTimeMillis());
        quests.save(quest);
        idleMainLooper();
        return coins() - before;
    }

    /**
     * Laying the list out at a fixed 800x4000 forces its holders to bind. A null result means no
     * row exists at that position.
     */
    private static TextView row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        list.layout(0, 0, 800, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : (TextView) holder.itemView;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idleMainLooper();
        return activity;
    }

    /**
     * The end date may be null. The id travels under CHALLENGE_ID_EXTRA_KEY, the key the challenge
     * screens are opened with here.
     */
    private Intent challengeIntent(LocalDate end) {
        Challenge challenge = new Challenge();
        challenge.setEndDate(end);
        services.challengePersistenceService.save(challenge);
        return new Intent().putExtra(Constants.CHALLENGE_ID_EXTRA_KEY, challenge.getId());
    }

    @Test
    public void challengeIsAddedShownAndCompleted() {
        AppStart.navigate(main, R.id.nav_challenges);
        EditChallengeActivity edit = open(EditChallengeActivity.class, null);
        TextView name = edit.findViewById(R.id.challenge_name);
        // Done with an empty name only shows the required-name toast. With a name and category
        // set, Done saves the challenge, which then appears as row 0.
        name.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(edit.getString(R.string.challenge_name_required), ShadowToast.getTextOfLatestToast());
        name.setText("Run");
        edit.categoryView.setSelectedCategory(Category.WELLNESS);
        name.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idleMainLooper();

        row(main, R.id.challenge_list, 0).performClick();
        ChallengeActivity challenge = open(ChallengeActivity.class, shadowOf(main).getNextStartedActivity());
        assertEquals("Run", text(challenge, R.id.challenge_name));
        assertEquals(challenge.getString(Category.WELLNESS.name), text(challenge, R.id.challenge_category_name));
        challenge.findViewById(R.id.add_quests).performClick();
        assertEquals(PickChallengeQuestsActivity.class.getName(), shadowOf(challenge).getNextStartedActivity().getComponent().getClassName());

        // Completing adds exactly what a new Challenge earns and opens a screen showing that
        // amount. A second completion starts nothing.
        long before = coins();
        long reward = coins.generate(new Challenge());
        shadowOf(challenge).clickMenuItem(R.id.action_complete_challenge);
        assertEquals(before + reward, coins());
        ChallengeCompleteActivity complete = open(ChallengeCompleteActivity.class, shadowOf(challenge).getNextStartedActivity());
        assertEquals(complete.getString(R.string.challenge_complete_coins, reward), text(complete, R.id.coins_text));
        shadowOf(challenge).clearNextStartedActivities();
        shadowOf(challenge).clickMenuItem(R.id.action_complete_challenge);
        assertNull(shadowOf(challenge).getNextStartedActivity());
        complete.findViewById(R.id.done).performClick();
        idleMainLooper();
        assertTrue(complete.isFinishing());
    }

    @Test
    public void predefinedChallengeIsPersonalizedAndAccepted() {
        AppStart.navigate(main, R.id.nav_challenges);
        shadowOf(main).clickMenuItem(R.id.add);
        PickChallengeActivity pick = open(PickChallengeActivity.class, shadowOf(main).getNextStartedActivity());
        // The first predefined challenge, with rows 0 and 3 toggled before accepting, must yield
        // exactly one one-off quest and one repeating quest.
        row(pick, R.id.challenge_list, 0).performClick();
        PersonalizeChallengeActivity personalize = open(PersonalizeChallengeActivity.class, shadowOf(pick).getNextStartedActivity());
        row(personalize, R.id.predefined_challenge_quests, 0).performClick();
        row(personalize, R.id.predefined_challenge_quests, 3).performClick();
        personalize.findViewById(R.id.accept_challenge).performClick();
        idleMainLooper();

        assertEquals(Activity.RESULT_OK, shadowOf(personalize).getResultCode());
        Challenge challenge = AppStart.<List<Challenge>>await(services.challengePersistenceService::findAll).get(0);
        assertEquals("Stress-free mind", challenge.getName());
        assertEquals("Tidy up the desk", this.<Quest>only(l -> quests.listenForIncompleteNotRepeatingForChallenge(challenge.getId(), l)).getName());
        assertEquals("Meditate", this.<RepeatingQuest>only(l -> repeating.findAllForChallenge(challenge.getId(), l)).getName());
    }

    @Test
    public void dailyChallengeQuestsArePickedAndReminded() {
        quest("a", null, today, 0);
        quest("b", null, today, 0);
        PickDailyChallengeQuestsActivity pick = open(PickDailyChallengeQuestsActivity.class, null);
        // Tapping both rows must leave every quest returned for today marked most important.
        row(pick, R.id.quest_list, 0).performClick();
        row(pick, R.id.quest_list, 1).performClick();
        AppStart.<List<Quest>>await(l -> quests.findAllIncompleteOrMostImportantForDate(today, l)).forEach(quest -> assertTrue(quest.isMostImportant()));

        // An ISO day-of-week number, 1 for Monday to 7 for Sunday. It is stored as a string and
        // also posted in the change event.
        int tomorrow = today.plusDays(1).getDayOfWeek();
        storage.saveStringSet(Constants.KEY_DAILY_CHALLENGE_DAYS, Collections.singleton(String.valueOf(tomorrow)));
        services.eventBus.post(new DailyChallengeDaysOfWeekChangedEvent(Collections.singleton(tomorrow)));
        idleMainLooper();
        ShadowAlarmManager alarms = shadowOf(main.getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        // The next alarm must fall at 10:00 tomorrow. Firing it posts the reminder, whose content
        // intent opens the pick screen.
        assertEquals(today.plusDays(1).toDateTime(new LocalTime(10, 0)).getMillis(), alarm.getTriggerAtMs());
        alarms.fireAlarm(alarm);
        idleMainLooper();
        Notification reminder = shadowOf(main.getSystemService(NotificationManager.class)).getNotification(DailyChallengeReminderReceiver.NOTIFICATION_ID);
        assertEquals(PickDailyChallengeQuestsActivity.class.getName(), shadowOf(reminder.contentIntent).getSavedIntent().getComponent().getClassName());

        // Turning the reminder off in storage and on the bus must leave no alarm scheduled.
        storage.saveBool(Constants.KEY_DAILY_CHALLENGE_ENABLE_REMINDER, false);
        services.eventBus.post(new DailyChallengeReminderChangeEvent(false));
        idleMainLooper();
        assertNull(alarms.peekNextScheduledAlarm());
    }

    @Test
    public void progressCountsTheChallengeQuestsUntilItsEnd() {
        Intent intent = challengeIntent(today.plusDays(7));
        String id = intent.getStringExtra(Constants.CHALLENGE_ID_EXTRA_KEY);
        // "done" is completed through dailyReward, and "other" has no challenge id, so it counts
        // toward nothing.
        dailyReward(quest("done", id, today, 0));
        quest("open", id, today.plusDays(1), 0);
        quest("other", null, today, 0);
        RepeatingQuest daily = new RepeatingQuest("daily");
        daily.setChallengeId(id);
        repeating.save(daily);

        ChallengeActivity activity = open(ChallengeActivity.class, intent);
        // 2 quests and the 8 daily ones from today until the end date, 1 of them completed
        assertEquals(activity.getString(R.string.challenge_progress_fraction, 1, 10), text(activity, R.id.challenge_progress_fraction));
        assertEquals("10%", text(activity, R.id.challenge_progress_percent));
        assertEquals(ChallengeActivity.formatDate(activity, today), text(activity, R.id.challenge_next_scheduled_date));
        // Total time spent reads 0 hours and 30 minutes for the one completion.
        assertEquals(activity.getString(R.string.challenge_time_spent, 0, 30), text(activity, R.id.challenge_total_time_spent));
        // The seventh entry of the history chart holds 1, the single completed quest.
        assertEquals(1f, ((BarChart) activity.findViewById(R.id.challenge_history)).getData().getDataSet().getYVals().get(6).getVal(), 0);
        // Row 0 of the quest list must be "open", the linked quest still to do.
        assertEquals("open", row(activity, R.id.quest_list, 0).getText().toString());
    }

    @Test
    public void pickingQuestsLinksTheTickedAndUnlinksTheUnticked() {
        Intent intent = challengeIntent(null);
        String id = intent.getStringExtra(Constants.CHALLENGE_ID_EXTRA_KEY);
        quest("linked", id, null, 0);
        quest("free", null, null, 0);
        quest("other challenge", "other", null, 0);
        RepeatingQuest linked = new RepeatingQuest("linked repeating");
        linked.setChallengeId(id);
        RepeatingQuest free = new RepeatingQuest("free repeating");
        repeating.save(Arrays.asList(linked, free));
        idleMainLooper();
        // Completes the first not-completed quest generated for "free repeating" before the pick
        // screen opens.
        Quest done = AppStart.<List<Quest>>await(l -> quests.findAllNotCompletedForRepeatingQuest(free.getId(), l)).get(0);
        done.setCompletedAt(System.currentTimeMillis());
        quests.save(done);

        PickChallengeQuestsActivity pick = open(PickChallengeQuestsActivity.class, intent);
        // Quests are listed before repeating quests, and the linked ones start checked at the even
        // indexes. The other challenge's quest is not listed, so row 4 is null. Clicking every row
        // flips each check.
        String[] shown = {"linked", "free", "linked repeating", "free repeating"};
        for (int i = 0; i < 4; i++) {
            CheckedTextView row = (CheckedTextView) row(pick, R.id.quest_list, i);
            assertEquals(shown[i] + (i % 2 == 0), row.getText().toString() + row.isChecked());
            row.performClick();
        }
        assertNull(row(pick, R.id.quest_list, 4));
        shadowOf(pick).clickMenuItem(R.id.done);
        idleMainLooper();

        assertEquals("free", this.<Quest>only(l -> quests.listenForIncompleteNotRepeatingForChallenge(id, l)).getName());
        assertEquals("free repeating", this.<RepeatingQuest>only(l -> repeating.findAllForChallenge(id, l)).getName());
        // Upcoming generated quests follow their repeating quest: those of "free repeating" now
        // carry the id, and those of "linked repeating" carry none.
        for (RepeatingQuest repeatingQuest : Arrays.asList(free, linked)) {
            List<Quest> made = AppStart.await(l -> quests.findAllUpcomingForRepeatingQuest(today, repeatingQuest.getId(), l));
            assertFalse(made.isEmpty());
            made.forEach(quest -> assertEquals(repeatingQuest == free ? id : null, quest.getChallengeId()));
        }
    }

    @Test
    public void dailyRewardComesOnceADayWhenAllMostImportantQuestsAreCompleted() {
        // The ordinary quest earns 0. "first" earns 0 while "second" is open. "second" finishes
        // all most-important quests and earns the daily amount. "third" earns 0 because today was
        // already rewarded. Moving the last rewarded date to yesterday lets "fourth" earn it
        // again.
        Quest first = quest("first", null, today, mostImportant);
        Quest second = quest("second", null, today, mostImportant);
        long daily = coins.generateForDailyChallenge();
        assertEquals(0, dailyReward(quest("ordinary", null, today, 0)));
        assertEquals(0, dailyReward(first));
        assertEquals(daily, dailyReward(second));
        assertEquals(0, dailyReward(quest("third", null, today, mostImportant)));
        storage.saveString(Constants.KEY_DAILY_CHALLENGE_LAST_REWARDED_DATE, today.minusDays(1).toString());
        assertEquals(daily, dailyReward(quest("fourth", null, today, mostImportant)));
    }

    @Test
    public void nextReminderIsTheFirstChosenDayAfterNowAtTheStartTime() {
        // Days 1 to 5 are Monday to Friday, and `wed` is a Wednesday at 10:00.
        Set<Integer> weekdays = new HashSet<>(Arrays.asList(1, 2, 3, 4, 5));
        DateTime wed = new DateTime(2026, 12, 16, 10, 0);
        // 11:00 is still ahead today, so the result is one hour later. 09:00 has passed, so it
        // moves to Thursday 09:00.
        assertEquals(wed.plusHours(1), nextReminderTime(wed, 11 * 60, weekdays));
        assertEquals(wed.plusDays(1).minusHours(1), nextReminderTime(wed, 9 * 60, weekdays));
        // From Friday 10:00, the weekend is skipped, so the reminder lands on Monday 09:00, five
        // days minus an hour later.
        assertEquals(wed.plusDays(5).minusHours(1), nextReminderTime(wed.plusDays(2), 9 * 60, weekdays));
        // A start exactly at now is not after now, so with only Wednesday chosen the answer is a
        // week later. With no days chosen, it is null.
        assertEquals(wed.plusWeeks(1), nextReminderTime(wed, 10 * 60, Collections.singleton(3)));
        assertNull(nextReminderTime(wed, 9 * 60, Collections.emptySet()));
        DateTimeZone newYork = DateTimeZone.forID("America/New_York");
        // 150 minutes is 02:30 on day 7. The expected 03:30 shows that a wall time missing in that
        // zone on that day is pushed forward an hour.
        assertEquals(new DateTime(2026, 3, 8, 3, 30, newYork), nextReminderTime(new DateTime(2026, 3, 7, 10, 0, newYork), 150, Collections.singleton(7)));
    }
}
