/*
 * Binds a PersonalizeChallengeActivity to six views of its layout and sends clicks on the
 * accept-challenge view to onAcceptChallenge. The constructor resolves each id against source and
 * writes the typed result into the activity's fields. The one clickable view is also kept here so
 * unbind can detach its listener. unbind clears the six fields, removes the listener and then
 * forgets the target, after which a second call throws IllegalStateException.
 */
package io.ixrolor.android.challenge.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.ixrolor.android.R;

public class PersonalizeChallengeActivity_ViewBinding<T extends PersonalizeChallengeActivity> implements Unbinder {
  protected T target;

  /**
   * The view carrying the accept click listener, held only for unbind.
   */
  private View view2131755240;

  @UiThread
  public PersonalizeChallengeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type makes the lookup throw with the quoted field name, so the
    // layout must contain every id listed here.
    target.rootContainer = Utils.findRequiredViewAsType(source, R.id.root_container, "field 'rootContainer'", ViewGroup.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBar'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.questList = Utils.findRequiredViewAsType(source, R.id.predefined_challenge_quests, "field 'questList'", RecyclerView.class);
    target.challengePicture = Utils.findRequiredViewAsType(source, R.id.challenge_picture, "field 'challengePicture'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.accept_challenge, "method 'onAcceptChallenge'");
    view2131755240 = view;
    // Debounced, so rapid repeated taps reach onAcceptChallenge once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAcceptChallenge(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rootContainer = null;
    target.appBar = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.questList = null;
    target.challengePicture = null;

    view2131755240.setOnClickListener(null);
    view2131755240 = null;

    this.target = null;
  }
}
