/*
 * Empty event type; posting an instance is the whole signal, and nothing else is carried.
 */
package io.ixrolor.android.app.events;

public class DateChangedEvent {
}
