/*
 * Empty marker event whose type alone signals that the tutorial was skipped.
 */
package io.ixrolor.android.app.tutorial.events;

public class TutorialSkippedEvent {
}
