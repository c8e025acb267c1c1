/*
 * Immutable event noting that the rate dialog appeared on a given app run, stamped with the local
 * time it was created.
 */
package io.ixrolor.android.app.rate.events;

import org.joda.time.LocalDateTime;

public class RateDialogShownEvent {
    public final int appRun;
    public final LocalDateTime dateTime;

    public RateDialogShownEvent(int appRun) {
        this.appRun = appRun;
        dateTime = new LocalDateTime();
    }
}
