/*
 * Supplies the single LocalStorage of the graph, built by LocalStorage.of from the injected
 * Context and Gson and shared by every injection through @Singleton.
 */
package io.ixrolor.android.app.modules;

import android.content.Context;

import com.google.gson.Gson;

import dagger.Provides;

import io.ixrolor.android.app.utils.LocalStorage;

import javax.inject.Singleton;

@dagger.Module
public class LocalStorageModule {

    @Provides
    @Singleton
    public LocalStorage provideLocalStorage(Context context, Gson gson) {
        return LocalStorage.of(context, gson);
    }
}
