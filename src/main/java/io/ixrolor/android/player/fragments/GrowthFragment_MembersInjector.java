/*
 * Keeps one provider per injected GrowthFragment field. injectMembers rejects null, then pulls a
 * value from each provider and writes the field directly, calling no superclass helper. create
 * wraps the constructor, and the two static methods set one field each.
 */
package io.ixrolor.android.player.fragments;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import io.ixrolor.android.quest.persistence.QuestPersistenceService;

import javax.inject.Provider;

/**
 * Fills eventBus and questPersistenceService on a GrowthFragment from their providers.
 */
public final class GrowthFragment_MembersInjector implements MembersInjector<GrowthFragment> {
  private final Provider<Bus> eventBusProvider;

  private final Provider<QuestPersistenceService> questPersistenceServiceProvider;

  public GrowthFragment_MembersInjector(
      Provider<Bus> eventBusProvider,
      Provider<QuestPersistenceService> questPersistenceServiceProvider) {
    // Asserts run only with assertions enabled, so a null provider may otherwise be stored.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert questPersistenceServiceProvider != null;
    this.questPersistenceServiceProvider = questPersistenceServiceProvider;
  }

  public static MembersInjector<GrowthFragment> create(
      Provider<Bus> eventBusProvider,
      Provider<QuestPersistenceService> questPersistenceServiceProvider) {
    return new GrowthFragment_MembersInjector(
        eventBusProvider,
        questPersistenceServiceProvider);
  }

  @Override
  public void injectMembers(GrowthFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Values are pulled on each call, so injecting twice asks the providers twice.
    instance.eventBus = eventBusProvider.get();
    instance.questPersistenceService = questPersistenceServiceProvider.get();
  }

  /**
   * Sets only eventBus, without the null check injectMembers makes.
   */
  public static void injectEventBus(GrowthFragment instance, Provider<Bus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  /**
   * Likewise for the quest service alone.
   */
  public static void injectQuestPersistenceService(GrowthFragment instance, Provider<QuestPersistenceService> questPersistenceServiceProvider) {
    instance.questPersistenceService = questPersistenceServiceProvider.get();
  }
}
