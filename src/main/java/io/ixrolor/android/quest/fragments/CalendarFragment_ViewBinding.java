/*
 * Uses Butter Knife to bind eight views from a CalendarFragment's layout to the fragment's fields,
 * looking each one up by resource id under the given root view, and clears them again on unbind.
 * The constructor must run on the UI thread once the layout holding every id exists. A binding can
 * be unbound only once, because unbind drops its target and a second call throws.
 */
package io.ixrolor.android.quest.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;

import io.ixrolor.android.R;
import io.ixrolor.android.app.ui.FabMenuView;

public class CalendarFragment_ViewBinding<T extends CalendarFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CalendarFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the stated class,
    // and the quoted field name goes into that error message; binding stops at the first failure,
    // so later fields stay unset.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // This field is bound as a plain View, so only the view's presence is checked, not its class.
    target.toolbarExpandContainer = Utils.findRequiredView(source, R.id.toolbar_expand_container, "field 'toolbarExpandContainer'");
    target.toolbarCalendar = Utils.findRequiredViewAsType(source, R.id.toolbar_calendar, "field 'toolbarCalendar'", CompactCalendarView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.calendarIndicator = Utils.findRequiredViewAsType(source, R.id.toolbar_calendar_indicator, "field 'calendarIndicator'", ImageView.class);
    target.calendarPager = Utils.findRequiredViewAsType(source, R.id.calendar_pager, "field 'calendarPager'", ViewPager.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBar'", AppBarLayout.class);
    target.fabMenu = Utils.findRequiredViewAsType(source, R.id.fab_menu, "field 'fabMenu'", FabMenuView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Reading target into a local first lets one null check guard every assignment below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field lets the fragment drop its references to views it no longer shows, while
    // the fragment object itself lives on.
    target.toolbarTitle = null;
    target.toolbarExpandContainer = null;
    target.toolbarCalendar = null;
    target.toolbar = null;
    target.calendarIndicator = null;
    target.calendarPager = null;
    target.appBar = null;
    target.fabMenu = null;

    // Clearing target last marks the binding as spent, so any later unbind fails at the check
    // above.
    this.target = null;
  }
}
