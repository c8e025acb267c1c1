/*
 * Supplies a StartQuestTimerReceiver with an Otto Bus and a QuestPersistenceService through Dagger
 * Providers kept since construction. injectMembers fetches both, bus first, and assigns them to
 * the receiver's fields, while the two static inject methods each set a single field from a
 * provider handed in on that call.
 */
package io.ixrolor.android.quest.receivers;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import io.ixrolor.android.quest.persistence.QuestPersistenceService;

import javax.inject.Provider;

public final class StartQuestTimerReceiver_MembersInjector implements MembersInjector<StartQuestTimerReceiver> {
  private final Provider<Bus> eventBusProvider;
  private final Provider<QuestPersistenceService> questPersistenceServiceProvider;

  public StartQuestTimerReceiver_MembersInjector(
      Provider<Bus> eventBusProvider,
      Provider<QuestPersistenceService> questPersistenceServiceProvider) {
    // Asserts fire only when assertions are enabled; otherwise a null provider is kept and fails
    // at its first get().
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert questPersistenceServiceProvider != null;
    this.questPersistenceServiceProvider = questPersistenceServiceProvider;
  }

  public static MembersInjector<StartQuestTimerReceiver> create(
      Provider<Bus> eventBusProvider,
      Provider<QuestPersistenceService> questPersistenceServiceProvider) {
    return new StartQuestTimerReceiver_MembersInjector(eventBusProvider, questPersistenceServiceProvider);
  }

  @Override
  public void injectMembers(StartQuestTimerReceiver instance) {
    // Throws before either provider is touched, so a null receiver leaves no provider queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so whether receivers share one Bus depends on how the
    // providers are scoped.
    instance.eventBus = eventBusProvider.get();
    instance.questPersistenceService = questPersistenceServiceProvider.get();
  }

  /**
   * Sets only eventBus, without the null check injectMembers applies.
   */
  public static void injectEventBus(StartQuestTimerReceiver instance,
      Provider<Bus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  /**
   * Sets only questPersistenceService, without a null check on instance.
   */
  public static void injectQuestPersistenceService(StartQuestTimerReceiver instance,
      Provider<QuestPersistenceService> questPersistenceServiceProvider) {
    instance.questPersistenceService = questPersistenceServiceProvider.get();
  }
}
