/*
 * Places an event can come from, passed with events such as screen-shown, item-actions-shown,
 * calendar-sync and permission-response so handlers can tell the origin. Declaration order sets
 * each constant's ordinal, so inserting a constant mid-list shifts the ordinals of every constant
 * after it.
 */
package io.ixrolor.android.app.events;

public enum EventSource {

    CALENDAR,
    CALENDAR_DAY_VIEW,
    CALENDAR_UNSCHEDULED_SECTION,
    OVERVIEW,
    INBOX,
    REPEATING_QUESTS,
    REWARDS,
    CHALLENGES,
    REWARD,
    QUEST,
    EDIT_QUEST,
    NOTIFICATION,
    TOOLBAR,
    KEYBOARD,
    TUTORIAL,
    SNACKBAR,
    OPTIONS_MENU,
    WIDGET,
    PICK_AVATAR,
    EDIT_REWARD,
    ADD_REWARD,
    GROWTH,
    SETTINGS,
    NAVIGATION_DRAWER,
    PICK_DAILY_CHALLENGE_QUESTS,
    EDIT_CHALLENGE,
    REPEATING_QUEST,
    SUBQUESTS,
    CHALLENGE_OVERVIEW,
    CHALLENGE_QUEST_LIST,
    PICK_CHALLENGE_QUESTS,
    QUICK_ADD,
    PET,
    SHOP,
    PICK_CHALLENGE,
    PERSONALIZE_CHALLENGE
}
