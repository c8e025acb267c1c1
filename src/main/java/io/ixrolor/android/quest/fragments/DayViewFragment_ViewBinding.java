/*
 * Uses Butter Knife to bind a DayViewFragment's RecyclerView of unscheduled quests, its
 * CalendarDayView and its CalendarLayout container to fields by resource id, and sets them back to
 * null on unbind. The root view passed in must hold all three ids, and each binding can be unbound
 * once.
 */
package io.ixrolor.android.quest.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.ixrolor.android.R;
import io.ixrolor.android.app.ui.calendar.CalendarDayView;
import io.ixrolor.android.app.ui.calendar.CalendarLayout;

public class DayViewFragment_ViewBinding<T extends DayViewFragment> implements Unbinder {
  protected T target;

  @UiThread
  public DayViewFragment_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of another class throws here, and the quoted field name appears in
    // the error message.
    target.unscheduledQuestList = Utils.findRequiredViewAsType(source, R.id.unscheduled_quests, "field 'unscheduledQuestList'", RecyclerView.class);
    target.calendarDayView = Utils.findRequiredViewAsType(source, R.id.calendar, "field 'calendarDayView'", CalendarDayView.class);
    target.calendarContainer = Utils.findRequiredViewAsType(source, R.id.calendar_container, "field 'calendarContainer'", CalendarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.unscheduledQuestList = null;
    target.calendarDayView = null;
    target.calendarContainer = null;

    this.target = null;
  }
}
