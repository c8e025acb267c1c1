/*
 * Dagger factory that builds an AnalyticsService by passing a Context and a LocalStorage, each
 * fetched from its provider, to AnalyticsModule.provideAnalyticsService. Every get() calls the
 * module method again, and this class keeps no built instance between calls.
 */
package io.ixrolor.android.app.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ixrolor.android.app.services.AnalyticsService;
import io.ixrolor.android.app.utils.LocalStorage;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideAnalyticsServiceFactory
    implements Factory<AnalyticsService> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LocalStorage> localStorageProvider;

  public AnalyticsModule_ProvideAnalyticsServiceFactory(
      AnalyticsModule module,
      Provider<Context> contextProvider,
      Provider<LocalStorage> localStorageProvider) {
    // All three arguments must be non-null; the asserts check this only when assertions are
    // enabled.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert localStorageProvider != null;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public AnalyticsService get() {
    // A null from the module method becomes a NullPointerException with this message rather than a
    // null passed on to the injected class.
    return Preconditions.checkNotNull(
        module.provideAnalyticsService(contextProvider.get(), localStorageProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator equivalent to the constructor, returning the object typed as a Factory.
   */
  public static Factory<AnalyticsService> create(
      AnalyticsModule module,
      Provider<Context> contextProvider,
      Provider<LocalStorage> localStorageProvider) {
    return new AnalyticsModule_ProvideAnalyticsServiceFactory(
        module, contextProvider, localStorageProvider);
  }
}
