/*
 * Fills an EditChallengeActivity's injectable fields from three providers: the base-activity event
 * bus and local storage, then the activity's own event bus and challenge persistence service. The
 * constructor and the static create factory both capture the providers. injectMembers calls get()
 * on a provider for each field at the moment it runs, so every injection gets whatever the
 * providers return then. The static injectEventBus and injectChallengePersistenceService each set
 * one subclass field on its own.
 */
package io.ixrolor.android.challenge.activities;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import io.ixrolor.android.app.activities.BaseActivity_MembersInjector;
import io.ixrolor.android.app.utils.LocalStorage;
import io.ixrolor.android.challenge.persistence.ChallengePersistenceService;

import javax.inject.Provider;

public final class EditChallengeActivity_MembersInjector implements MembersInjector<EditChallengeActivity> {
  private final Provider<Bus> eventBusProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<ChallengePersistenceService> challengePersistenceServiceProvider;

  public EditChallengeActivity_MembersInjector(
      Provider<Bus> eventBusProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<ChallengePersistenceService> challengePersistenceServiceProvider) {
    // An assert runs only when the JVM has assertions enabled. Without them a null provider is
    // stored here and only fails later, at its first get().
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert localStorageProvider != null;
    this.localStorageProvider = localStorageProvider;
    assert challengePersistenceServiceProvider != null;
    this.challengePersistenceServiceProvider = challengePersistenceServiceProvider;
  }

  public static MembersInjector<EditChallengeActivity> create(
      Provider<Bus> eventBusProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<ChallengePersistenceService> challengePersistenceServiceProvider) {
    return new EditChallengeActivity_MembersInjector(
        eventBusProvider, localStorageProvider, challengePersistenceServiceProvider);
  }

  @Override
  public void injectMembers(EditChallengeActivity instance) {
    if (instance == null) {
      // A null activity is rejected before any provider is queried.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set first through BaseActivity_MembersInjector, then the subclass
    // fields. The Bus provider is read twice, one get() per assignment.
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider);
    BaseActivity_MembersInjector.injectLocalStorage(instance, localStorageProvider);
    instance.eventBus = eventBusProvider.get();
    instance.challengePersistenceService = challengePersistenceServiceProvider.get();
  }

  /**
   * Sets only the activity's own event bus field and leaves the base-class fields unchanged.
   */
  public static void injectEventBus(
      EditChallengeActivity instance, Provider<Bus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectChallengePersistenceService(
      EditChallengeActivity instance,
      Provider<ChallengePersistenceService> challengePersistenceServiceProvider) {
    instance.challengePersistenceService = challengePersistenceServiceProvider.get();
  }
}
