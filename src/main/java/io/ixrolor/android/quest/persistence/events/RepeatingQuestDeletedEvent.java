/*
 * Event object holding only the id of a deleted repeating quest.
 */
package io.ixrolor.android.quest.persistence.events;

public class RepeatingQuestDeletedEvent {
    public final String id;

    public RepeatingQuestDeletedEvent(String id) {
        this.id = id;
    }
}
