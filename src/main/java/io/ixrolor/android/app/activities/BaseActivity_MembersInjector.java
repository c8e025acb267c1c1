/*
 * Dagger members injector that fills a BaseActivity's eventBus and localStorage fields from two
 * providers held since construction. injectMembers sets both fields in one call and rejects a null
 * target; the two static methods each set a single field, taking the provider as an argument.
 */
package io.ixrolor.android.app.activities;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import io.ixrolor.android.app.utils.LocalStorage;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<Bus> eventBusProvider;

  private final Provider<LocalStorage> localStorageProvider;

  public BaseActivity_MembersInjector(
      Provider<Bus> eventBusProvider, Provider<LocalStorage> localStorageProvider) {
    // Both providers must be non-null; the asserts check this only when assertions are enabled.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert localStorageProvider != null;
    this.localStorageProvider = localStorageProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<Bus> eventBusProvider, Provider<LocalStorage> localStorageProvider) {
    return new BaseActivity_MembersInjector(eventBusProvider, localStorageProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // A null target fails fast, before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether activities share one Bus or LocalStorage
    // depends on the provider's scope.
    instance.eventBus = eventBusProvider.get();
    instance.localStorage = localStorageProvider.get();
  }

  public static void injectEventBus(BaseActivity instance, Provider<Bus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectLocalStorage(
      BaseActivity instance, Provider<LocalStorage> localStorageProvider) {
    instance.localStorage = localStorageProvider.get();
  }
}
