package io.ixrolor.android;

/**
 * Keys of the values kept in LocalStorage and of the extras that screens are opened with.
 */
public interface Constants {
    String KEY_PLAYER_ID = "PLAYER_ID";
    String KEY_APP_RUN_COUNT = "APP_RUN_COUNT";
    String KEY_XP_BONUS_PERCENTAGE = "XP_BONUS_PERCENTAGE";
    String KEY_COINS_BONUS_PERCENTAGE = "COINS_BONUS_PERCENTAGE";

    String QUEST_ID_EXTRA_KEY = "quest_id";
    String REPEATING_QUEST_ID_EXTRA_KEY = "repeating_quest_id";
    String CHALLENGE_ID_EXTRA_KEY = "challenge_id";
    String REWARD_ID_EXTRA_KEY = "reward_id";
    String ADD_REPEATING_QUEST_EXTRA_KEY = "add_repeating_quest";
    String QUICK_ADD_ADDITIONAL_TEXT_EXTRA_KEY = "quick_add_additional_text";

    String KEY_DAILY_CHALLENGE_ENABLE_REMINDER = "DAILY_CHALLENGE_ENABLE_REMINDER";
    String KEY_DAILY_CHALLENGE_REMINDER_START_MINUTE = "DAILY_CHALLENGE_REMINDER_START_MINUTE";
    String KEY_DAILY_CHALLENGE_DAYS = "DAILY_CHALLENGE_DAYS";
    String KEY_DAILY_CHALLENGE_LAST_REWARDED_DATE = "DAILY_CHALLENGE_LAST_REWARDED_DATE";
    boolean DEFAULT_DAILY_CHALLENGE_ENABLE_REMINDER = true;
    int DEFAULT_DAILY_CHALLENGE_REMINDER_START_MINUTE = 10 * 60;
}
