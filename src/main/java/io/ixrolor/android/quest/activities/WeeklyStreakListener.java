/*
 * Holds the state for one step of a weekly streak count: the streak counted so far, the
 * StreakListener that is to get the result, and a LocalDate. On a delivered Long, all three go
 * with it to the activity's _lambda$countWeeklyStreak$12. It mirrors MonthlyStreakListener but
 * calls the weekly method of the activity.
 */
package io.ixrolor.android.quest.activities;

import io.ixrolor.android.quest.persistence.OnDataChangedListener;

import org.joda.time.LocalDate;

final class WeeklyStreakListener implements OnDataChangedListener {
    private final RepeatingQuestActivity activity;
    /**
     * Copied as a primitive at construction, so this listener always reports the value it was
     * built with.
     */
    private final long streak;
    /**
     * Passed through untouched; only the activity decides when the listener is told.
     */
    private final RepeatingQuestActivity.StreakListener streakListener;
    /**
     * Immutable Joda-Time date, so sharing the reference cannot change it under this listener.
     */
    private final LocalDate date;

    private WeeklyStreakListener(RepeatingQuestActivity repeatingQuestActivity, long streak, RepeatingQuestActivity.StreakListener streakListener, LocalDate localDate) {
        this.activity = repeatingQuestActivity;
        this.streak = streak;
        this.streakListener = streakListener;
        this.date = localDate;
    }

    private static OnDataChangedListener get$Lambda(RepeatingQuestActivity repeatingQuestActivity, long streak, RepeatingQuestActivity.StreakListener streakListener, LocalDate localDate) {
        return new WeeklyStreakListener(repeatingQuestActivity, streak, streakListener, localDate);
    }

    public static OnDataChangedListener lambdaFactory$(RepeatingQuestActivity repeatingQuestActivity, long streak, RepeatingQuestActivity.StreakListener streakListener, LocalDate localDate) {
        return new WeeklyStreakListener(repeatingQuestActivity, streak, streakListener, localDate);
    }

    @Override
    public void onDataChanged(Object data) {
        // Sends the captured streak, listener and date, then the delivered data cast to Long.
        this.activity._lambda$countWeeklyStreak$12(this.streak, this.streakListener, this.date, (Long) data);
    }
}
