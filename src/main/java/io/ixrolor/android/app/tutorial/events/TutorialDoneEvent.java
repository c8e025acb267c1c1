/*
 * Empty marker event whose type alone signals that the tutorial finished.
 */
package io.ixrolor.android.app.tutorial.events;

public class TutorialDoneEvent {
}
