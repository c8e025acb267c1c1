/*
 * Holds a template for a quest that repeats. It keeps the same task data as Quest: name, category,
 * start minute, duration, sub-quests, reminders and note. It adds a Recurrence that says when the
 * quest recurs and a map of the periods already scheduled. The quests made from it link back
 * through their repeatingQuestId. Unlike Quest, a missing start minute is returned as null, not
 * -1.
 */
package io.ixrolor.android.quest.data;

import io.ixrolor.android.app.persistence.PersistedObject;
import io.ixrolor.android.reminder.data.Reminder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A quest done again on a recurrence. Its quests carry its id as their repeatingQuestId;
 * scheduledPeriodEndDates keeps the periods (by their end day, UTC millis) whose quests are made.
 */
public class RepeatingQuest extends PersistedObject {
    private String name;
    private Category category = Category.PERSONAL;
    /**
     * Null when the repeating quest has no start time; copied through getStartMinute without any
     * -1 mapping.
     */
    private Integer startMinute;
    private int duration;
    /**
     * Starts as a daily Recurrence with default settings, so getRecurrence is never null unless
     * setRecurrence is given null.
     */
    private Recurrence recurrence = new Recurrence();
    private boolean allDay;
    private String challengeId;
    private List<SubQuest> subQuests = new ArrayList<>();
    private List<Reminder> reminders = new ArrayList<>();
    private String note;
    private String externalSourceMappingId;
    /**
     * Non-null marks the repeating quest as completed.
     */
    private Long completedAt;
    /**
     * Keys are period end days as strings and values are Boolean flags; the shown code neither
     * parses nor fills them.
     */
    private Map<String, Boolean> scheduledPeriodEndDates = new HashMap<>();

    /**
     * Leaves duration at 0 and the name null.
     */
    public RepeatingQuest() {
    }

    /**
     * Gives the same default duration as a new Quest.
     */
    public RepeatingQuest(String name) {
        this.name = name;
        this.duration = Quest.DEFAULT_DURATION;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public Integer getStartMinute() {
        return startMinute;
    }

    public void setStartMinute(Integer startMinute) {
        this.startMinute = startMinute;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public Recurrence getRecurrence() {
        return recurrence;
    }

    public void setRecurrence(Recurrence recurrence) {
        this.recurrence = recurrence;
    }

    public boolean isAllDay() {
        return allDay;
    }

    public void setAllDay(boolean allDay) {
        this.allDay = allDay;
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

    public Long getCompletedAt() {
        return completedAt;
    }

    public void setCompletedAt(Long completedAt) {
        this.completedAt = completedAt;
    }

    /**
     * Returns the live map itself; there is no setter, so callers change the scheduled periods by
     * mutating this map.
     */
    public Map<String, Boolean> getScheduledPeriodEndDates() {
        return scheduledPeriodEndDates;
    }
}
