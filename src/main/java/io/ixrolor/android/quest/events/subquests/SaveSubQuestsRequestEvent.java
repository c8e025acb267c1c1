/*
 * Declares an event type with no fields, so posting an instance is itself the whole request.
 */
package io.ixrolor.android.quest.events.subquests;

public class SaveSubQuestsRequestEvent {
}
