/*
 * Connects a FabMenuView to the views of its inflated layout and routes their taps to the view's
 * handlers. The constructor finds each view under source by id, casts it into the matching target
 * field, keeps it in a private field and gives it a debouncing click listener; unbind later undoes
 * each of those steps. Every add action can be reached from both its floating button and its text
 * label, because both get listeners that call the same target method. Binding must happen on the
 * UI thread, and unbind can succeed only once per binding.
 */
package io.ixrolor.android.app.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.ixrolor.android.R;

/**
 * Holds target until unbind. The private view fields keep the exact views that received listeners,
 * so unbind can still detach those listeners after it has cleared the target's own fields.
 */
public class FabMenuView_ViewBinding<T extends FabMenuView> implements Unbinder {
  protected T target;

  private View view2131820799;

  private View view2131820800;

  private View view2131820801;

  private View view2131820802;

  private View view2131820803;

  private View view2131820808;

  private View view2131820807;

  private View view2131820806;

  private View view2131820805;

  private View view2131820804;

  private View view2131820809;

  /**
   * Each lookup throws Butter Knife's IllegalStateException if the id is missing under source or
   * the view is of the wrong class, and the quoted text names the field and method in that error.
   * Views are bound one at a time, so a failure partway through leaves the earlier target fields
   * already set.
   */
  @UiThread
  public FabMenuView_ViewBinding(final T target, View source) {
    this.target = target;

    // This local is reused for every lookup. Each block stores it in its own private field before
    // the next lookup overwrites it.
    View view;
    // The container is both a field and a click target, so its description names both.
    view = Utils.findRequiredView(source, R.id.fab_menu_container, "field 'container' and method 'onContainerClick'");
    target.container = Utils.castView(view, R.id.fab_menu_container, "field 'container'", ViewGroup.class);
    view2131820799 = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread re-enables
    // clicks, so a fast double tap on the container calls onContainerClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContainerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_add_quest, "field 'quest' and method 'onAddQuestClick'");
    target.quest = Utils.castView(view, R.id.fab_add_quest, "field 'quest'", FloatingActionButton.class);
    view2131820800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddQuestClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_add_repeating_quest, "field 'repeatingQuest' and method 'onAddRepeatingQuestClick'");
    target.repeatingQuest = Utils.castView(view, R.id.fab_add_repeating_quest, "field 'repeatingQuest'", FloatingActionButton.class);
    view2131820801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddRepeatingQuestClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_add_challenge, "field 'challenge' and method 'onAddChallengeClick'");
    target.challenge = Utils.castView(view, R.id.fab_add_challenge, "field 'challenge'", FloatingActionButton.class);
    view2131820802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddChallengeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_add_reward, "field 'reward' and method 'onAddRewardClick'");
    target.reward = Utils.castView(view, R.id.fab_add_reward, "field 'reward'", FloatingActionButton.class);
    view2131820803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddRewardClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_quick_add_quest, "field 'quickAddQuest' and method 'onQuickAddQuestClick'");
    target.quickAddQuest = Utils.castView(view, R.id.fab_quick_add_quest, "field 'quickAddQuest'", FloatingActionButton.class);
    view2131820808 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuickAddQuestClick(p0);
      }
    });
    // Labels share handlers with their buttons. A tap on the quest label calls onAddQuestClick
    // just as the quest button does, so the label acts as a second hit area. The repeating quest,
    // challenge, reward and quick-add labels below are paired with their buttons the same way.
    view = Utils.findRequiredView(source, R.id.fab_quest_label, "field 'questLabel' and method 'onAddQuestClick'");
    target.questLabel = Utils.castView(view, R.id.fab_quest_label, "field 'questLabel'", TextView.class);
    view2131820807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddQuestClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_repeating_quest_label, "field 'repeatingQuestLabel' and method 'onAddRepeatingQuestClick'");
    target.repeatingQuestLabel = Utils.castView(view, R.id.fab_repeating_quest_label, "field 'repeatingQuestLabel'", TextView.class);
    view2131820806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddRepeatingQuestClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_challenge_label, "field 'challengeLabel' and method 'onAddChallengeClick'");
    target.challengeLabel = Utils.castView(view, R.id.fab_challenge_label, "field 'challengeLabel'", TextView.class);
    view2131820805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddChallengeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_reward_label, "field 'rewardLabel' and method 'onAddRewardClick'");
    target.rewardLabel = Utils.castView(view, R.id.fab_reward_label, "field 'rewardLabel'", TextView.class);
    view2131820804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddRewardClick(p0);
      }
    });
    // This label is bound last and calls onQuickAddQuestClick, like the quick-add button bound
    // above.
    view = Utils.findRequiredView(source, R.id.fab_quick_add_label, "field 'quickAddLabel' and method 'onQuickAddQuestClick'");
    target.quickAddLabel = Utils.castView(view, R.id.fab_quick_add_label, "field 'quickAddLabel'", TextView.class);
    view2131820809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuickAddQuestClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local, so the null check and the field clearing use one reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.container = null;
    target.quest = null;
    target.repeatingQuest = null;
    target.challenge = null;
    target.reward = null;
    target.quickAddQuest = null;
    target.questLabel = null;
    target.repeatingQuestLabel = null;
    target.challengeLabel = null;
    target.rewardLabel = null;
    target.quickAddLabel = null;

    // Listeners are removed through the private view fields, because the target's fields are
    // already null at this point. Each private field is nulled right after its listener is
    // removed, so the binding keeps no views.
    view2131820799.setOnClickListener(null);
    view2131820799 = null;
    view2131820800.setOnClickListener(null);
    view2131820800 = null;
    view2131820801.setOnClickListener(null);
    view2131820801 = null;
    view2131820802.setOnClickListener(null);
    view2131820802 = null;
    view2131820803.setOnClickListener(null);
    view2131820803 = null;
    view2131820808.setOnClickListener(null);
    view2131820808 = null;
    view2131820807.setOnClickListener(null);
    view2131820807 = null;
    view2131820806.setOnClickListener(null);
    view2131820806 = null;
    view2131820805.setOnClickListener(null);
    view2131820805 = null;
    view2131820804.setOnClickListener(null);
    view2131820804 = null;
    view2131820809.setOnClickListener(null);
    view2131820809 = null;

    // Clearing target last marks the binding as spent, and the null check at the top of unbind
    // relies on that.
    this.target = null;
  }
}
