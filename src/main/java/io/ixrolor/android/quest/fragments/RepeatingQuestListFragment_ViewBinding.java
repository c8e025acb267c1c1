/*
 * Uses Butter Knife to bind a RepeatingQuestListFragment's root CoordinatorLayout,
 * EmptyStateRecyclerView, Toolbar and FabMenuView to fields by resource id, and clears them on
 * unbind. The constructor expects a root view that holds all four ids; once unbound, the binding
 * cannot be unbound again.
 */
package io.ixrolor.android.quest.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.ixrolor.android.R;
import io.ixrolor.android.app.ui.EmptyStateRecyclerView;
import io.ixrolor.android.app.ui.FabMenuView;

public class RepeatingQuestListFragment_ViewBinding<T extends RepeatingQuestListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public RepeatingQuestListFragment_ViewBinding(T target, View source) {
    this.target = target;

    // A missing view or one of the wrong class throws here, with the quoted field name in the
    // message, and binding stops there.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_container, "field 'rootLayout'", CoordinatorLayout.class);
    target.questList = Utils.findRequiredViewAsType(source, R.id.quest_list, "field 'questList'", EmptyStateRecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.fabMenu = Utils.findRequiredViewAsType(source, R.id.fab_menu, "field 'fabMenu'", FabMenuView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Repeating unbind throws here because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rootLayout = null;
    target.questList = null;
    target.toolbar = null;
    target.fabMenu = null;

    // Nulling target after the fields ends this binding; a new view needs a new binding object.
    this.target = null;
  }
}
