/*
 * Fills the event bus and persistence service fields of a SnoozeQuestReceiver from two providers
 * kept at construction. Every injectMembers call asks each provider for a value again and assigns
 * both fields. The static injectEventBus and injectQuestPersistenceService each set one field from
 * a provider passed as an argument.
 */
package io.ixrolor.android.quest.receivers;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import io.ixrolor.android.quest.persistence.QuestPersistenceService;

import javax.inject.Provider;

public final class SnoozeQuestReceiver_MembersInjector implements MembersInjector<SnoozeQuestReceiver> {
  private final Provider<Bus> eventBusProvider;

  private final Provider<QuestPersistenceService> questPersistenceServiceProvider;

  public SnoozeQuestReceiver_MembersInjector(Provider<Bus> eventBusProvider, Provider<QuestPersistenceService> questPersistenceServiceProvider) {  
      // Runs only when assertions are enabled; a null provider otherwise surfaces on its first
      // get() call.
      assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;  
      assert questPersistenceServiceProvider != null;
    this.questPersistenceServiceProvider = questPersistenceServiceProvider;
  }

  public static MembersInjector<SnoozeQuestReceiver> create(Provider<Bus> eventBusProvider, Provider<QuestPersistenceService> questPersistenceServiceProvider) {  
      return new SnoozeQuestReceiver_MembersInjector(eventBusProvider, questPersistenceServiceProvider);
  }

  @Override
  public void injectMembers(SnoozeQuestReceiver instance) {  
      // Throws before either provider is called if no receiver is given.
      if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
    instance.questPersistenceService = questPersistenceServiceProvider.get();
  }

  /**
   * Sets just the bus field with no null check on the instance.
   */
  public static void injectEventBus(SnoozeQuestReceiver instance, Provider<Bus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectQuestPersistenceService(SnoozeQuestReceiver instance, Provider<QuestPersistenceService> questPersistenceServiceProvider) {
    instance.questPersistenceService = questPersistenceServiceProvider.get();
  }
}
