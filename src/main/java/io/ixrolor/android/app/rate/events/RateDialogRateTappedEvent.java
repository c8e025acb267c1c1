/*
 * Immutable event holding the app run number and the user's answer to the rate dialog, timestamped
 * when it is built.
 */
package io.ixrolor.android.app.rate.events;

import io.ixrolor.android.app.rate.DialogAnswer;

import org.joda.time.LocalDateTime;

public class RateDialogRateTappedEvent {
    public final int appRun;
    public final DialogAnswer answer;
    public final LocalDateTime dateTime;

    public RateDialogRateTappedEvent(int appRun, DialogAnswer answer) {
        this.appRun = appRun;
        this.answer = answer;
        // Current time in the default time zone, with no zone kept.
        dateTime = new LocalDateTime();
    }
}
