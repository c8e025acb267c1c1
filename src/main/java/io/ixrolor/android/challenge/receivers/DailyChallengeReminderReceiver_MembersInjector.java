/*
 * Dagger members injector for DailyChallengeReminderReceiver. It keeps a LocalStorage provider and
 * writes a value from it into the receiver's package-private field on each injection.
 */
package io.ixrolor.android.challenge.receivers;

import dagger.MembersInjector;

import io.ixrolor.android.app.utils.LocalStorage;

import javax.inject.Provider;

/**
 * Fills localStorage, the only dependency of this receiver.
 */
public final class DailyChallengeReminderReceiver_MembersInjector implements MembersInjector<DailyChallengeReminderReceiver> {
  /**
   * get() is called on every injection, so the binding's scope decides whether receivers share one
   * LocalStorage.
   */
  private final Provider<LocalStorage> localStorageProvider;

  public DailyChallengeReminderReceiver_MembersInjector(
      Provider<LocalStorage> localStorageProvider) {
    // Java assertions run only when enabled; otherwise a null provider surfaces as a
    // NullPointerException at get().
    assert localStorageProvider != null;
    this.localStorageProvider = localStorageProvider;
  }

  public static MembersInjector<DailyChallengeReminderReceiver> create(
      Provider<LocalStorage> localStorageProvider) {
    return new DailyChallengeReminderReceiver_MembersInjector(
        localStorageProvider);
  }

  @Override
  public void injectMembers(DailyChallengeReminderReceiver instance) {
    if (instance == null) {
      // Fails fast with a clear message instead of a bare field-access error.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.localStorage = localStorageProvider.get();
  }

  /**
   * Static form for this single field; unlike injectMembers it does not check instance for null.
   */
  public static void injectLocalStorage(DailyChallengeReminderReceiver instance, Provider<LocalStorage> localStorageProvider) {
    instance.localStorage = localStorageProvider.get();
  }
}
