/*
 * Mutable holder that pairs a title string with a Date, stored as passed without checks or
 * copying.
 */
package io.ixrolor.android.quest.ui.menus;

import java.util.Date;

public class DuplicateDateItem {
    public String title;
    public Date date;

    public DuplicateDateItem(String title, Date date) {
        this.title = title;
        this.date = date;
    }

}
