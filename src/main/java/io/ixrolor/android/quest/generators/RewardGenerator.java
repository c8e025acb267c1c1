/*
 * Three ways to compute a reward as a long: for a quest, for a challenge, or for the daily
 * challenge.
 */
package io.ixrolor.android.quest.generators;

import io.ixrolor.android.challenge.data.Challenge;
import io.ixrolor.android.quest.data.Quest;

public interface RewardGenerator {
    long generate(Quest quest);

    long generate(Challenge challenge);

    long generateForDailyChallenge();
}
