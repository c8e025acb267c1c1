/*
 * Dagger module that binds AnalyticsService to a LogAnalyticsService.
 */
package io.ixrolor.android.app.modules;

import android.content.Context;

import dagger.Provides;

import io.ixrolor.android.app.services.AnalyticsService;
import io.ixrolor.android.app.services.LogAnalyticsService;
import io.ixrolor.android.app.utils.LocalStorage;

import javax.inject.Singleton;

@dagger.Module
public class AnalyticsModule {

    /**
     * Singleton, so App registers on the bus the same instance every other injection receives.
     */
    @Provides
    @Singleton
    public AnalyticsService provideAnalyticsService(Context context, LocalStorage localStorage) {
        return new LogAnalyticsService();
    }
}
