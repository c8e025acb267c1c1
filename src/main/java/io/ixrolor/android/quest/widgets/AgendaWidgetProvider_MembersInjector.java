/*
 * Dagger members injector that fills AgendaWidgetProvider's eventBus and questPersistenceService
 * fields from two Providers kept since construction. Each injectMembers call checks the target,
 * then calls get on each Provider and assigns the results in field order. The static inject
 * methods set one field each from a given Provider, so nothing here runs until a caller invokes
 * one of these.
 */
package io.ixrolor.android.quest.widgets;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import io.ixrolor.android.quest.persistence.QuestPersistenceService;

import javax.inject.Provider;

public final class AgendaWidgetProvider_MembersInjector implements MembersInjector<AgendaWidgetProvider> {
  private final Provider<Bus> eventBusProvider;

  private final Provider<QuestPersistenceService> questPersistenceServiceProvider;

  public AgendaWidgetProvider_MembersInjector(Provider<Bus> eventBusProvider, Provider<QuestPersistenceService> questPersistenceServiceProvider) {  
    // The asserts check only when JVM assertions are enabled; otherwise a null Provider is stored
    // and the null shows up later as a NullPointerException at get().
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert questPersistenceServiceProvider != null;
    this.questPersistenceServiceProvider = questPersistenceServiceProvider;
  }

  public static MembersInjector<AgendaWidgetProvider> create(Provider<Bus> eventBusProvider, Provider<QuestPersistenceService> questPersistenceServiceProvider) {  
      return new AgendaWidgetProvider_MembersInjector(eventBusProvider, questPersistenceServiceProvider);
  }

  @Override
  public void injectMembers(AgendaWidgetProvider instance) {  
    // A null target fails here, before any Provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      instance.eventBus = eventBusProvider.get();
      instance.questPersistenceService = questPersistenceServiceProvider.get();
  }

  /**
   * The static setters skip the null check, so a null instance throws on the assignment after
   * get() has already run.
   */
  public static void injectEventBus(AgendaWidgetProvider instance, Provider<Bus> eventBusProvider) {  
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectQuestPersistenceService(AgendaWidgetProvider instance, Provider<QuestPersistenceService> questPersistenceServiceProvider) {  
    instance.questPersistenceService = questPersistenceServiceProvider.get();
  }

}
