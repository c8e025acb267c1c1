/*
 * Butter Knife binding for QuickAddActivity. The constructor finds the text field, the category
 * view and two buttons in the source view, stores the first two in the target's fields, and sends
 * the editor action and both clicks to target methods. It keeps its own references to the three
 * views that got listeners so unbind can remove those listeners, clear the target's fields and
 * drop the target. unbind succeeds only once.
 */
package io.ixrolor.android.app.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.ixrolor.android.R;
import io.ixrolor.android.app.ui.CategoryView;

public class QuickAddActivity_ViewBinding<T extends QuickAddActivity> implements Unbinder {
  protected T target;

  private View view2131755259;

  private View view2131755039;

  private View view2131755260;

  @UiThread
  public QuickAddActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.quick_add_text, "field 'questText' and method 'onAddEditorAction'");
    target.questText = Utils.castView(view, R.id.quick_add_text, "field 'questText'", TextInputEditText.class);
    // Kept so unbind can detach the editor-action listener from this same view.
    view2131755259 = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // The target's boolean result is returned unchanged, so the target decides whether the
        // editor action counts as handled.
        return target.onAddEditorAction(p0, p1, p2);
      }
    });
    target.categoryView = Utils.findRequiredViewAsType(source, R.id.quest_category, "field 'categoryView'", CategoryView.class);
    view = Utils.findRequiredView(source, R.id.add, "method 'onAddQuest'");
    view2131755039 = view;
    // Debouncing clicks stops a fast double tap from calling onAddQuest twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddQuest(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onCancel'");
    view2131755260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one sets target to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.questText = null;
    target.categoryView = null;

    ((TextView) view2131755259).setOnEditorActionListener(null);
    view2131755259 = null;
    view2131755039.setOnClickListener(null);
    view2131755039 = null;
    view2131755260.setOnClickListener(null);
    view2131755260 = null;

    this.target = null;
  }
}
