/*
 * Describes when a repeating quest recurs. It keeps the recurrence kind and the settings that go
 * with it, a flexible count, the number of times a day, and start and end bounds stored as
 * UTC-midnight millis. The bounds can be read and written either as raw millis or as Joda
 * LocalDate values converted through DateUtils.
 */
package io.ixrolor.android.quest.data;

import io.ixrolor.android.app.utils.DateUtils;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

/**
 * When a repeating quest recurs: every day, on some days of the week (Joda day numbers, Monday is
 * 1), on a day of the month, or flexibly a number of times a week or month. dtstart and dtend
 * bound it (UTC midnight millis; dtend may be null).
 */
public class Recurrence {
    /**
     * Only the kind of period; whether it is flexible is decided separately by flexibleCount.
     */
    public enum RecurrenceType {
        DAILY, WEEKLY, MONTHLY
    }

    private RecurrenceType recurrenceType = RecurrenceType.DAILY;
    private List<Integer> daysOfWeek = new ArrayList<>();
    /**
     * Null when unset; meant for the monthly case.
     */
    private Integer dayOfMonth;
    /**
     * Zero (the default) means a fixed schedule; any positive count makes isFlexible true.
     */
    private int flexibleCount;
    /**
     * Defaults to 1 so a fresh recurrence happens once on each day it occurs.
     */
    private int timesADay = 1;
    private Long dtstart;
    private Long dtend;

    public Recurrence() {
    }

    /**
     * Leaves every other setting at its default: no days of week, no day of month, not flexible,
     * once a day, no bounds.
     */
    public Recurrence(RecurrenceType recurrenceType) {
        this.recurrenceType = recurrenceType;
    }

    public RecurrenceType getRecurrenceType() {
        return recurrenceType;
    }

    public void setRecurrenceType(RecurrenceType recurrenceType) {
        this.recurrenceType = recurrenceType;
    }

    public List<Integer> getDaysOfWeek() {
        return daysOfWeek;
    }

    public void setDaysOfWeek(List<Integer> daysOfWeek) {
        this.daysOfWeek = daysOfWeek;
    }

    public Integer getDayOfMonth() {
        return dayOfMonth;
    }

    public void setDayOfMonth(Integer dayOfMonth) {
        this.dayOfMonth = dayOfMonth;
    }

    public int getFlexibleCount() {
        return flexibleCount;
    }

    public void setFlexibleCount(int flexibleCount) {
        this.flexibleCount = flexibleCount;
    }

    public int getTimesADay() {
        return timesADay;
    }

    public void setTimesADay(int timesADay) {
        this.timesADay = timesADay;
    }

    public Long getDtstart() {
        return dtstart;
    }

    public void setDtstart(Long dtstart) {
        this.dtstart = dtstart;
    }

    public Long getDtend() {
        return dtend;
    }

    public void setDtend(Long dtend) {
        this.dtend = dtend;
    }

    public boolean isFlexible() {
        return flexibleCount > 0;
    }

    public LocalDate getStartDate() {
        return DateUtils.fromStartOfDayUTCMillis(dtstart);
    }

    /**
     * Stored as UTC-midnight millis, matching getStartDate's conversion back.
     */
    public void setStartDate(LocalDate date) {
        dtstart = DateUtils.toStartOfDayUTCMillis(date);
    }

    public LocalDate getEndDate() {
        return DateUtils.fromStartOfDayUTCMillis(dtend);
    }

    public void setEndDate(LocalDate date) {
        dtend = DateUtils.toStartOfDayUTCMillis(date);
    }
}
