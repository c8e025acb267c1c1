/*
 * Empty event class whose only meaning is its type when posted.
 */
package io.ixrolor.android.app.events;

public class ScheduleRepeatingQuestsEvent {
}
