/*
 * Holds one checklist step of a quest, with a random id, a name and a completion time that
 * complete and undoComplete set and clear.
 */
package io.ixrolor.android.quest.data;

import io.ixrolor.android.app.utils.DateUtils;

import java.util.UUID;

public class SubQuest {
    private String id;
    private String name;
    private Long completedAt;

    public SubQuest() {
    }

    public SubQuest(String name) {
        // Only this constructor creates an id; the no-arg one leaves it null.
        this.id = UUID.randomUUID().toString();
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCompleted() {
        return completedAt != null;
    }

    public void complete() {
        // Stores the current UTC time as epoch millis.
        completedAt = DateUtils.nowUTC().getTime();
    }

    public void undoComplete() {
        completedAt = null;
    }
}
