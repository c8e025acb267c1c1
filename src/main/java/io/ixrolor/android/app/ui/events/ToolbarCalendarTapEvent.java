/*
 * An immutable message that carries one expanded flag, set once at construction.
 */
package io.ixrolor.android.app.ui.events;

public class ToolbarCalendarTapEvent {

    public final boolean isExpanded;

    public ToolbarCalendarTapEvent(boolean isExpanded) {
        this.isExpanded = isExpanded;
    }
}
