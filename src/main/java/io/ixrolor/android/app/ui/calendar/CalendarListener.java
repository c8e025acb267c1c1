/*
 * Callbacks that report whether a new event was accepted or refused.
 */
package io.ixrolor.android.app.ui.calendar;

public interface CalendarListener<E extends CalendarEvent> {
    void onUnableToAcceptNewEvent(E event);

    void onAcceptEvent(E event);
}
