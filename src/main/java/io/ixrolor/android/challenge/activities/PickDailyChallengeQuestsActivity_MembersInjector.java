/*
 * Injects a PickDailyChallengeQuestsActivity with an event bus, local storage and a quest
 * persistence service. injectMembers sets the base-activity fields through
 * BaseActivity_MembersInjector, then the activity's own event bus and quest service, calling get()
 * on a provider for every assignment. The static injectEventBus and injectQuestPersistenceService
 * make those two subclass assignments one at a time.
 */
package io.ixrolor.android.challenge.activities;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import io.ixrolor.android.app.activities.BaseActivity_MembersInjector;
import io.ixrolor.android.app.utils.LocalStorage;
import io.ixrolor.android.quest.persistence.QuestPersistenceService;

import javax.inject.Provider;

public final class PickDailyChallengeQuestsActivity_MembersInjector implements MembersInjector<PickDailyChallengeQuestsActivity> {
  private final Provider<Bus> eventBusProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<QuestPersistenceService> questPersistenceServiceProvider;

  public PickDailyChallengeQuestsActivity_MembersInjector(
      Provider<Bus> eventBusProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<QuestPersistenceService> questPersistenceServiceProvider) {
    // Checked only with assertions enabled; a null provider otherwise fails later at get().
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert localStorageProvider != null;
    this.localStorageProvider = localStorageProvider;
    assert questPersistenceServiceProvider != null;
    this.questPersistenceServiceProvider = questPersistenceServiceProvider;
  }

  public static MembersInjector<PickDailyChallengeQuestsActivity> create(
      Provider<Bus> eventBusProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<QuestPersistenceService> questPersistenceServiceProvider) {
    return new PickDailyChallengeQuestsActivity_MembersInjector(
        eventBusProvider, localStorageProvider, questPersistenceServiceProvider);
  }

  @Override
  public void injectMembers(PickDailyChallengeQuestsActivity instance) {
    // A null activity throws before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider);
    BaseActivity_MembersInjector.injectLocalStorage(instance, localStorageProvider);
    // Second read of the Bus provider, this time for the field reached through the
    // PickDailyChallengeQuestsActivity type.
    instance.eventBus = eventBusProvider.get();
    instance.questPersistenceService = questPersistenceServiceProvider.get();
  }

  public static void injectEventBus(
      PickDailyChallengeQuestsActivity instance, Provider<Bus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  /**
   * Sets only the quest service; no other field is changed.
   */
  public static void injectQuestPersistenceService(
      PickDailyChallengeQuestsActivity instance,
      Provider<QuestPersistenceService> questPersistenceServiceProvider) {
    instance.questPersistenceService = questPersistenceServiceProvider.get();
  }
}
