/*
 * Immutable time of day held as a minute count with no range check; hours and minutes come from
 * division, and toString pads both with Western digits, so 605 prints as 10:05.
 */
package io.ixrolor.android.app.utils;

import java.util.Locale;

/**
 * A time of day, kept as minutes after midnight.
 */
public class Time {
    private final int minutes;

    private Time(int minutes) {
        this.minutes = minutes;
    }

    public static Time of(int minutesAfterMidnight) {
        return new Time(minutesAfterMidnight);
    }

    public static Time at(int hours, int minutes) {
        return new Time(hours * 60 + minutes);
    }

    public int toMinutesAfterMidnight() {
        return minutes;
    }

    public int getHours() {
        return minutes / 60;
    }

    public int getMinutes() {
        return minutes % 60;
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "%02d:%02d", getHours(), getMinutes());
    }
}
