package io.ixrolor.android.quest.receivers;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import io.ixrolor.android.Constants;
import io.ixrolor.android.R;
import io.ixrolor.android.app.utils.DateUtils;
import io.ixrolor.android.quest.activities.QuestActivity;
import io.ixrolor.android.quest.data.Quest;
import io.ixrolor.android.quest.persistence.QuestPersistenceService;
import io.ixrolor.android.reminder.data.Reminder;

import org.joda.time.DateTimeConstants;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.LocalTime;

import java.util.List;
import java.util.Objects;

/**
 * Quest times (start, reminders, snooze), the alarms and notifications of a quest, and the timer
 * and completion steps shared by the quest screen, the quest actions and the receivers.
 */
public class QuestAlarms {
    public static final int SNOOZE_MINUTES = 15;

    public static LocalDateTime start(Quest q) {
        if (q.getEndDate() == null || q.getStartMinuteOrNull() == null) {
            return null;
        }
        return q.getEndDate().toLocalDateTime(LocalTime.MIDNIGHT).plusMinutes(q.getStartMinute());
    }

    public static long reminderTime(Quest q, Reminder r) {
        return DateUtils.toDateTime(start(q).plusMinutes((int) r.getMinutesFromStart()), DateTimeZone.getDefault()).getMillis();
    }

    /** The first reminder time after now of a quest not started or completed, or Long.MAX_VALUE when it has none. */
    public static long reminderAfter(Quest q, long now) {
        long next = Long.MAX_VALUE;
        if (start(q) == null || Quest.isCompleted(q) || q.isStarted()) {
            return next;
        }
        for (Reminder r : q.getReminders()) {
            long t = reminderTime(q, r);
            if (t > now && t < next) {
                next = t;
            }
        }
        return next;
    }

    /** The quest whose reminder comes next after now, or null. */
    public static Quest nextToRemind(List<Quest> quests, long now) {
        Quest next = null;
        long best = Long.MAX_VALUE;
        for (Quest q : quests) {
            long t = reminderAfter(q, now);
            if (t < best) {
                best = t;
                next = q;
            }
        }
        return next;
    }

    /** Moves the quest the given minutes past its start, or past now when it has none or it is past. */
    public static void snooze(Quest q, int minutes, LocalDateTime now) {
        LocalDateTime start = start(q);
        LocalDateTime t = (start == null || start.isBefore(now) ? now : start).plusMinutes(minutes);
        moveTo(q, t.toLocalDate());
        q.setStartMinute(t.getMillisOfDay() / DateTimeConstants.MILLIS_PER_MINUTE);
    }

    /** Plans the quest for the date; being the most important is for its day only. */
    public static void moveTo(Quest q, LocalDate date) {
        if (!Objects.equals(date, q.getEndDate())) {
            q.setPriority(0);
        }
        q.setEndDate(date);
    }

    public static void start(Context c, Quest q, QuestPersistenceService service) {
        q.setActualStart(System.currentTimeMillis());
        service.save(q);
        c.sendBroadcast(intent(c, StartQuestTimerReceiver.class, q.getId()));
    }

    public static void stop(Context c, Quest q, QuestPersistenceService service) {
        q.setActualStart(null);
        service.save(q);
        clear(c, q.getId());
    }

    public static void complete(Context c, Quest q, QuestPersistenceService service) {
        if (!Quest.isCompleted(q)) {
            q.setCompletedAt(System.currentTimeMillis());
            service.save(q);
        }
        clear(c, q.getId());
    }

    public static void clear(Context c, String questId) {
        alarms(c).cancel(pending(c, ShowQuestCompleteNotificationReceiver.class, questId));
        ((NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(questId, 0);
    }

    static AlarmManager alarms(Context c) {
        return (AlarmManager) c.getSystemService(Context.ALARM_SERVICE);
    }

    /** The quest's id is its data too, so that each quest keeps its own pending intents. */
    static Intent intent(Context c, Class<?> receiver, String questId) {
        return new Intent(c, receiver).setData(Uri.fromParts("quest", questId, null)).putExtra(Constants.QUEST_ID_EXTRA_KEY, questId);
    }

    static PendingIntent pending(Context c, Class<?> receiver, String questId) {
        return PendingIntent.getBroadcast(c, 0, intent(c, receiver, questId), PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /** Shows the quest's notification; actions are pairs of a title and a receiver class. */
    static void notify(Context c, Quest q, String text, boolean ongoing, Object... actions) {
        String id = q.getId();
        Intent open = intent(c, QuestActivity.class, id);
        NotificationCompat.Builder b = new NotificationCompat.Builder(c)
                .setSmallIcon(R.drawable.placeholder_quest)
                .setContentTitle(q.getName())
                .setContentText(text)
                .setOngoing(ongoing)
                .setAutoCancel(!ongoing)
                .setContentIntent(PendingIntent.getActivity(c, 0, open, PendingIntent.FLAG_UPDATE_CURRENT));
        for (int i = 0; i < actions.length; i += 2) {
            b.addAction(0, c.getString((Integer) actions[i]), pending(c, (Class<?>) actions[i + 1], id));
        }
        ((NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, 0, b.build());
    }
}
