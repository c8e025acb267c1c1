/*
 * Attaches a PickDailyChallengeQuestsActivity to its root container, toolbar and quest list, and
 * forwards debounced clicks on the add-quest view to onAddQuest. unbind undoes the field
 * assignments and the listener, then clears target, so any later unbind throws
 * IllegalStateException.
 */
package io.ixrolor.android.challenge.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.ixrolor.android.R;
import io.ixrolor.android.app.ui.EmptyStateRecyclerView;

public class PickDailyChallengeQuestsActivity_ViewBinding<T extends PickDailyChallengeQuestsActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the add-quest click listener.
   */
  private View view2131755253;

  @UiThread
  public PickDailyChallengeQuestsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rootContainer = Utils.findRequiredViewAsType(source, R.id.root_container, "field 'rootContainer'", CoordinatorLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Looked up as an EmptyStateRecyclerView; any other view type under this id makes the cast
    // fail with the quoted field name.
    target.questList = Utils.findRequiredViewAsType(source, R.id.quest_list, "field 'questList'", EmptyStateRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_quest, "method 'onAddQuest'");
    view2131755253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddQuest(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rootContainer = null;
    target.toolbar = null;
    target.questList = null;

    // The listener is detached before the reference is dropped, so the view stops calling into the
    // activity.
    view2131755253.setOnClickListener(null);
    view2131755253 = null;

    this.target = null;
  }
}
