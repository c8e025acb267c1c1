/*
 * Binds an EditRewardActivity to its layout and later undoes the binding. The constructor looks up
 * four required views into the activity's fields and wires clicks on the description and price
 * containers to the activity's handlers. The two container views are kept in fields so unbind can
 * detach their listeners. Each binding is cleared once; a second unbind throws.
 */
package io.ixrolor.android.reward.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.ixrolor.android.R;

public class EditRewardActivity_ViewBinding<T extends EditRewardActivity> implements Unbinder {
  protected T target;

  private View view2131755225;

  private View view2131755229;

  @UiThread
  public EditRewardActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each findRequired call fails with an exception naming the field or method if source lacks
    // the id or the view has the wrong type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rewardName = Utils.findRequiredViewAsType(source, R.id.reward_name, "field 'rewardName'", TextInputEditText.class);
    target.descriptionText = Utils.findRequiredViewAsType(source, R.id.reward_description_value, "field 'descriptionText'", TextView.class);
    target.priceText = Utils.findRequiredViewAsType(source, R.id.reward_price_value, "field 'priceText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reward_description_container, "method 'onDescriptionClick'");
    view2131755225 = view;
    // The debouncing listener ignores clicks until it re-enables itself on a later main-thread
    // message, so a quick double tap reaches onDescriptionClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDescriptionClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reward_price_container, "method 'onPriceClick'");
    view2131755229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPriceClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target marks a binding already cleared, so a second unbind fails here instead of
    // touching views that were set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.rewardName = null;
    target.descriptionText = null;
    target.priceText = null;

    view2131755225.setOnClickListener(null);
    view2131755225 = null;
    view2131755229.setOnClickListener(null);
    view2131755229 = null;

    this.target = null;
  }
}
