/*
 * Builds a PersistentRepeatingQuestScheduler for the injector from three providers: the plain
 * scheduler, the quest persistence service and the repeating-quest persistence service. get()
 * resolves all three and passes them, in that order, to
 * SchedulerModule.providePersistentRepeatingQuestScheduler. The factory keeps no instance of its
 * own, so each get() calls the module method again.
 */
package io.ixrolor.android.app.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ixrolor.android.quest.persistence.QuestPersistenceService;
import io.ixrolor.android.quest.persistence.RepeatingQuestPersistenceService;
import io.ixrolor.android.quest.schedulers.PersistentRepeatingQuestScheduler;
import io.ixrolor.android.quest.schedulers.RepeatingQuestScheduler;

import javax.inject.Provider;

public final class SchedulerModule_ProvidePersistentRepeatingQuestSchedulerFactory implements Factory<PersistentRepeatingQuestScheduler> {
  private final SchedulerModule module;

  private final Provider<RepeatingQuestScheduler> repeatingQuestSchedulerProvider;

  private final Provider<QuestPersistenceService> questPersistenceServiceProvider;

  private final Provider<RepeatingQuestPersistenceService> repeatingQuestPersistenceServiceProvider;

  /**
   * Providers are stored, not resolved, so nothing is built until get() runs; the asserts only act
   * when assertions are enabled.
   */
  public SchedulerModule_ProvidePersistentRepeatingQuestSchedulerFactory(SchedulerModule module, Provider<RepeatingQuestScheduler> repeatingQuestSchedulerProvider, Provider<QuestPersistenceService> questPersistenceServiceProvider, Provider<RepeatingQuestPersistenceService> repeatingQuestPersistenceServiceProvider) {
    assert module != null;
    this.module = module;
    assert repeatingQuestSchedulerProvider != null;
    this.repeatingQuestSchedulerProvider = repeatingQuestSchedulerProvider;
    assert questPersistenceServiceProvider != null;
    this.questPersistenceServiceProvider = questPersistenceServiceProvider;
    assert repeatingQuestPersistenceServiceProvider != null;
    this.repeatingQuestPersistenceServiceProvider = repeatingQuestPersistenceServiceProvider;
  }

  @Override
  public PersistentRepeatingQuestScheduler get() {
    // Arguments are evaluated left to right, so the plain scheduler is obtained before the two
    // persistence services; a null result throws with the given message.
    return Preconditions.checkNotNull(
        module.providePersistentRepeatingQuestScheduler(repeatingQuestSchedulerProvider.get(), questPersistenceServiceProvider.get(), repeatingQuestPersistenceServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor, taking the same arguments in the same order.
   */
  public static Factory<PersistentRepeatingQuestScheduler> create(SchedulerModule module, Provider<RepeatingQuestScheduler> repeatingQuestSchedulerProvider, Provider<QuestPersistenceService> questPersistenceServiceProvider, Provider<RepeatingQuestPersistenceService> repeatingQuestPersistenceServiceProvider) {
    return new SchedulerModule_ProvidePersistentRepeatingQuestSchedulerFactory(module, repeatingQuestSchedulerProvider, questPersistenceServiceProvider, repeatingQuestPersistenceServiceProvider);
  }
}
