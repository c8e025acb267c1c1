/*
 * Dagger factory for AndroidCalendarQuestListPersistenceService. get() pulls a quest persistence
 * service, a repeating-quest persistence service, an experience reward generator and a coins
 * reward generator from their providers, in that order, and passes them to
 * AndroidCalendarPersistenceModule.provideQuestListReader. The module and the four providers are
 * fixed at construction, and each get() returns whatever the module method produces on that call,
 * with no caching in this class.
 */
package io.ixrolor.android.app.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ixrolor.android.app.services.readers.AndroidCalendarQuestListPersistenceService;
import io.ixrolor.android.quest.generators.CoinsRewardGenerator;
import io.ixrolor.android.quest.generators.ExperienceRewardGenerator;
import io.ixrolor.android.quest.persistence.QuestPersistenceService;
import io.ixrolor.android.quest.persistence.RepeatingQuestPersistenceService;

import javax.inject.Provider;

public final class AndroidCalendarPersistenceModule_ProvideQuestListReaderFactory implements Factory<AndroidCalendarQuestListPersistenceService> {
  private final AndroidCalendarPersistenceModule module;

  private final Provider<QuestPersistenceService> questPersistenceServiceProvider;

  private final Provider<RepeatingQuestPersistenceService> repeatingQuestPersistenceServiceProvider;

  private final Provider<ExperienceRewardGenerator> experienceRewardGeneratorProvider;

  private final Provider<CoinsRewardGenerator> coinsRewardGeneratorProvider;

  /**
   * Every argument must be non-null; the asserts check this only when assertions are enabled, so
   * otherwise a null shows up first on get().
   */
  public AndroidCalendarPersistenceModule_ProvideQuestListReaderFactory(AndroidCalendarPersistenceModule module, Provider<QuestPersistenceService> questPersistenceServiceProvider, Provider<RepeatingQuestPersistenceService> repeatingQuestPersistenceServiceProvider, Provider<ExperienceRewardGenerator> experienceRewardGeneratorProvider, Provider<CoinsRewardGenerator> coinsRewardGeneratorProvider) {  
    assert module != null;
    this.module = module;
    assert questPersistenceServiceProvider != null;
    this.questPersistenceServiceProvider = questPersistenceServiceProvider;
    assert repeatingQuestPersistenceServiceProvider != null;
    this.repeatingQuestPersistenceServiceProvider = repeatingQuestPersistenceServiceProvider;
    assert experienceRewardGeneratorProvider != null;
    this.experienceRewardGeneratorProvider = experienceRewardGeneratorProvider;
    assert coinsRewardGeneratorProvider != null;
    this.coinsRewardGeneratorProvider = coinsRewardGeneratorProvider;
  }

  @Override
  public AndroidCalendarQuestListPersistenceService get() {
    // The providers are called in argument order just before the module method runs, so each
    // dependency is resolved on every get(). A null result throws NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideQuestListReader(questPersistenceServiceProvider.get(), repeatingQuestPersistenceServiceProvider.get(), experienceRewardGeneratorProvider.get(), coinsRewardGeneratorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator that simply calls the constructor, for callers that want the Factory type.
   */
  public static Factory<AndroidCalendarQuestListPersistenceService> create(AndroidCalendarPersistenceModule module, Provider<QuestPersistenceService> questPersistenceServiceProvider, Provider<RepeatingQuestPersistenceService> repeatingQuestPersistenceServiceProvider, Provider<ExperienceRewardGenerator> experienceRewardGeneratorProvider, Provider<CoinsRewardGenerator> coinsRewardGeneratorProvider) {  
    return new AndroidCalendarPersistenceModule_ProvideQuestListReaderFactory(module, questPersistenceServiceProvider, repeatingQuestPersistenceServiceProvider, experienceRewardGeneratorProvider, coinsRewardGeneratorProvider);
  }
}
