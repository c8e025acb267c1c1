/*
 * Event that carries extra text as a public, assignable string given at construction.
 */
package io.ixrolor.android.app.events;

public class StartQuickAddEvent {
    public String additionalText;

    public StartQuickAddEvent(String additionalText) {
        this.additionalText = additionalText;
    }
}
