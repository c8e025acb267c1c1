/*
 * Fills a RewardListFragment's event bus, avatar persistence service and reward persistence
 * service from stored providers. The constructor and create only keep the providers; nothing is
 * fetched until injectMembers. That method asks each provider once per call, in field order, and
 * writes the result straight into the fragment. No base-class step runs first, so only these three
 * fields are set. The static inject methods each set a single field from a given provider.
 */
package io.ixrolor.android.reward.fragments;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import io.ixrolor.android.avatar.persistence.AvatarPersistenceService;
import io.ixrolor.android.reward.persistence.RewardPersistenceService;

import javax.inject.Provider;

public final class RewardListFragment_MembersInjector implements MembersInjector<RewardListFragment> {
  private final Provider<Bus> eventBusProvider;

  private final Provider<AvatarPersistenceService> avatarPersistenceServiceProvider;

  private final Provider<RewardPersistenceService> rewardPersistenceServiceProvider;

  public RewardListFragment_MembersInjector(
      Provider<Bus> eventBusProvider,
      Provider<AvatarPersistenceService> avatarPersistenceServiceProvider,
      Provider<RewardPersistenceService> rewardPersistenceServiceProvider) {
    // Asserts are checked only when assertions are enabled; without them a null provider is kept
    // and shows up later as a NullPointerException from get().
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert avatarPersistenceServiceProvider != null;
    this.avatarPersistenceServiceProvider = avatarPersistenceServiceProvider;
    assert rewardPersistenceServiceProvider != null;
    this.rewardPersistenceServiceProvider = rewardPersistenceServiceProvider;
  }

  public static MembersInjector<RewardListFragment> create(
      Provider<Bus> eventBusProvider,
      Provider<AvatarPersistenceService> avatarPersistenceServiceProvider,
      Provider<RewardPersistenceService> rewardPersistenceServiceProvider) {
    return new RewardListFragment_MembersInjector(
        eventBusProvider, avatarPersistenceServiceProvider, rewardPersistenceServiceProvider);
  }

  @Override
  public void injectMembers(RewardListFragment instance) {
    // Rejecting null here means no provider is asked for a value before the check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets whatever its provider returns at this moment; a provider that returns null
    // leaves the field null.
    instance.eventBus = eventBusProvider.get();
    instance.avatarPersistenceService = avatarPersistenceServiceProvider.get();
    instance.rewardPersistenceService = rewardPersistenceServiceProvider.get();
  }

  public static void injectEventBus(
      RewardListFragment instance, Provider<Bus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectAvatarPersistenceService(
      RewardListFragment instance, Provider<AvatarPersistenceService> avatarPersistenceServiceProvider) {
    instance.avatarPersistenceService = avatarPersistenceServiceProvider.get();
  }

  public static void injectRewardPersistenceService(
      RewardListFragment instance, Provider<RewardPersistenceService> rewardPersistenceServiceProvider) {
    instance.rewardPersistenceService = rewardPersistenceServiceProvider.get();
  }
}
