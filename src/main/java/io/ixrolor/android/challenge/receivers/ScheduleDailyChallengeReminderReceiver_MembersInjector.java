/*
 * Copies a LocalStorage instance into the receiver's field: create wraps the given provider in a
 * new injector, and each injectMembers call asks that provider for a value and writes it straight
 * into the package-visible field.
 */
package io.ixrolor.android.challenge.receivers;

import dagger.MembersInjector;

import io.ixrolor.android.app.utils.LocalStorage;

import javax.inject.Provider;

/**
 * Fills localStorage, the only dependency of this receiver.
 */
public final class ScheduleDailyChallengeReminderReceiver_MembersInjector implements MembersInjector<ScheduleDailyChallengeReminderReceiver> {
  private final Provider<LocalStorage> localStorageProvider;

  public ScheduleDailyChallengeReminderReceiver_MembersInjector(
      Provider<LocalStorage> localStorageProvider) {
    assert localStorageProvider != null;
    this.localStorageProvider = localStorageProvider;
  }

  public static MembersInjector<ScheduleDailyChallengeReminderReceiver> create(
      Provider<LocalStorage> localStorageProvider) {
    return new ScheduleDailyChallengeReminderReceiver_MembersInjector(
        localStorageProvider);
  }

  @Override
  public void injectMembers(ScheduleDailyChallengeReminderReceiver instance) {
    // A null receiver throws before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.localStorage = localStorageProvider.get();
  }

  /**
   * Static form for callers holding their own provider; it has no null check of its own.
   */
  public static void injectLocalStorage(ScheduleDailyChallengeReminderReceiver instance, Provider<LocalStorage> localStorageProvider) {
    instance.localStorage = localStorageProvider.get();
  }
}
