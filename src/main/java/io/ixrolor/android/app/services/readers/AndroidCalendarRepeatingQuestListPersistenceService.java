/*
 * Fixes the element type of the calendar list persistence contract to RepeatingQuest.
 */
package io.ixrolor.android.app.services.readers;

import io.ixrolor.android.quest.data.RepeatingQuest;

public interface AndroidCalendarRepeatingQuestListPersistenceService extends AndroidCalendarListPersistenceService<RepeatingQuest> {
}
