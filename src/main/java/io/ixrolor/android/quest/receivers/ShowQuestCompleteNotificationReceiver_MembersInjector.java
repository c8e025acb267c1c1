/*
 * Fills a ShowQuestCompleteNotificationReceiver's event bus and persistence service fields from
 * two providers. The constructor, or create, stores the providers. injectMembers then calls each
 * provider in turn, bus first, and writes both fields. The static injectEventBus and
 * injectQuestPersistenceService write one field each from a provider passed in.
 */
package io.ixrolor.android.quest.receivers;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import io.ixrolor.android.quest.persistence.QuestPersistenceService;

import javax.inject.Provider;

public final class ShowQuestCompleteNotificationReceiver_MembersInjector implements MembersInjector<ShowQuestCompleteNotificationReceiver> {
  private final Provider<Bus> eventBusProvider;

  private final Provider<QuestPersistenceService> questPersistenceServiceProvider;

  public ShowQuestCompleteNotificationReceiver_MembersInjector(Provider<Bus> eventBusProvider, Provider<QuestPersistenceService> questPersistenceServiceProvider) {  
      // Effective only when assertions are enabled; otherwise a null provider goes unnoticed until
      // injection calls it.
      assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;  
      assert questPersistenceServiceProvider != null;
    this.questPersistenceServiceProvider = questPersistenceServiceProvider;
  }

  public static MembersInjector<ShowQuestCompleteNotificationReceiver> create(Provider<Bus> eventBusProvider, Provider<QuestPersistenceService> questPersistenceServiceProvider) {  
      return new ShowQuestCompleteNotificationReceiver_MembersInjector(eventBusProvider, questPersistenceServiceProvider);
  }

  @Override
  public void injectMembers(ShowQuestCompleteNotificationReceiver instance) {  
      // Fails fast on a null receiver, so no provider is asked for a value.
      if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
    instance.questPersistenceService = questPersistenceServiceProvider.get();
  }

  /**
   * Overwrites only the bus field; a null instance throws NullPointerException on assignment.
   */
  public static void injectEventBus(ShowQuestCompleteNotificationReceiver instance, Provider<Bus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  /**
   * Uses the provider passed in, not the stored one, and leaves the bus field as it was.
   */
  public static void injectQuestPersistenceService(ShowQuestCompleteNotificationReceiver instance, Provider<QuestPersistenceService> questPersistenceServiceProvider) {
    instance.questPersistenceService = questPersistenceServiceProvider.get();
  }
}
