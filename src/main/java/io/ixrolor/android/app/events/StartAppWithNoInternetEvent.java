/*
 * Event type with no state, acting as a bare notification when posted.
 */
package io.ixrolor.android.app.events;

public class StartAppWithNoInternetEvent {
}
