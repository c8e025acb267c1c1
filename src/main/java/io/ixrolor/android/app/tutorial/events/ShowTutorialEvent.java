/*
 * Empty marker event whose type alone is the message, asking for the tutorial to be shown.
 */
package io.ixrolor.android.app.tutorial.events;

public class ShowTutorialEvent {
}
