/*
 * Contract between a calendar view and its event data. An adapter builds a view for a start
 * minute, holds and replaces the event list, and receives drag start, move and end callbacks as
 * well as start-time updates for a dragged event.
 */
package io.ixrolor.android.app.ui.calendar;

import android.view.View;
import android.view.ViewGroup;

import io.ixrolor.android.app.utils.Time;

import java.util.List;

public interface CalendarAdapter<E extends CalendarEvent> {
    View getView(ViewGroup parent, int startMinute);

    void updateEvents(List<E> events);

    List<E> getEvents();

    void removeEvent(E event);

    void notifyDataSetChanged();

    void onDragStarted(View dragView, Time startTime);

    void onDragMoved(View draggedView, Time startTime);

    void onDragEnded(View view);

    void onStartTimeUpdated(E event, int dragCenterY);
}
