package io.ixrolor.android.reminder.data;

/**
 * A reminder set some minutes before (negative) or after (positive) a quest's start time.
 */
public class Reminder {
    private String message;
    private long minutesFromStart;
    private int notificationId;

    public Reminder() {
    }

    public Reminder(long minutesFromStart, int notificationId) {
        this.minutesFromStart = minutesFromStart;
        this.notificationId = notificationId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public long getMinutesFromStart() {
        return minutesFromStart;
    }

    public int getNotificationId() {
        return notificationId;
    }
}
