/*
 * Supplies one Otto Bus per singleton scope whose post always delivers on the main thread: posts
 * made on the main thread go straight through, and posts from other threads are queued onto the
 * main looper.
 */
package io.ixrolor.android.app.modules;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class BusModule {

    @Provides
    @Singleton
    public Bus provideBus() {
        return new MainThreadBus();
    }

    class MainThreadBus extends Bus {

        private final Handler handler = new Handler(Looper.getMainLooper());

        private MainThreadBus() {
        }

        @Override
        public void post(Object event) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                super.post(event);
            } else {
                // From a background thread delivery is deferred, so post returns before any
                // subscriber runs.
                handler.post(() -> MainThreadBus.super.post(event));
            }
        }
    }

}
