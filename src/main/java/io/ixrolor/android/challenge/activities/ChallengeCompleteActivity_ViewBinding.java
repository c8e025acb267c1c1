/*
 * Binds the title, experience and coin text views of a ChallengeCompleteActivity, and sends taps
 * on the done view to onDoneClick through a debouncing listener. unbind clears the three fields,
 * detaches the done listener and drops target, so a second call throws.
 */
package io.ixrolor.android.challenge.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.ixrolor.android.R;

public class ChallengeCompleteActivity_ViewBinding<T extends ChallengeCompleteActivity> implements Unbinder {
  protected T target;

  private View view2131820854;

  @UiThread
  public ChallengeCompleteActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'title'", TextView.class);
    target.experienceText = Utils.findRequiredViewAsType(source, R.id.experience_text, "field 'experienceText'", TextView.class);
    target.coinsText = Utils.findRequiredViewAsType(source, R.id.coins_text, "field 'coinsText'", TextView.class);
    // The done view has no field on target, so this binding keeps it in order to remove the
    // listener later.
    View view = Utils.findRequiredView(source, R.id.done, "method 'onDoneClick'");
    view2131820854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is null after the first unbind, so any repeat call stops here.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.experienceText = null;
    target.coinsText = null;

    view2131820854.setOnClickListener(null);
    view2131820854 = null;

    this.target = null;
  }
}
