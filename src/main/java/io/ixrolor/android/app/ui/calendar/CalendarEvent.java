/*
 * Describes one calendar entry by its start minute and duration, along with display flags and a
 * color resource id used to draw it.
 */
package io.ixrolor.android.app.ui.calendar;

import android.support.annotation.ColorRes;

public interface CalendarEvent {
    int getDuration();

    int getStartMinute();

    void setStartMinute(int startMinute);

    boolean shouldDisplayAsIndicator();

    String getName();

    boolean isRepeating();

    @ColorRes
    int getBackgroundColor();

    boolean isForChallenge();

    boolean isMostImportant();
}
