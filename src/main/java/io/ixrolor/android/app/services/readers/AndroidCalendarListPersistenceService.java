/*
 * Contract with one method that persists a list of calendar provider Event objects.
 */
package io.ixrolor.android.app.services.readers;

import java.util.List;

import me.everything.providers.android.calendar.Event;

public interface AndroidCalendarListPersistenceService<T> {
    void save(List<Event> events);
}
