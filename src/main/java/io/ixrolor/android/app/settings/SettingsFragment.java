package io.ixrolor.android.app.settings;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.squareup.otto.Bus;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import io.ixrolor.android.R;
import io.ixrolor.android.app.App;
import io.ixrolor.android.app.BaseFragment;
import io.ixrolor.android.app.utils.LocalStorage;

/**
 * The settings. The containers receive the clicks, not the switches or texts inside them.
 */
public class SettingsFragment extends BaseFragment {

    @Inject Bus eventBus;
    @Inject LocalStorage localStorage;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.ongoing_notification) Switch ongoingNotification;
    @BindView(R.id.daily_challenge_notification) Switch dailyChallengeNotification;
    @BindView(R.id.daily_challenge_start_time) TextView dailyChallengeStartTime;
    @BindView(R.id.daily_challenge_days) TextView dailyChallengeDays;
    @BindView(R.id.daily_challenge_start_time_hint) TextView dailyChallengeStartTimeHint;
    @BindView(R.id.app_version) TextView appVersion;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        unbinder = ButterKnife.bind(this, view);
        App.getAppComponent(getContext()).inject(this);

        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        return view;
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    protected boolean useOptionsMenu() {
        return false;
    }

    @OnClick(R.id.pick_avatar_container)
    void onPickAvatarClicked(View v) {
    }

    @OnClick(R.id.ongoing_notification_container)
    void onOngoingNotificationClicked(View v) {
    }

    @OnClick(R.id.show_tutorial_container)
    void onShowTutorialClicked(View v) {
    }

    @OnClick(R.id.sync_calendars_container)
    void onSyncCalendarsClicked(View v) {
    }

    @OnClick(R.id.daily_challenge_start_time_container)
    void onDailyChallengeStartTimeClicked(View v) {
    }

    @OnClick(R.id.daily_challenge_notification_container)
    void onDailyChallengeNotificationClicked(View v) {
    }

    @OnClick(R.id.daily_challenge_days_container)
    void onDailyChallengeDaysClicked(View v) {
    }

    @OnClick(R.id.rate_container)
    void onRateClicked(View v) {
    }
}
