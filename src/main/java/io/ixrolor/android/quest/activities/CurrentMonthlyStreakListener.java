package io.ixrolor.android.quest.activities;

/**
 * Passes a counted streak to _lambda$setCurrentStreak$10, a different target from
 * CurrentWeeklyStreakListener even though the two have the same shape.
 */
final class CurrentMonthlyStreakListener implements RepeatingQuestActivity.StreakListener {
    private final RepeatingQuestActivity activity;

    private CurrentMonthlyStreakListener(RepeatingQuestActivity repeatingQuestActivity) {
        this.activity = repeatingQuestActivity;
    }

    private static RepeatingQuestActivity.StreakListener get$Lambda(RepeatingQuestActivity repeatingQuestActivity) {
        return new CurrentMonthlyStreakListener(repeatingQuestActivity);
    }

    public static RepeatingQuestActivity.StreakListener lambdaFactory$(RepeatingQuestActivity repeatingQuestActivity) {
        return new CurrentMonthlyStreakListener(repeatingQuestActivity);
    }

    @Override
    public void onStreakCounted(long streak) {
        // The streak arrives as a primitive long, so no null check is needed.
        this.activity._lambda$setCurrentStreak$10(streak);
    }
}
