/*
 * Dagger members injector for HelpDialog, with the same shape as the activity injector: it holds a
 * Bus provider and a LocalStorage provider and writes eventBus and localStorage into the dialog.
 * injectMembers sets both fields and refuses a null dialog, while the static methods set one field
 * each from a provider passed in.
 */
package io.ixrolor.android.app.help;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import io.ixrolor.android.app.utils.LocalStorage;

import javax.inject.Provider;

public final class HelpDialog_MembersInjector implements MembersInjector<HelpDialog> {
  private final Provider<Bus> eventBusProvider;

  private final Provider<LocalStorage> localStorageProvider;

  public HelpDialog_MembersInjector(
      Provider<Bus> eventBusProvider, Provider<LocalStorage> localStorageProvider) {
    // Neither provider may be null; the asserts enforce this only when assertions are enabled.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert localStorageProvider != null;
    this.localStorageProvider = localStorageProvider;
  }

  public static MembersInjector<HelpDialog> create(
      Provider<Bus> eventBusProvider, Provider<LocalStorage> localStorageProvider) {
    return new HelpDialog_MembersInjector(eventBusProvider, localStorageProvider);
  }

  @Override
  public void injectMembers(HelpDialog instance) {
    // Rejecting null here means no provider's get() runs for a missing dialog.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
    instance.localStorage = localStorageProvider.get();
  }

  /**
   * Unlike injectMembers, this does no null check of its own, so a null dialog fails on the field
   * write.
   */
  public static void injectEventBus(HelpDialog instance, Provider<Bus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectLocalStorage(
      HelpDialog instance, Provider<LocalStorage> localStorageProvider) {
    instance.localStorage = localStorageProvider.get();
  }
}
