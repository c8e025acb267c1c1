/*
 * Names four matcher kinds: main, date, time and duration.
 */
package io.ixrolor.android.quest.suggestions;

public enum MatcherType {
    MAIN, DATE, TIME, DURATION
}
