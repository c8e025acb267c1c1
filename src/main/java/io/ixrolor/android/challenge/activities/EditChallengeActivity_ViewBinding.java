/*
 * Connects an EditChallengeActivity to the views in its layout and routes their events back to it.
 * The constructor looks up each view by id in source and assigns the typed views to the target's
 * fields. It also attaches an editor-action listener to the name field and debounced click
 * listeners to four containers, keeping each listener-bearing view in a field here. unbind
 * reverses this: it nulls the target's view fields, detaches every listener, drops the kept views
 * and finally the target, so a second unbind throws. Construction runs on the UI thread and must
 * come before unbind.
 */
package io.ixrolor.android.challenge.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.ixrolor.android.R;
import io.ixrolor.android.app.ui.CategoryView;

public class EditChallengeActivity_ViewBinding<T extends EditChallengeActivity> implements Unbinder {
  /**
   * Set to null by unbind; null here means the bindings were already cleared.
   */
  protected T target;

  /**
   * Each of these fields holds one view that got a listener in the constructor, so unbind can
   * remove exactly that listener.
   */
  private View view2131755140;

  private View view2131755164;

  private View view2131755170;

  private View view2131755176;

  private View view2131755180;

  @UiThread
  public EditChallengeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted description if the id is absent from source or
    // the view is not of the given class.
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBar'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_collapsing_container, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The name view is fetched untyped first because it serves both as a field and as the
    // editor-action source. castView then checks that it is a TextInputEditText.
    view = Utils.findRequiredView(source, R.id.challenge_name, "field 'nameText' and method 'onEditorAction'");
    target.nameText = Utils.castView(view, R.id.challenge_name, "field 'nameText'", TextInputEditText.class);
    view2131755140 = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(
        TextView p0,
        int p1,
        KeyEvent p2
      ) {
        // The activity's boolean tells the TextView whether the action was consumed; false leaves
        // the default handling in place.
        return target.onEditorAction(p0, p1, p2);
      }
    });
    target.categoryView = Utils.findRequiredViewAsType(source, R.id.challenge_category, "field 'categoryView'", CategoryView.class);
    target.endDateText = Utils.findRequiredViewAsType(source, R.id.challenge_end_date_value, "field 'endDateText'", TextView.class);
    target.difficultyText = Utils.findRequiredViewAsType(source, R.id.challenge_difficulty_value, "field 'difficultyText'", TextView.class);
    // The containers are looked up only to attach click handlers; the activity gets no field for
    // them.
    view = Utils.findRequiredView(source, R.id.challenge_expected_results_container, "method 'onExpectedResultsClicked'");
    view2131755164 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // processed, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExpectedResultsClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.challenge_reasons_container, "method 'onReasonsClicked'");
    view2131755170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReasonsClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.challenge_end_date_container, "method 'onEndDateClicked'");
    view2131755176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEndDateClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.challenge_difficulty_container, "method 'onDifficultyClicked'");
    view2131755180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDifficultyClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind hits this check, because the last step below clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the activity from holding views after unbind.
    target.appBar = null;
    target.collapsingToolbarLayout = null;
    target.toolbar = null;
    target.toolbarTitle = null;
    target.nameText = null;
    target.categoryView = null;
    target.endDateText = null;
    target.difficultyText = null;

    ((TextView) view2131755140).setOnEditorActionListener(null);
    view2131755140 = null;
    // Listeners are removed before the references are dropped, so these views no longer call into
    // the activity.
    view2131755164.setOnClickListener(null);
    view2131755164 = null;
    view2131755170.setOnClickListener(null);
    view2131755170 = null;
    view2131755176.setOnClickListener(null);
    view2131755176 = null;
    view2131755180.setOnClickListener(null);
    view2131755180 = null;

    // Cleared last, so the guard above only reports cleared bindings after every step has
    // completed.
    this.target = null;
  }
}
