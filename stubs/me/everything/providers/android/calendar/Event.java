/* Stand-in for me.everything providers' calendar Event: one row of the device calendar's events. */
package me.everything.providers.android.calendar;

public class Event {

    public long id;
    public String title;
    public String description;
    public long dTStart;
    public long dTend;
    public String duration;
    public String rRule;
    public boolean allDay;
    public boolean deleted;

    public Event() {
    }
}
