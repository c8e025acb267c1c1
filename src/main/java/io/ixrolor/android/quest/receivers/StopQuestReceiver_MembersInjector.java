/*
 * Fills the questPersistenceService field of a StopQuestReceiver through Dagger: the constructor
 * or create keeps a Provider, and every injectMembers call pulls one value from it and assigns it
 * to the receiver's field.
 */
package io.ixrolor.android.quest.receivers;

import dagger.MembersInjector;

import io.ixrolor.android.quest.persistence.QuestPersistenceService;

import javax.inject.Provider;

public final class StopQuestReceiver_MembersInjector implements MembersInjector<StopQuestReceiver> {
  private final Provider<QuestPersistenceService> questPersistenceServiceProvider;

  public StopQuestReceiver_MembersInjector(
      Provider<QuestPersistenceService> questPersistenceServiceProvider) {
    // The assert only runs when Java assertions are enabled, so without them a null provider is
    // stored and surfaces as a NullPointerException at the first get().
    assert questPersistenceServiceProvider != null;
    this.questPersistenceServiceProvider = questPersistenceServiceProvider;
  }

  public static MembersInjector<StopQuestReceiver> create(
      Provider<QuestPersistenceService> questPersistenceServiceProvider) {
    return new StopQuestReceiver_MembersInjector(questPersistenceServiceProvider);
  }

  @Override
  public void injectMembers(StopQuestReceiver instance) {
    // A null receiver is rejected before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.questPersistenceService = questPersistenceServiceProvider.get();
  }

  /**
   * Static form setting the same field from a provider passed per call; it skips the null check
   * that injectMembers performs.
   */
  public static void injectQuestPersistenceService(StopQuestReceiver instance,
      Provider<QuestPersistenceService> questPersistenceServiceProvider) {
    instance.questPersistenceService = questPersistenceServiceProvider.get();
  }
}
