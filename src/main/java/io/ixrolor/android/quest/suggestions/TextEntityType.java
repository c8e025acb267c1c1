/*
 * Enumerates ten kinds of text entity, from main text to recurrence and timing.
 */
package io.ixrolor.android.quest.suggestions;

public enum TextEntityType {
    MAIN,
    DUE_DATE, RECURRENT,
    RECURRENT_DAY_OF_WEEK, RECURRENT_DAY_OF_MONTH,
    DURATION,
    START_TIME,
    FLEXIBLE,
    TIMES_A_WEEK, TIMES_A_MONTH
}
