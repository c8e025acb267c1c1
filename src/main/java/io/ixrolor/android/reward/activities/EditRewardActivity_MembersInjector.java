/*
 * Fills an EditRewardActivity's injectable fields from three stored providers. The constructor and
 * create only keep the providers, and each injectMembers call asks them again. injectMembers runs
 * the inherited base-activity steps for the event bus and local storage first, then sets the
 * activity's own eventBus and rewardPersistenceService. The static inject methods each set one
 * field, for callers that inject fields one at a time.
 */
package io.ixrolor.android.reward.activities;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import io.ixrolor.android.app.activities.BaseActivity_MembersInjector;
import io.ixrolor.android.app.utils.LocalStorage;
import io.ixrolor.android.reward.persistence.RewardPersistenceService;

import javax.inject.Provider;

public final class EditRewardActivity_MembersInjector implements MembersInjector<EditRewardActivity> {
  private final Provider<Bus> eventBusProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<RewardPersistenceService> rewardPersistenceServiceProvider;

  public EditRewardActivity_MembersInjector(
      Provider<Bus> eventBusProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<RewardPersistenceService> rewardPersistenceServiceProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails with a NullPointerException at its first get() in injectMembers.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert localStorageProvider != null;
    this.localStorageProvider = localStorageProvider;
    assert rewardPersistenceServiceProvider != null;
    this.rewardPersistenceServiceProvider = rewardPersistenceServiceProvider;
  }

  public static MembersInjector<EditRewardActivity> create(
      Provider<Bus> eventBusProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<RewardPersistenceService> rewardPersistenceServiceProvider) {
    return new EditRewardActivity_MembersInjector(
        eventBusProvider, localStorageProvider, rewardPersistenceServiceProvider);
  }

  @Override
  public void injectMembers(EditRewardActivity instance) {
    // A null activity is rejected before any provider's get() is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider);
    BaseActivity_MembersInjector.injectLocalStorage(instance, localStorageProvider);
    // This is set after the base-class steps, from the same provider used for them.
    instance.eventBus = eventBusProvider.get();
    instance.rewardPersistenceService = rewardPersistenceServiceProvider.get();
  }

  public static void injectEventBus(
      EditRewardActivity instance, Provider<Bus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectRewardPersistenceService(
      EditRewardActivity instance, Provider<RewardPersistenceService> rewardPersistenceServiceProvider) {
    instance.rewardPersistenceService = rewardPersistenceServiceProvider.get();
  }
}
