package io.ixrolor.android.quest.generators;

import io.ixrolor.android.Constants;
import io.ixrolor.android.app.utils.LocalStorage;
import io.ixrolor.android.challenge.data.Challenge;
import io.ixrolor.android.quest.data.Quest;

/**
 * Experience for a quest grows with its duration and doubles for the day's most important one;
 * the pet's bonus percentage (kept in LocalStorage) is added on top.
 */
public class ExperienceRewardGenerator implements RewardGenerator {
    private final LocalStorage localStorage;

    public ExperienceRewardGenerator(LocalStorage localStorage) {
        this.localStorage = localStorage;
    }

    @Override
    public long generate(Quest quest) {
        long experience = 10 + 2 * (Math.min(quest.getDuration(), 120) / 10);
        if (quest.isMostImportant()) {
            experience *= 2;
        }
        return withBonus(experience);
    }

    @Override
    public long generate(Challenge challenge) {
        return withBonus(100L * Math.max(1, challenge.getDifficulty()));
    }

    @Override
    public long generateForDailyChallenge() {
        return withBonus(50);
    }

    private long withBonus(long experience) {
        return experience + experience * localStorage.readInt(Constants.KEY_XP_BONUS_PERCENTAGE, 0) / 100;
    }
}
