/*
 * Binds the seventeen view fields of a ChallengeActivity to views under source and wires the
 * add-quests view to its click handler; unbind undoes both. Each lookup both finds and casts its
 * view. It throws an IllegalStateException naming the field if the id is missing or the view has
 * another class. The add-quests view is kept only in this binding, not on the activity, so unbind
 * can still reach it to remove its listener.
 */
package io.ixrolor.android.challenge.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;

import io.ixrolor.android.R;
import io.ixrolor.android.app.ui.EmptyStateRecyclerView;

/**
 * Holds target until unbind. The single private view field exists because the add-quests view has
 * no field of its own on the activity.
 */
public class ChallengeActivity_ViewBinding<T extends ChallengeActivity> implements Unbinder {
  protected T target;

  private View view2131820823;

  /**
   * Must run on the UI thread once the layout holding these ids is under source. Lookups run in
   * the order written, so a failure partway through leaves the earlier fields already set on
   * target.
   */
  @UiThread
  public ChallengeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.rootContainer = Utils.findRequiredViewAsType(source, R.id.root_container, "field 'rootContainer'", CoordinatorLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBar'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_collapsing_container, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.challengeName = Utils.findRequiredViewAsType(source, R.id.challenge_name, "field 'challengeName'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressFraction = Utils.findRequiredViewAsType(source, R.id.challenge_progress_fraction, "field 'progressFraction'", TextView.class);
    target.progressPercent = Utils.findRequiredViewAsType(source, R.id.challenge_progress_percent, "field 'progressPercent'", TextView.class);
    // The layout must hold a charting-library BarChart, or a subclass of it, at this id.
    target.history = Utils.findRequiredViewAsType(source, R.id.challenge_history, "field 'history'", BarChart.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.challenge_progress, "field 'progress'", ProgressBar.class);
    target.summaryStatsContainer = Utils.findRequiredViewAsType(source, R.id.challenge_summary_stats_container, "field 'summaryStatsContainer'", ViewGroup.class);
    target.categoryImage = Utils.findRequiredViewAsType(source, R.id.challenge_category_image, "field 'categoryImage'", ImageView.class);
    target.categoryName = Utils.findRequiredViewAsType(source, R.id.challenge_category_name, "field 'categoryName'", TextView.class);
    target.nextScheduledDate = Utils.findRequiredViewAsType(source, R.id.challenge_next_scheduled_date, "field 'nextScheduledDate'", TextView.class);
    target.dueDate = Utils.findRequiredViewAsType(source, R.id.challenge_due_date, "field 'dueDate'", TextView.class);
    target.totalTimeSpent = Utils.findRequiredViewAsType(source, R.id.challenge_total_time_spent, "field 'totalTimeSpent'", TextView.class);
    target.questListContainer = Utils.findRequiredViewAsType(source, R.id.quest_list_container, "field 'questListContainer'", ViewGroup.class);
    // The layout must hold the app's EmptyStateRecyclerView at this id; a plain RecyclerView fails
    // the cast.
    target.questList = Utils.findRequiredViewAsType(source, R.id.quest_list, "field 'questList'", EmptyStateRecyclerView.class);
    // Found without a cast, since only its click matters. The description therefore names just the
    // method.
    View view = Utils.findRequiredView(source, R.id.add_quests, "method 'onAddQuestsClick'");
    view2131820823 = view;
    // The debouncing listener drops a repeat tap that arrives before clicks are re-enabled, so
    // onAddQuestsClick runs once for a fast double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddQuestsClick(p0);
      }
    });
  }

  /**
   * Clears all seventeen fields, removes the listener through the kept view, then drops target. A
   * second call throws because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rootContainer = null;
    target.appBar = null;
    target.collapsingToolbarLayout = null;
    target.challengeName = null;
    target.toolbar = null;
    target.progressFraction = null;
    target.progressPercent = null;
    target.history = null;
    target.progress = null;
    target.summaryStatsContainer = null;
    target.categoryImage = null;
    target.categoryName = null;
    target.nextScheduledDate = null;
    target.dueDate = null;
    target.totalTimeSpent = null;
    target.questListContainer = null;
    target.questList = null;

    // The kept view is the only path to this listener, since the activity has no field for it.
    view2131820823.setOnClickListener(null);
    view2131820823 = null;

    this.target = null;
  }
}
