/*
 * Hands each counted streak to the activity's _lambda$setCurrentStreak$9, using the activity bound
 * once when the listener is built; the activity reference never changes afterwards.
 */
package io.ixrolor.android.quest.activities;

final class CurrentWeeklyStreakListener implements RepeatingQuestActivity.StreakListener {
    private final RepeatingQuestActivity activity;

    private CurrentWeeklyStreakListener(RepeatingQuestActivity repeatingQuestActivity) {
        this.activity = repeatingQuestActivity;
    }

    private static RepeatingQuestActivity.StreakListener get$Lambda(RepeatingQuestActivity repeatingQuestActivity) {
        return new CurrentWeeklyStreakListener(repeatingQuestActivity);
    }

    /**
     * Builds a new listener on every call, so two calls with the same activity give two distinct
     * objects.
     */
    public static RepeatingQuestActivity.StreakListener lambdaFactory$(RepeatingQuestActivity repeatingQuestActivity) {
        return new CurrentWeeklyStreakListener(repeatingQuestActivity);
    }

    @Override
    public void onStreakCounted(long streak) {
        this.activity._lambda$setCurrentStreak$9(streak);
    }
}
