/*
 * Fills a RepeatingQuestListFragment's Otto Bus and two persistence services, one for repeating
 * quests and one for plain quests, from Dagger Providers held since construction. The constructor
 * and create take the providers in a fixed order: bus, then repeating-quest service, then quest
 * service. injectMembers calls each provider once in that same order, and the static inject
 * methods each set one field from a provider the caller supplies.
 */
package io.ixrolor.android.quest.fragments;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import io.ixrolor.android.quest.persistence.QuestPersistenceService;
import io.ixrolor.android.quest.persistence.RepeatingQuestPersistenceService;

import javax.inject.Provider;

public final class RepeatingQuestListFragment_MembersInjector implements MembersInjector<RepeatingQuestListFragment> {
  private final Provider<Bus> eventBusProvider;

  private final Provider<RepeatingQuestPersistenceService> repeatingQuestPersistenceServiceProvider;

  private final Provider<QuestPersistenceService> questPersistenceServiceProvider;

  /**
   * Here the repeating-quest provider comes before the quest provider, the reverse of the import
   * order; the distinct types still make a swap a compile error.
   */
  public RepeatingQuestListFragment_MembersInjector(
      Provider<Bus> eventBusProvider,
      Provider<RepeatingQuestPersistenceService> repeatingQuestPersistenceServiceProvider,
      Provider<QuestPersistenceService> questPersistenceServiceProvider) {  
    // Only enforced when assertions are enabled; otherwise a null provider surfaces as a
    // NullPointerException at injection time.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert repeatingQuestPersistenceServiceProvider != null;
    this.repeatingQuestPersistenceServiceProvider = repeatingQuestPersistenceServiceProvider;
    assert questPersistenceServiceProvider != null;
    this.questPersistenceServiceProvider = questPersistenceServiceProvider;
  }

  public static MembersInjector<RepeatingQuestListFragment> create(
      Provider<Bus> eventBusProvider,
      Provider<RepeatingQuestPersistenceService> repeatingQuestPersistenceServiceProvider,
      Provider<QuestPersistenceService> questPersistenceServiceProvider) {  
      // Forwards the three providers unchanged and in the same order to the constructor.
      return new RepeatingQuestListFragment_MembersInjector(eventBusProvider, repeatingQuestPersistenceServiceProvider, questPersistenceServiceProvider);
  }

  @Override
  public void injectMembers(RepeatingQuestListFragment instance) {  
    // Checked before any provider is called, so a null fragment costs no dependency lookups.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If a get() further down throws, the fields assigned before it keep their new values.
    instance.eventBus = eventBusProvider.get();
    instance.repeatingQuestPersistenceService = repeatingQuestPersistenceServiceProvider.get();
    instance.questPersistenceService = questPersistenceServiceProvider.get();
  }

  /**
   * Sets only the bus; a null instance fails on the assignment, since this method does no null
   * check.
   */
  public static void injectEventBus(RepeatingQuestListFragment instance, Provider<Bus> eventBusProvider) {  
    instance.eventBus = eventBusProvider.get();
  }

  /**
   * Replaces only the repeating-quest service, calling the passed provider once.
   */
  public static void injectRepeatingQuestPersistenceService(RepeatingQuestListFragment instance, Provider<RepeatingQuestPersistenceService> repeatingQuestPersistenceServiceProvider) {  
    instance.repeatingQuestPersistenceService = repeatingQuestPersistenceServiceProvider.get();
  }

  /**
   * Replaces only the quest service, leaving the bus and the repeating-quest service as they were.
   */
  public static void injectQuestPersistenceService(RepeatingQuestListFragment instance, Provider<QuestPersistenceService> questPersistenceServiceProvider) {  
    instance.questPersistenceService = questPersistenceServiceProvider.get();
  }
}
