package io.ixrolor.android.challenge.fragments;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import io.ixrolor.android.challenge.persistence.ChallengePersistenceService;

import javax.inject.Provider;

/**
 * Fills eventBus and challengePersistenceService on a ChallengeListFragment from their providers.
 */
public final class ChallengeListFragment_MembersInjector implements MembersInjector<ChallengeListFragment> {
  private final Provider<Bus> eventBusProvider;

  private final Provider<ChallengePersistenceService> challengePersistenceServiceProvider;

  public ChallengeListFragment_MembersInjector(
      Provider<Bus> eventBusProvider,
      Provider<ChallengePersistenceService> challengePersistenceServiceProvider) {
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert challengePersistenceServiceProvider != null;
    this.challengePersistenceServiceProvider = challengePersistenceServiceProvider;
  }

  public static MembersInjector<ChallengeListFragment> create(
      Provider<Bus> eventBusProvider,
      Provider<ChallengePersistenceService> challengePersistenceServiceProvider) {
    return new ChallengeListFragment_MembersInjector(
        eventBusProvider,
        challengePersistenceServiceProvider);
  }

  @Override
  public void injectMembers(ChallengeListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
    instance.challengePersistenceService = challengePersistenceServiceProvider.get();
  }

  public static void injectEventBus(ChallengeListFragment instance, Provider<Bus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectChallengePersistenceService(ChallengeListFragment instance, Provider<ChallengePersistenceService> challengePersistenceServiceProvider) {
    instance.challengePersistenceService = challengePersistenceServiceProvider.get();
  }
}
