/*
 * An immutable message that carries one title string, fixed at construction.
 */
package io.ixrolor.android.app.ui.events;

public class NewTitleEvent {

    public final String text;

    public NewTitleEvent(String text) {
        this.text = text;
    }
}
