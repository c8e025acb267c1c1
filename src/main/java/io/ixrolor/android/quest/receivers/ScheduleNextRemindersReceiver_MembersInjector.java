/*
 * Sets the single persistence service field of a ScheduleNextRemindersReceiver from one provider.
 * The provider is kept at construction. injectMembers, or the static
 * injectQuestPersistenceService, asks it for a value each time it runs.
 */
package io.ixrolor.android.quest.receivers;

import dagger.MembersInjector;

import io.ixrolor.android.quest.persistence.QuestPersistenceService;

import javax.inject.Provider;

public final class ScheduleNextRemindersReceiver_MembersInjector implements MembersInjector<ScheduleNextRemindersReceiver> {
  private final Provider<QuestPersistenceService> questPersistenceServiceProvider;

  public ScheduleNextRemindersReceiver_MembersInjector(Provider<QuestPersistenceService> questPersistenceServiceProvider) {  
      // This null check applies only when assertions are enabled.
      assert questPersistenceServiceProvider != null;
    this.questPersistenceServiceProvider = questPersistenceServiceProvider;
  }

  public static MembersInjector<ScheduleNextRemindersReceiver> create(Provider<QuestPersistenceService> questPersistenceServiceProvider) {  
      return new ScheduleNextRemindersReceiver_MembersInjector(questPersistenceServiceProvider);
  }

  @Override
  public void injectMembers(ScheduleNextRemindersReceiver instance) {  
      // A null receiver gets a NullPointerException here, before the provider is called.
      if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.questPersistenceService = questPersistenceServiceProvider.get();
  }

  /**
   * Takes the provider as an argument rather than using the stored one.
   */
  public static void injectQuestPersistenceService(ScheduleNextRemindersReceiver instance, Provider<QuestPersistenceService> questPersistenceServiceProvider) {
    instance.questPersistenceService = questPersistenceServiceProvider.get();
  }
}
