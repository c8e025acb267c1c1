/*
 * Binds five reminder-dialog views from a source View into fields of an EditReminderFragment with
 * ButterKnife and clears them again in unbind. The constructor looks up each view by resource id
 * and type; unbind nulls every field and then drops the target, so it may run only once per
 * binding.
 */
package io.ixrolor.android.quest.ui.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.ixrolor.android.R;

public class EditReminderFragment_ViewBinding<T extends EditReminderFragment> implements Unbinder {
  /**
   * Holds the fragment between construction and unbind; null afterwards marks the binding as
   * cleared.
   */
  protected T target;

  @UiThread
  public EditReminderFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, naming the
    // quoted field in its message; so every one of these five ids must exist in the source layout.
    target.messageView = Utils.findRequiredViewAsType(source, R.id.reminder_message, "field 'messageView'", TextInputEditText.class);
    target.predefinedTimesView = Utils.findRequiredViewAsType(source, R.id.reminder_predefined_times, "field 'predefinedTimesView'", Spinner.class);
    target.customTimeContainer = Utils.findRequiredViewAsType(source, R.id.reminder_custom_time_container, "field 'customTimeContainer'", ViewGroup.class);
    target.customTimeValue = Utils.findRequiredViewAsType(source, R.id.reminder_custom_time_value, "field 'customTimeValue'", TextInputEditText.class);
    target.customTimeTypesView = Utils.findRequiredViewAsType(source, R.id.reminder_custom_time_offset_type, "field 'customTimeTypesView'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.messageView = null;
    target.predefinedTimesView = null;
    target.customTimeContainer = null;
    target.customTimeValue = null;
    target.customTimeTypesView = null;

    // Cleared last so that the check at the top of unbind catches any repeated call.
    this.target = null;
  }
}
