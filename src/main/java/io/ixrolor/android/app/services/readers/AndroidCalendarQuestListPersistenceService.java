/*
 * Narrows the calendar list persistence contract to Quest objects, adding no methods.
 */
package io.ixrolor.android.app.services.readers;

import io.ixrolor.android.quest.data.Quest;

public interface AndroidCalendarQuestListPersistenceService extends AndroidCalendarListPersistenceService<Quest> {
}
