/*
 * Fills five fields of a DayViewFragment from Dagger Providers: an Otto Bus, two persistence
 * services and two repeating-quest schedulers. The providers are captured at construction, either
 * through the constructor or through the static create factory, and are read only when
 * injectMembers runs, which calls get() once per field. Each static inject method sets a single
 * field from a provider passed in and leaves the stored providers alone, so one dependency can be
 * set without the others.
 */
package io.ixrolor.android.quest.fragments;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import io.ixrolor.android.quest.persistence.QuestPersistenceService;
import io.ixrolor.android.quest.persistence.RepeatingQuestPersistenceService;
import io.ixrolor.android.quest.schedulers.PersistentRepeatingQuestScheduler;
import io.ixrolor.android.quest.schedulers.RepeatingQuestScheduler;

import javax.inject.Provider;

public final class DayViewFragment_MembersInjector implements MembersInjector<DayViewFragment> {
  /**
   * There is one final provider per injected field, so an injector always draws each field from
   * the same source for its whole life.
   */
  private final Provider<Bus> eventBusProvider;

  private final Provider<QuestPersistenceService> questPersistenceServiceProvider;

  private final Provider<RepeatingQuestPersistenceService> repeatingQuestPersistenceServiceProvider;

  private final Provider<RepeatingQuestScheduler> repeatingQuestSchedulerProvider;

  private final Provider<PersistentRepeatingQuestScheduler> persistentRepeatingQuestSchedulerProvider;

  public DayViewFragment_MembersInjector(
      Provider<Bus> eventBusProvider,
      Provider<QuestPersistenceService> questPersistenceServiceProvider,
      Provider<RepeatingQuestPersistenceService> repeatingQuestPersistenceServiceProvider,
      Provider<RepeatingQuestScheduler> repeatingQuestSchedulerProvider,
      Provider<PersistentRepeatingQuestScheduler> persistentRepeatingQuestSchedulerProvider) {  
    // These asserts take effect only when the JVM runs with assertions enabled; otherwise a null
    // provider is kept and shows up as a NullPointerException at the first injectMembers call.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert questPersistenceServiceProvider != null;
    this.questPersistenceServiceProvider = questPersistenceServiceProvider;
    assert repeatingQuestPersistenceServiceProvider != null;
    this.repeatingQuestPersistenceServiceProvider = repeatingQuestPersistenceServiceProvider;
    assert repeatingQuestSchedulerProvider != null;
    this.repeatingQuestSchedulerProvider = repeatingQuestSchedulerProvider;
    assert persistentRepeatingQuestSchedulerProvider != null;
    this.persistentRepeatingQuestSchedulerProvider = persistentRepeatingQuestSchedulerProvider;
  }

  /**
   * Every parameter has a distinct Provider type, so passing them in the wrong order fails to
   * compile instead of crossing dependencies.
   */
  public static MembersInjector<DayViewFragment> create(
      Provider<Bus> eventBusProvider,
      Provider<QuestPersistenceService> questPersistenceServiceProvider,
      Provider<RepeatingQuestPersistenceService> repeatingQuestPersistenceServiceProvider,
      Provider<RepeatingQuestScheduler> repeatingQuestSchedulerProvider,
      Provider<PersistentRepeatingQuestScheduler> persistentRepeatingQuestSchedulerProvider) {  
      return new DayViewFragment_MembersInjector(eventBusProvider, questPersistenceServiceProvider, repeatingQuestPersistenceServiceProvider, repeatingQuestSchedulerProvider, persistentRepeatingQuestSchedulerProvider);
  }

  @Override
  public void injectMembers(DayViewFragment instance) {  
    // A null instance is rejected before any provider is asked, so no dependency gets created for
    // a fragment that is not there.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order; if a later get() throws, the fields assigned before it
    // keep their new values.
    instance.eventBus = eventBusProvider.get();
    instance.questPersistenceService = questPersistenceServiceProvider.get();
    instance.repeatingQuestPersistenceService = repeatingQuestPersistenceServiceProvider.get();
    instance.repeatingQuestScheduler = repeatingQuestSchedulerProvider.get();
    instance.persistentRepeatingQuestScheduler = persistentRepeatingQuestSchedulerProvider.get();
  }

  /**
   * Sets only eventBus; unlike injectMembers this has no explicit null check, so a null instance
   * ends in a plain NullPointerException.
   */
  public static void injectEventBus(DayViewFragment instance, Provider<Bus> eventBusProvider) {  
    instance.eventBus = eventBusProvider.get();
  }

  /**
   * Replaces only questPersistenceService, calling the given provider once and leaving the other
   * four fields untouched.
   */
  public static void injectQuestPersistenceService(DayViewFragment instance, Provider<QuestPersistenceService> questPersistenceServiceProvider) {  
    instance.questPersistenceService = questPersistenceServiceProvider.get();
  }

  /**
   * Same single-field pattern, this time for the repeating-quest persistence service.
   */
  public static void injectRepeatingQuestPersistenceService(DayViewFragment instance, Provider<RepeatingQuestPersistenceService> repeatingQuestPersistenceServiceProvider) {  
    instance.repeatingQuestPersistenceService = repeatingQuestPersistenceServiceProvider.get();
  }

  /**
   * Sets just the repeatingQuestScheduler field; the persistentRepeatingQuestScheduler field has
   * its own method below.
   */
  public static void injectRepeatingQuestScheduler(DayViewFragment instance, Provider<RepeatingQuestScheduler> repeatingQuestSchedulerProvider) {  
    instance.repeatingQuestScheduler = repeatingQuestSchedulerProvider.get();
  }

  /**
   * Sets only the persistent scheduler field, from a provider passed in rather than the one stored
   * in the injector.
   */
  public static void injectPersistentRepeatingQuestScheduler(DayViewFragment instance, Provider<PersistentRepeatingQuestScheduler> persistentRepeatingQuestSchedulerProvider) {  
    instance.persistentRepeatingQuestScheduler = persistentRepeatingQuestSchedulerProvider.get();
  }
}
