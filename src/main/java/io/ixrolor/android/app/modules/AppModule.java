/*
 * Dagger module that hands out the Context it was built with; App passes itself.
 */
package io.ixrolor.android.app.modules;

import android.content.Context;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class AppModule {
    private final Context context;

    public AppModule(Context context) {
        this.context = context;
    }

    /**
     * Singleton, though every call returns the same stored context.
     */
    @Provides
    @Singleton
    public Context provideContext() {
        return context;
    }
}
