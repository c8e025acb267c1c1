/*
 * Fills the event bus and persistence service fields of a RemindStartQuestReceiver from two
 * providers kept at construction. injectMembers asks each provider for a value on every call, so
 * whether receivers share one instance depends on the providers. injectEventBus and
 * injectQuestPersistenceService each set a single field.
 */
package io.ixrolor.android.quest.receivers;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import io.ixrolor.android.quest.persistence.QuestPersistenceService;

import javax.inject.Provider;

public final class RemindStartQuestReceiver_MembersInjector implements MembersInjector<RemindStartQuestReceiver> {
  private final Provider<Bus> eventBusProvider;

  private final Provider<QuestPersistenceService> questPersistenceServiceProvider;

  public RemindStartQuestReceiver_MembersInjector(Provider<Bus> eventBusProvider, Provider<QuestPersistenceService> questPersistenceServiceProvider) {  
      // Checked only when assertions are enabled; with them off, a null provider is stored and
      // fails on its first get() call.
      assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;  
      assert questPersistenceServiceProvider != null;
    this.questPersistenceServiceProvider = questPersistenceServiceProvider;
  }

  public static MembersInjector<RemindStartQuestReceiver> create(Provider<Bus> eventBusProvider, Provider<QuestPersistenceService> questPersistenceServiceProvider) {  
      return new RemindStartQuestReceiver_MembersInjector(eventBusProvider, questPersistenceServiceProvider);
  }

  @Override
  public void injectMembers(RemindStartQuestReceiver instance) {  
      // Throws before any provider is called, so a null receiver leaves the providers untouched.
      if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
    instance.questPersistenceService = questPersistenceServiceProvider.get();
  }

  /**
   * Assigns just the bus and does not check the instance for null.
   */
  public static void injectEventBus(RemindStartQuestReceiver instance, Provider<Bus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectQuestPersistenceService(RemindStartQuestReceiver instance, Provider<QuestPersistenceService> questPersistenceServiceProvider) {
    instance.questPersistenceService = questPersistenceServiceProvider.get();
  }
}
