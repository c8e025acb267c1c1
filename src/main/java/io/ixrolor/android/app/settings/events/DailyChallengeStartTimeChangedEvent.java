/*
 * Event value carrying the new daily challenge start time as a Time.
 */
package io.ixrolor.android.app.settings.events;

import io.ixrolor.android.app.utils.Time;

public class DailyChallengeStartTimeChangedEvent {
    public final Time time;

    public DailyChallengeStartTimeChangedEvent(Time time) {
        this.time = time;
    }
}
