package io.ixrolor.android.app.utils;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;

import java.util.Date;

/**
 * Days are kept as the UTC midnight of the local date, so a stored day means the same date in
 * every time zone.
 */
public class DateUtils {

    public static Date nowUTC() {
        return new Date();
    }

    public static Date toStartOfDayUTC(LocalDate date) {
        return date.toDateTimeAtStartOfDay(DateTimeZone.UTC).toDate();
    }

    public static Long toStartOfDayUTCMillis(LocalDate date) {
        return date == null ? null : toStartOfDayUTC(date).getTime();
    }

    public static LocalDate fromStartOfDayUTCMillis(Long millis) {
        return millis == null ? null : new LocalDate(millis, DateTimeZone.UTC);
    }

    /** The local time in the zone; one that the clocks skip in spring is an hour later. */
    public static DateTime toDateTime(LocalDateTime local, DateTimeZone zone) {
        return (zone.isLocalDateTimeGap(local) ? local.plusHours(1) : local).toDateTime(zone);
    }
}
