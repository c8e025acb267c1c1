/*
 * Binds the quest details views of a QuestActivity from a source view into its fields and routes
 * taps on the timer button to onTimerTap. Only the timer button has a listener, so it alone is
 * also kept privately for unbind to detach. unbind clears all nine fields and the listener, and
 * may run only once.
 */
package io.ixrolor.android.quest.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.ixrolor.android.R;

public class QuestActivity_ViewBinding<T extends QuestActivity> implements Unbinder {
  protected T target;

  /**
   * The one view with a listener; kept here only so unbind can detach it.
   */
  private View timerButtonView;

  /**
   * Runs on the UI thread; any missing id or wrong type throws IllegalStateException, leaving the
   * earlier fields set.
   */
  @UiThread
  public QuestActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_container, "field 'rootLayout'", ViewGroup.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBar'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_collapsing_container, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.timerProgress = Utils.findRequiredViewAsType(source, R.id.quest_details_progress, "field 'timerProgress'", ProgressBar.class);
    target.timer = Utils.findRequiredViewAsType(source, R.id.quest_details_time, "field 'timer'", Chronometer.class);
    target.details = Utils.findRequiredViewAsType(source, R.id.quest_details, "field 'details'", RecyclerView.class);
    // Found as a plain View first, so the same reference can take both the FloatingActionButton
    // field and the click listener.
    view = Utils.findRequiredView(source, R.id.quest_details_timer, "field 'timerButton' and method 'onTimerTap'");
    target.timerButton = Utils.castView(view, R.id.quest_details_timer, "field 'timerButton'", FloatingActionButton.class);
    timerButtonView = view;
    // The debouncing listener suppresses rapid repeat taps before onTimerTap runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimerTap(p0);
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.quest_name, "field 'name'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after a completed unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rootLayout = null;
    target.toolbar = null;
    target.appBar = null;
    target.collapsingToolbarLayout = null;
    target.timerProgress = null;
    target.timer = null;
    target.details = null;
    target.timerButton = null;
    target.name = null;

    // The listener captures target, so it is removed to stop the view from keeping the activity
    // reachable.
    timerButtonView.setOnClickListener(null);
    timerButtonView = null;

    this.target = null;
  }
}
