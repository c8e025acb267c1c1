/*
 * Mutable menu entry that holds a title plus either a minute count or a fixed Date; no constructor
 * sets pickDate or pickTime, so they stay false unless assigned later.
 */
package io.ixrolor.android.quest.ui.menus;

import java.util.Date;

public class SnoozeTimeItem {
    public String title;
    public int minutes;
    public Date date;
    public boolean pickDate;
    public boolean pickTime;

    public SnoozeTimeItem(String title, int minutes) {
        this.title = title;
        this.minutes = minutes;
        this.date = null;
    }

    public SnoozeTimeItem(String title, Date date) {
        this.title = title;
        this.date = date;
        // Minutes of -1 here, like the null date in the minutes constructor, shows which of the
        // two values this entry carries.
        this.minutes = -1;
    }

    /**
     * Title-only form leaves minutes at 0, date null and both flags false through Java field
     * defaults.
     */
    public SnoozeTimeItem(String title) {
        this.title = title;
    }
}
