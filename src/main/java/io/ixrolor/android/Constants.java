package io.ixrolor.android;

/**
 * Keys of the values kept in LocalStorage.
 */
public interface Constants {
    String KEY_PLAYER_ID = "PLAYER_ID";
    String KEY_APP_RUN_COUNT = "APP_RUN_COUNT";
    String KEY_XP_BONUS_PERCENTAGE = "XP_BONUS_PERCENTAGE";
    String KEY_COINS_BONUS_PERCENTAGE = "COINS_BONUS_PERCENTAGE";
}
