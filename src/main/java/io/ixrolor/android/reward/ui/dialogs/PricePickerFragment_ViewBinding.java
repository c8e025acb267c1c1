/*
 * Binds PricePickerFragment's pricePicker field to the NumberPicker with id price_number_picker in
 * the given view, and unbind clears the field. A missing or wrongly typed view throws during
 * construction.
 */
package io.ixrolor.android.reward.ui.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.NumberPicker;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.ixrolor.android.R;

public class PricePickerFragment_ViewBinding<T extends PricePickerFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PricePickerFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.pricePicker = Utils.findRequiredViewAsType(source, R.id.price_number_picker, "field 'pricePicker'", NumberPicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pricePicker = null;

    this.target = null;
  }
}
