/*
 * Fills an OverviewFragment's Otto Bus and QuestPersistenceService fields from two Dagger
 * Providers stored when the injector is built. Each injectMembers call null-checks the fragment
 * and asks both providers afresh, while the static inject methods each set one field from a
 * provider the caller passes.
 */
package io.ixrolor.android.quest.fragments;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import io.ixrolor.android.quest.persistence.QuestPersistenceService;

import javax.inject.Provider;

public final class OverviewFragment_MembersInjector implements MembersInjector<OverviewFragment> {
  private final Provider<Bus> eventBusProvider;

  private final Provider<QuestPersistenceService> questPersistenceServiceProvider;

  public OverviewFragment_MembersInjector(
      Provider<Bus> eventBusProvider,
      Provider<QuestPersistenceService> questPersistenceServiceProvider) {  
    // These asserts are skipped unless assertions are enabled, so a null provider can slip through
    // and fail only on get().
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert questPersistenceServiceProvider != null;
    this.questPersistenceServiceProvider = questPersistenceServiceProvider;
  }

  public static MembersInjector<OverviewFragment> create(
      Provider<Bus> eventBusProvider,
      Provider<QuestPersistenceService> questPersistenceServiceProvider) {  
      // Mirrors the constructor; the distinct Provider types make swapped arguments a compile
      // error.
      return new OverviewFragment_MembersInjector(eventBusProvider, questPersistenceServiceProvider);
  }

  @Override
  public void injectMembers(OverviewFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in a fixed order, bus first, so a failure in the second provider leaves
    // the bus already set.
    instance.eventBus = eventBusProvider.get();
    instance.questPersistenceService = questPersistenceServiceProvider.get();
  }

  /**
   * Writes eventBus alone, with no null check of the fragment.
   */
  public static void injectEventBus(OverviewFragment instance, Provider<Bus> eventBusProvider) {  
    instance.eventBus = eventBusProvider.get();
  }

  /**
   * Writes only questPersistenceService, leaving eventBus as it was.
   */
  public static void injectQuestPersistenceService(OverviewFragment instance, Provider<QuestPersistenceService> questPersistenceServiceProvider) {  
    instance.questPersistenceService = questPersistenceServiceProvider.get();
  }
}
