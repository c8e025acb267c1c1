/*
 * Defines five fixed constants naming a preferred start time.
 */
package io.ixrolor.android.quest;

public enum PreferredStartTime {
    MORNING, AFTERNOON, EVENING, DURING_DAY, NIGHT
}
