/*
 * Event value carrying the chosen daily challenge weekdays; the set is stored as given, not
 * copied.
 */
package io.ixrolor.android.app.settings.events;

import java.util.Set;

public class DailyChallengeDaysOfWeekChangedEvent {
    public final Set<Integer> selectedDaysOfWeek;

    public DailyChallengeDaysOfWeekChangedEvent(Set<Integer> selectedDaysOfWeek) {
        this.selectedDaysOfWeek = selectedDaysOfWeek;
    }
}
