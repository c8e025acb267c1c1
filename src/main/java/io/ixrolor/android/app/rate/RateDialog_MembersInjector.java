/*
 * Dagger members injector that fills RateDialog's event bus and local storage fields from
 * providers. The constructor keeps the two providers. injectMembers pulls a value from each on
 * every call, while each static inject method sets one field from a provider the caller passes in.
 */
package io.ixrolor.android.app.rate;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import io.ixrolor.android.app.utils.LocalStorage;

import javax.inject.Provider;

public final class RateDialog_MembersInjector
    implements MembersInjector<RateDialog> {
  private final Provider<Bus> eventBusProvider;
  private final Provider<LocalStorage> localStorageProvider;

  public RateDialog_MembersInjector(
      Provider<Bus> eventBusProvider,
      Provider<LocalStorage> localStorageProvider) {
    // These asserts check only when assertions are enabled; otherwise a null provider is stored
    // and fails later at get().
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert localStorageProvider != null;
    this.localStorageProvider = localStorageProvider;
  }

  public static MembersInjector<RateDialog> create(
      Provider<Bus> eventBusProvider,
      Provider<LocalStorage> localStorageProvider) {
    return new RateDialog_MembersInjector(eventBusProvider, localStorageProvider);
  }

  @Override
  public void injectMembers(RateDialog instance) {
    // A null target fails here, before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
    instance.localStorage = localStorageProvider.get();
  }

  public static void injectEventBus(RateDialog instance, Provider<Bus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectLocalStorage(RateDialog instance, Provider<LocalStorage> localStorageProvider) {
    instance.localStorage = localStorageProvider.get();
  }
}
