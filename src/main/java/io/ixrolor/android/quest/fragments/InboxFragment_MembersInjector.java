/*
 * Fills an InboxFragment's Otto Bus and QuestPersistenceService fields from two Dagger Providers
 * held since construction. injectMembers null-checks the fragment and then calls each provider
 * once; the static inject methods set a single field from a provider supplied by the caller.
 */
package io.ixrolor.android.quest.fragments;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import io.ixrolor.android.quest.persistence.QuestPersistenceService;

import javax.inject.Provider;

public final class InboxFragment_MembersInjector implements MembersInjector<InboxFragment> {
  private final Provider<Bus> eventBusProvider;

  private final Provider<QuestPersistenceService> questPersistenceServiceProvider;

  public InboxFragment_MembersInjector(
      Provider<Bus> eventBusProvider,
      Provider<QuestPersistenceService> questPersistenceServiceProvider) {  
    // Active only with assertions enabled; otherwise a null provider is stored and fails at the
    // first injection.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert questPersistenceServiceProvider != null;
    this.questPersistenceServiceProvider = questPersistenceServiceProvider;
  }

  public static MembersInjector<InboxFragment> create(
      Provider<Bus> eventBusProvider,
      Provider<QuestPersistenceService> questPersistenceServiceProvider) {  
      // The two Provider types differ, so the compiler rejects swapped arguments.
      return new InboxFragment_MembersInjector(eventBusProvider, questPersistenceServiceProvider);
  }

  @Override
  public void injectMembers(InboxFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The bus is set before the persistence service; if the second get() throws, eventBus has
    // already been replaced.
    instance.eventBus = eventBusProvider.get();
    instance.questPersistenceService = questPersistenceServiceProvider.get();
  }

  /**
   * Has no null check, so a null instance raises a NullPointerException on the assignment rather
   * than the message used in injectMembers.
   */
  public static void injectEventBus(InboxFragment instance, Provider<Bus> eventBusProvider) {  
    instance.eventBus = eventBusProvider.get();
  }

  /**
   * Sets the persistence service alone, calling the passed provider's get() once.
   */
  public static void injectQuestPersistenceService(InboxFragment instance, Provider<QuestPersistenceService> questPersistenceServiceProvider) {  
    instance.questPersistenceService = questPersistenceServiceProvider.get();
  }
}
