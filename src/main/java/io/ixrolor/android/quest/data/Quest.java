/*
 * Holds one quest as a persisted object. It also serves as a reward provider and as a calendar
 * event, so calendar code can read its name, duration, start minute and display flags. Optional
 * values are kept as nullable boxed fields, and null means unset: no planned day, no start time,
 * not completed, not started. A few getters turn these into calendar-friendly forms, such as -1
 * for a missing start minute, or into Joda dates. The end day is stored as UTC-midnight millis and
 * converted through DateUtils in both directions.
 */
package io.ixrolor.android.quest.data;

import io.ixrolor.android.app.persistence.PersistedObject;
import io.ixrolor.android.app.ui.calendar.CalendarEvent;
import io.ixrolor.android.app.utils.DateUtils;
import io.ixrolor.android.quest.generators.RewardProvider;
import io.ixrolor.android.reminder.data.Reminder;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

/**
 * A quest. end is the day it is planned for (the UTC midnight of that date, null when unplanned),
 * startMinute its start time in minutes after midnight (null when it has none).
 */
public class Quest extends PersistedObject implements RewardProvider, CalendarEvent {
    /**
     * isMostImportant compares priority with exactly this value.
     */
    public static final int PRIORITY_MOST_IMPORTANT_FOR_DAY = 4;
    /**
     * Duration set by the name-only constructor here and in RepeatingQuest; the no-arg constructor
     * leaves duration at 0.
     */
    public static final int DEFAULT_DURATION = 30;

    private String name;
    private Category category = Category.PERSONAL;
    /**
     * Only ever set through setEndDate, which stores DateUtils.toStartOfDayUTCMillis of the date.
     */
    private Long end;
    /**
     * Boxed, so null can mean "no start time"; getStartMinute maps that null to -1.
     */
    private Integer startMinute;
    private int duration;
    /**
     * Non-null means completed; isCompleted and getCompletedAtDate both test this.
     */
    private Long completedAt;
    /**
     * Non-null means the quest has been started (isStarted).
     */
    private Long actualStart;
    private int priority;
    private boolean allDay;
    private String repeatingQuestId;
    private String challengeId;
    private List<SubQuest> subQuests = new ArrayList<>();
    private List<Reminder> reminders = new ArrayList<>();
    private String note;
    private String externalSourceMappingId;
    private Long experience;
    private Long coins;

    /**
     * Leaves duration at 0 and the name null.
     */
    public Quest() {
    }

    public Quest(String name) {
        this.name = name;
        this.duration = DEFAULT_DURATION;
    }

    /**
     * Returns a boxed Boolean but is never null; it throws if quest is null.
     */
    public static Boolean isCompleted(Quest quest) {
        return quest.getCompletedAt() != null;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public Long getCreatedAt() {
        return createdAt;
    }

    @Override
    public void setCreatedAt(Long createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public Long getUpdatedAt() {
        return updatedAt;
    }

    @Override
    public void setUpdatedAt(Long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public Long getEnd() {
        return end;
    }

    public Long getCompletedAt() {
        return completedAt;
    }

    public void setCompletedAt(Long completedAt) {
        this.completedAt = completedAt;
    }

    public Long getActualStart() {
        return actualStart;
    }

    public void setActualStart(Long actualStart) {
        this.actualStart = actualStart;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public boolean isAllDay() {
        return allDay;
    }

    public void setAllDay(boolean allDay) {
        this.allDay = allDay;
    }

    public String getRepeatingQuestId() {
        return repeatingQuestId;
    }

    public void setRepeatingQuestId(String repeatingQuestId) {
        this.repeatingQuestId = repeatingQuestId;
    }

    public String getChallengeId() {
        return challengeId;
    }

    public void setChallengeId(String challengeId) {
        this.challengeId = challengeId;
    }

    public List<SubQuest> getSubQuests() {
        return subQuests;
    }

    public void setSubQuests(List<SubQuest> subQuests) {
        this.subQuests = subQuests;
    }

    public List<Reminder> getReminders() {
        return reminders;
    }

    public void setReminders(List<Reminder> reminders) {
        this.reminders = reminders;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setExternalSourceMappingId(String externalSourceMappingId) {
        this.externalSourceMappingId = externalSourceMappingId;
    }

    public Long getExperience() {
        return experience;
    }

    public void setExperience(Long experience) {
        this.experience = experience;
    }

    public Long getCoins() {
        return coins;
    }

    public void setCoins(Long coins) {
        this.coins = coins;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * Unlike getStartMinute, keeps null so callers can tell an unset start from a real minute.
     */
    public Integer getStartMinuteOrNull() {
        return startMinute;
    }

    /**
     * Minutes after midnight, or -1 when the quest has no start time.
     */
    @Override
    public int getStartMinute() {
        return startMinute != null ? startMinute : -1;
    }

    /**
     * With an int argument the compiler picks this overload; clearing the start time needs a null
     * passed through the Integer overload below.
     */
    @Override
    public void setStartMinute(int startMinute) {
        this.startMinute = startMinute;
    }

    public void setStartMinute(Integer startMinute) {
        this.startMinute = startMinute;
    }

    public LocalDate getEndDate() {
        return DateUtils.fromStartOfDayUTCMillis(end);
    }

    public void setEndDate(LocalDate date) {
        end = DateUtils.toStartOfDayUTCMillis(date);
    }

    public LocalDate getCompletedAtDate() {
        // new LocalDate(long) reads the millis in the JVM's default time zone, unlike the end day,
        // which is converted as UTC midnight; for example, a completion just before midnight UTC
        // can fall on the next local date east of UTC.
        return completedAt == null ? null : new LocalDate(completedAt);
    }

    public boolean isStarted() {
        return actualStart != null;
    }

    @Override
    public boolean shouldDisplayAsIndicator() {
        return allDay;
    }

    @Override
    public boolean isRepeating() {
        return repeatingQuestId != null;
    }

    @Override
    public int getBackgroundColor() {
        return category.lightColor;
    }

    @Override
    public boolean isForChallenge() {
        return challengeId != null;
    }

    @Override
    public boolean isMostImportant() {
        // True only for priority 4; any other value, including higher ones, is false.
        return priority == PRIORITY_MOST_IMPORTANT_FOR_DAY;
    }
}
