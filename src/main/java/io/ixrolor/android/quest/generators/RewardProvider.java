/*
 * Exposes experience and coin amounts as boxed Long values.
 */
package io.ixrolor.android.quest.generators;

public interface RewardProvider {
    Long getExperience();
    Long getCoins();
}
