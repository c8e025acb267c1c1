/*
 * Last tutorial page: a checkbox that posts SyncCalendarCheckTappedEvent with its new state on
 * every tap. TutorialActivity stores that state to decide, when done, whether to ask for calendar
 * access.
 */
package io.ixrolor.android.app.tutorial.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.squareup.otto.Bus;

import javax.inject.Inject;

import io.ixrolor.android.R;
import io.ixrolor.android.app.App;
import io.ixrolor.android.app.BaseFragment;
import io.ixrolor.android.app.tutorial.events.SyncCalendarCheckTappedEvent;

/**
 * Tutorial page: the player chooses whether to import the device calendar
 * (R.id.sync_android_calendar).
 */
public class SyncAndroidCalendarFragment extends BaseFragment {

    @Inject Bus eventBus;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sync_android_calendar, container, false);
        App.getAppComponent(getContext()).inject(this);
        CheckBox box = view.findViewById(R.id.sync_android_calendar);
        // By the time the click listener runs, the box has already toggled, so isChecked gives the
        // state after the tap. Nothing is posted until the first tap.
        box.setOnClickListener(v -> eventBus.post(new SyncCalendarCheckTappedEvent(box.isChecked())));
        return view;
    }

    @Override
    protected boolean useOptionsMenu() {
        return false;
    }
}
