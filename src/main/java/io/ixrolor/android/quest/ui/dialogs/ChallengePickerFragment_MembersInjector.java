/*
 * Gives a ChallengePickerFragment its Otto Bus and ChallengePersistenceService through two Dagger
 * Providers held since construction. injectMembers checks the fragment for null, then fetches the
 * bus and the persistence service in that order and writes them into the fragment's fields; the
 * static injectEventBus and injectChallengePersistenceService each set one of those fields from a
 * provider supplied on that call.
 */
package io.ixrolor.android.quest.ui.dialogs;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import io.ixrolor.android.challenge.persistence.ChallengePersistenceService;

import javax.inject.Provider;

public final class ChallengePickerFragment_MembersInjector implements MembersInjector<ChallengePickerFragment> {
  private final Provider<Bus> eventBusProvider;
  private final Provider<ChallengePersistenceService> challengePersistenceServiceProvider;

  public ChallengePickerFragment_MembersInjector(
      Provider<Bus> eventBusProvider,
      Provider<ChallengePersistenceService> challengePersistenceServiceProvider) {
    // Both checks are plain asserts, active only when assertions are enabled; otherwise a null
    // provider is stored and fails at its first get().
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert challengePersistenceServiceProvider != null;
    this.challengePersistenceServiceProvider = challengePersistenceServiceProvider;
  }

  public static MembersInjector<ChallengePickerFragment> create(
      Provider<Bus> eventBusProvider,
      Provider<ChallengePersistenceService> challengePersistenceServiceProvider) {
    return new ChallengePickerFragment_MembersInjector(eventBusProvider, challengePersistenceServiceProvider);
  }

  @Override
  public void injectMembers(ChallengePickerFragment instance) {
    // Throws before any provider is queried, so nothing is assigned for a null fragment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the providers anew, so two fragments receive the same Bus only if the
    // provider returns a shared instance.
    instance.eventBus = eventBusProvider.get();
    instance.challengePersistenceService = challengePersistenceServiceProvider.get();
  }

  /**
   * Sets eventBus alone, with no null check on instance.
   */
  public static void injectEventBus(ChallengePickerFragment instance,
      Provider<Bus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  /**
   * Sets challengePersistenceService alone, with no null check on instance.
   */
  public static void injectChallengePersistenceService(ChallengePickerFragment instance,
      Provider<ChallengePersistenceService> challengePersistenceServiceProvider) {
    instance.challengePersistenceService = challengePersistenceServiceProvider.get();
  }
}
