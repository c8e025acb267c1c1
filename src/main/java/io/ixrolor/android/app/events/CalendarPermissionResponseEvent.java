/*
 * Event that carries whether calendar permission was granted or denied and which EventSource the
 * request came from.
 */
package io.ixrolor.android.app.events;

public class CalendarPermissionResponseEvent {

    public final Response response;
    public final EventSource source;

    public CalendarPermissionResponseEvent(Response response, EventSource source) {
        this.response = response;
        this.source = source;
    }

    public enum Response {
        GRANTED, DENIED
    }
}
