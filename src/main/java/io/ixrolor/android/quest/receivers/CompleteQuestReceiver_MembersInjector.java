/*
 * Fills the persistence service and event bus fields of a CompleteQuestReceiver from two
 * providers. The constructor, or create, keeps the providers. injectMembers then asks each
 * provider for a value on every call and assigns both fields. The two static methods each set one
 * field for callers that inject the fields separately.
 */
package io.ixrolor.android.quest.receivers;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import io.ixrolor.android.quest.persistence.QuestPersistenceService;

import javax.inject.Provider;

public final class CompleteQuestReceiver_MembersInjector implements MembersInjector<CompleteQuestReceiver> {
  private final Provider<QuestPersistenceService> questPersistenceServiceProvider;

  private final Provider<Bus> eventBusProvider;

  public CompleteQuestReceiver_MembersInjector(Provider<QuestPersistenceService> questPersistenceServiceProvider, Provider<Bus> eventBusProvider) {  
      // These checks run only when assertions are enabled; otherwise a null provider is not caught
      // here and fails later, at the first get() call.
      assert questPersistenceServiceProvider != null;
    this.questPersistenceServiceProvider = questPersistenceServiceProvider;  
      assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<CompleteQuestReceiver> create(Provider<QuestPersistenceService> questPersistenceServiceProvider, Provider<Bus> eventBusProvider) {  
      return new CompleteQuestReceiver_MembersInjector(questPersistenceServiceProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(CompleteQuestReceiver instance) {  
      // A null receiver is rejected before either provider is asked for a value.
      if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.questPersistenceService = questPersistenceServiceProvider.get();
    instance.eventBus = eventBusProvider.get();
  }

  /**
   * Sets only this field; a null instance throws NullPointerException on the assignment.
   */
  public static void injectQuestPersistenceService(CompleteQuestReceiver instance, Provider<QuestPersistenceService> questPersistenceServiceProvider) {
    instance.questPersistenceService = questPersistenceServiceProvider.get();
  }

  public static void injectEventBus(CompleteQuestReceiver instance, Provider<Bus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }
}
