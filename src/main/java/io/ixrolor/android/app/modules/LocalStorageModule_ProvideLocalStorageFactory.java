/*
 * Lets the injector build a LocalStorage on demand: each get() draws a Context and a Gson from
 * their providers and hands them to LocalStorageModule.provideLocalStorage. The factory keeps no
 * instance of its own, so every get() runs the module method again.
 */
package io.ixrolor.android.app.modules;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ixrolor.android.app.utils.LocalStorage;

import javax.inject.Provider;

public final class LocalStorageModule_ProvideLocalStorageFactory implements Factory<LocalStorage> {
  private final LocalStorageModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * The asserts run only when assertions are enabled; otherwise a null argument is stored and
   * fails with a NullPointerException in get().
   */
  public LocalStorageModule_ProvideLocalStorageFactory(LocalStorageModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LocalStorage get() {
    // A null from the module method throws here with the given message instead of reaching the
    // caller.
    return Preconditions.checkNotNull(
        module.provideLocalStorage(contextProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocalStorage> create(LocalStorageModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new LocalStorageModule_ProvideLocalStorageFactory(module, contextProvider, gsonProvider);
  }
}
