/*
 * Connects a SettingsFragment's layout to its fields and click handlers. The constructor looks up
 * seven views into the fragment's fields and hooks eight container views to fragment methods, and
 * unbind undoes all of it. Each clickable container is kept in a private field so that unbind can
 * later detach its listener. All the views must be present in source when the constructor runs,
 * and unbind may be called only once.
 */
package io.ixrolor.android.app.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.ixrolor.android.R;

public class SettingsFragment_ViewBinding<T extends SettingsFragment> implements Unbinder {
  /**
   * The bound fragment; unbind sets it to null, which is how a second unbind call is detected.
   */
  protected T target;

  /**
   * Each View field below keeps one clickable container so unbind can remove its listener; read
   * the constructor to see which container goes in which field.
   */
  private View view2131755372;

  private View view2131755373;

  private View view2131755375;

  private View view2131755376;

  private View view2131755379;

  private View view2131755377;

  private View view2131755382;

  private View view2131755384;

  @UiThread
  public SettingsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable container lookup in turn.
    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ongoingNotification = Utils.findRequiredViewAsType(source, R.id.ongoing_notification, "field 'ongoingNotification'", Switch.class);
    target.dailyChallengeNotification = Utils.findRequiredViewAsType(source, R.id.daily_challenge_notification, "field 'dailyChallengeNotification'", Switch.class);
    target.dailyChallengeStartTime = Utils.findRequiredViewAsType(source, R.id.daily_challenge_start_time, "field 'dailyChallengeStartTime'", TextView.class);
    target.dailyChallengeDays = Utils.findRequiredViewAsType(source, R.id.daily_challenge_days, "field 'dailyChallengeDays'", TextView.class);
    target.dailyChallengeStartTimeHint = Utils.findRequiredViewAsType(source, R.id.daily_challenge_start_time_hint, "field 'dailyChallengeStartTimeHint'", TextView.class);
    target.appVersion = Utils.findRequiredViewAsType(source, R.id.app_version, "field 'appVersion'", TextView.class);
    // Clickable containers are looked up as plain views; the string names the handler method in
    // the error if the id is absent.
    view = Utils.findRequiredView(source, R.id.pick_avatar_container, "method 'onPickAvatarClicked'");
    view2131755372 = view;
    // DebouncingOnClickListener collapses clicks arriving in quick succession, so the handler is
    // not run repeatedly; the clicked view is passed through to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPickAvatarClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ongoing_notification_container, "method 'onOngoingNotificationClicked'");
    view2131755373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOngoingNotificationClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_tutorial_container, "method 'onShowTutorialClicked'");
    view2131755375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowTutorialClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sync_calendars_container, "method 'onSyncCalendarsClicked'");
    view2131755376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSyncCalendarsClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.daily_challenge_start_time_container, "method 'onDailyChallengeStartTimeClicked'");
    view2131755379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDailyChallengeStartTimeClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.daily_challenge_notification_container, "method 'onDailyChallengeNotificationClicked'");
    view2131755377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDailyChallengeNotificationClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.daily_challenge_days_container, "method 'onDailyChallengeDaysClicked'");
    view2131755382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDailyChallengeDaysClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rate_container, "method 'onRateClicked'");
    view2131755384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRateClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls the fragment's view fields so it holds no view references after unbinding.
    target.toolbar = null;
    target.ongoingNotification = null;
    target.dailyChallengeNotification = null;
    target.dailyChallengeStartTime = null;
    target.dailyChallengeDays = null;
    target.dailyChallengeStartTimeHint = null;
    target.appVersion = null;

    // Listeners are removed before each view is dropped because each anonymous listener holds the
    // fragment as target.
    view2131755372.setOnClickListener(null);
    view2131755372 = null;
    view2131755373.setOnClickListener(null);
    view2131755373 = null;
    view2131755375.setOnClickListener(null);
    view2131755375 = null;
    view2131755376.setOnClickListener(null);
    view2131755376 = null;
    view2131755379.setOnClickListener(null);
    view2131755379 = null;
    view2131755377.setOnClickListener(null);
    view2131755377 = null;
    view2131755382.setOnClickListener(null);
    view2131755382 = null;
    view2131755384.setOnClickListener(null);
    view2131755384 = null;

    // Marks the bindings as cleared for the check at the top.
    this.target = null;
  }
}
