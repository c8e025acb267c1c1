/*
 * Provides one default-configured Gson, shared within the singleton scope.
 */
package io.ixrolor.android.app.modules;

import com.google.gson.Gson;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class JsonModule {
    @Provides
    @Singleton
    public Gson provideGson() {
        return new Gson();
    }
}
