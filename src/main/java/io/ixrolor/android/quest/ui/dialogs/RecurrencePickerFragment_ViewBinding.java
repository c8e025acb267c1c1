/*
 * Binds the recurrence-picker views from a source View into fields of a RecurrencePickerFragment
 * with ButterKnife and forwards three widget events to its methods. The constructor looks up ten
 * views, and for the flexibility switch, frequency spinner and until button it also attaches
 * listeners that call onFlexibilityChanged, onFrequencySelected and onUntilTapped. The listened-to
 * views are kept in private fields so unbind can detach the listeners after the fragment's fields
 * are nulled; unbind works only once per binding.
 */
package io.ixrolor.android.quest.ui.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.ixrolor.android.R;

public class RecurrencePickerFragment_ViewBinding<T extends RecurrencePickerFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as cleared.
   */
  protected T target;

  /**
   * The three bound views are kept here apart from the fragment's fields, because unbind nulls
   * those fields first and still needs the views to remove their listeners.
   */
  private View boundFlexibilityView;

  private View boundFrequencyView;

  private View boundUntilView;

  @UiThread
  public RecurrencePickerFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View flexibilityView;
    // findRequiredView throws if the id is missing and castView throws if the view is not a
    // Switch; each message quotes the field and method description.
    target.flexibleRecurrence = Utils.castView(flexibilityView = Utils.findRequiredView(source, R.id.recurrence_flexibility, "field 'flexibleRecurrence' and method 'onFlexibilityChanged'"), R.id.recurrence_flexibility, "field 'flexibleRecurrence'", Switch.class);
    boundFlexibilityView = flexibilityView;
    ((CompoundButton) flexibilityView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onFlexibilityChanged(isChecked);
      }
    });
    View frequencyView;
    target.recurrenceFrequency = Utils.castView(frequencyView = Utils.findRequiredView(source, R.id.recurrence_frequency, "field 'recurrenceFrequency' and method 'onFrequencySelected'"), R.id.recurrence_frequency, "field 'recurrenceFrequency'", Spinner.class);
    boundFrequencyView = frequencyView;
    ((AdapterView<?>) frequencyView).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        target.onFrequencySelected(parent, view, position, id);
      }

      // A spinner emptied of selection triggers nothing in the fragment.
      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    // These seven views are plain field bindings without listeners, so unbind only has to null
    // them.
    target.dayOfWeekContainer = Utils.findRequiredViewAsType(source, R.id.day_of_week_container, "field 'dayOfWeekContainer'", ViewGroup.class);
    target.dayOfMonthContainer = Utils.findRequiredViewAsType(source, R.id.day_of_month_container, "field 'dayOfMonthContainer'", ViewGroup.class);
    target.dayOfMonth = Utils.findRequiredViewAsType(source, R.id.day_of_month, "field 'dayOfMonth'", Spinner.class);
    target.flexibleCountContainer = Utils.findRequiredViewAsType(source, R.id.flexible_count_container, "field 'flexibleCountContainer'", ViewGroup.class);
    target.flexibleCount = Utils.findRequiredViewAsType(source, R.id.recurrence_flexible_count, "field 'flexibleCount'", Spinner.class);
    target.preferredDays = Utils.findRequiredViewAsType(source, R.id.preferred_days_title, "field 'preferredDays'", TextView.class);
    target.timesADay = Utils.findRequiredViewAsType(source, R.id.recurrence_times_a_day, "field 'timesADay'", Spinner.class);
    View untilView;
    target.until = Utils.castView(untilView = Utils.findRequiredView(source, R.id.recurrence_until, "field 'until' and method 'onUntilTapped'"), R.id.recurrence_until, "field 'until'", Button.class);
    boundUntilView = untilView;
    // The debouncing listener drops further clicks arriving before its pending reset runs, so a
    // fast double tap calls onUntilTapped once.
    untilView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onUntilTapped();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of dereferencing the cleared bound views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.flexibleRecurrence = null;
    target.recurrenceFrequency = null;
    target.dayOfWeekContainer = null;
    target.dayOfMonthContainer = null;
    target.dayOfMonth = null;
    target.flexibleCountContainer = null;
    target.flexibleCount = null;
    target.preferredDays = null;
    target.timesADay = null;
    target.until = null;

    ((CompoundButton) boundFlexibilityView).setOnCheckedChangeListener(null);
    // Nulling the view references lets the binding drop its hold on the views after the listeners
    // are removed.
    boundFlexibilityView = null;
    ((AdapterView<?>) boundFrequencyView).setOnItemSelectedListener(null);
    boundFrequencyView = null;
    boundUntilView.setOnClickListener(null);
    boundUntilView = null;

    // Cleared last so the check at the top catches any repeated unbind.
    this.target = null;
  }
}
