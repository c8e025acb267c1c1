/*
 * Turns each date-change broadcast into a DateChangedEvent on the app's event bus, injecting the
 * bus at the start of every onReceive before posting.
 */
package io.ixrolor.android.app.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.squareup.otto.Bus;

import javax.inject.Inject;

import io.ixrolor.android.app.App;
import io.ixrolor.android.app.events.DateChangedEvent;

/**
 * Receives android.intent.action.DATE_CHANGED.
 */
public class DateChangedReceiver extends BroadcastReceiver {

    @Inject Bus eventBus;

    public DateChangedReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        App.getAppComponent(context).inject(this);
        eventBus.post(new DateChangedEvent());
    }
}
