/*
 * Injects a PickChallengeActivity with the two base-activity dependencies, an event bus and local
 * storage. Both providers are stored at construction or through create. injectMembers reads them
 * through BaseActivity_MembersInjector. No static per-field inject methods are defined in this
 * class.
 */
package io.ixrolor.android.challenge.activities;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import io.ixrolor.android.app.activities.BaseActivity_MembersInjector;
import io.ixrolor.android.app.utils.LocalStorage;

import javax.inject.Provider;

public final class PickChallengeActivity_MembersInjector implements MembersInjector<PickChallengeActivity> {
  private final Provider<Bus> eventBusProvider;

  private final Provider<LocalStorage> localStorageProvider;

  public PickChallengeActivity_MembersInjector(
      Provider<Bus> eventBusProvider, Provider<LocalStorage> localStorageProvider) {
    // Asserts are checked only with assertions enabled; otherwise a null provider fails at its
    // first get().
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert localStorageProvider != null;
    this.localStorageProvider = localStorageProvider;
  }

  public static MembersInjector<PickChallengeActivity> create(
      Provider<Bus> eventBusProvider, Provider<LocalStorage> localStorageProvider) {
    return new PickChallengeActivity_MembersInjector(eventBusProvider, localStorageProvider);
  }

  @Override
  public void injectMembers(PickChallengeActivity instance) {
    // A null activity raises NullPointerException before either provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider);
    BaseActivity_MembersInjector.injectLocalStorage(instance, localStorageProvider);
  }
}
