/*
 * Event object holding only the id of a deleted quest.
 */
package io.ixrolor.android.quest.persistence.events;

public class QuestDeletedEvent {
    public final String id;

    public QuestDeletedEvent(String id) {
        this.id = id;
    }
}
