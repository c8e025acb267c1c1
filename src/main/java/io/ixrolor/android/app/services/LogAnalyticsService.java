package io.ixrolor.android.app.services;

import android.util.Log;

import com.squareup.otto.Subscribe;

/**
 * Stands in for the analytics backend, which is not rebuilt here: registered on the bus, it gets
 * every event posted there and logs it.
 */
public class LogAnalyticsService implements AnalyticsService {
    private static final String TAG = "Analytics";

    @Subscribe
    public void onEvent(Object event) {
        Log.i(TAG, event.getClass().getSimpleName());
    }
}
