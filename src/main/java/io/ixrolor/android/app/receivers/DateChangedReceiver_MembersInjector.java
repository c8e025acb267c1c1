/*
 * Dagger members injector that sets DateChangedReceiver's event bus field from a provider. It does
 * this either through injectMembers, which rejects a null target, or through the static
 * injectEventBus, which does not check it.
 */
package io.ixrolor.android.app.receivers;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DateChangedReceiver_MembersInjector
    implements MembersInjector<DateChangedReceiver> {
  private final Provider<Bus> eventBusProvider;

  public DateChangedReceiver_MembersInjector(Provider<Bus> eventBusProvider) {
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<DateChangedReceiver> create(Provider<Bus> eventBusProvider) {
    return new DateChangedReceiver_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(DateChangedReceiver instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on every injection, so injecting again may install a different Bus instance.
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectEventBus(DateChangedReceiver instance, Provider<Bus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }
}
