package io.ixrolor.android.quest.generators;

import io.ixrolor.android.Constants;
import io.ixrolor.android.app.utils.LocalStorage;
import io.ixrolor.android.challenge.data.Challenge;
import io.ixrolor.android.quest.data.Quest;

/**
 * Coins for a quest grow with its duration and double for the day's most important one; the
 * pet's bonus percentage (kept in LocalStorage) is added on top.
 */
public class CoinsRewardGenerator implements RewardGenerator {
    private final LocalStorage localStorage;

    public CoinsRewardGenerator(LocalStorage localStorage) {
        this.localStorage = localStorage;
    }

    @Override
    public long generate(Quest quest) {
        long coins = 2 + Math.min(quest.getDuration(), 120) / 15;
        if (quest.isMostImportant()) {
            coins *= 2;
        }
        return withBonus(coins);
    }

    @Override
    public long generate(Challenge challenge) {
        return withBonus(50L * Math.max(1, challenge.getDifficulty()));
    }

    @Override
    public long generateForDailyChallenge() {
        return withBonus(20);
    }

    private long withBonus(long coins) {
        return coins + coins * localStorage.readInt(Constants.KEY_COINS_BONUS_PERCENTAGE, 0) / 100;
    }
}
