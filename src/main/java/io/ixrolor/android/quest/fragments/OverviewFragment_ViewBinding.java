/*
 * Uses Butter Knife to bind an OverviewFragment's EmptyStateRecyclerView, Toolbar, root
 * CoordinatorLayout and FabMenuView to fields by resource id, and nulls the four again on unbind.
 * The layout under the given root must contain every id, and unbind works once per binding.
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

public class OverviewFragment_ViewBinding<T extends OverviewFragment> implements Unbinder {
  protected T target;

  @UiThread
  public OverviewFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The first lookup that fails throws, naming its field in the message, and the later fields
    // are never assigned.
    target.questList = Utils.findRequiredViewAsType(source, R.id.quest_list, "field 'questList'", EmptyStateRecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rootContainer = Utils.findRequiredViewAsType(source, R.id.root_container, "field 'rootContainer'", CoordinatorLayout.class);
    target.fabMenu = Utils.findRequiredViewAsType(source, R.id.fab_menu, "field 'fabMenu'", FabMenuView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so this turns a repeat call into an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.questList = null;
    target.toolbar = null;
    target.rootContainer = null;
    target.fabMenu = null;

    // Dropping target last is what arms the guard above for any further call.
    this.target = null;
  }
}
