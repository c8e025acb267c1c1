/*
 * Supplies ExperienceRewardGenerator for the injector: get() resolves the LocalStorage provider
 * and passes it to RewardGeneratorModule.provideExperienceRewardGenerator. Nothing is cached here,
 * so each get() runs the module method again.
 */
package io.ixrolor.android.app.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ixrolor.android.app.utils.LocalStorage;
import io.ixrolor.android.quest.generators.ExperienceRewardGenerator;

import javax.inject.Provider;

public final class RewardGeneratorModule_ProvideExperienceRewardGeneratorFactory implements Factory<ExperienceRewardGenerator> {
  private final RewardGeneratorModule module;

  private final Provider<LocalStorage> localStorageProvider;

  public RewardGeneratorModule_ProvideExperienceRewardGeneratorFactory(RewardGeneratorModule module, Provider<LocalStorage> localStorageProvider) {
    assert module != null;
    this.module = module;
    assert localStorageProvider != null;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public ExperienceRewardGenerator get() {
    // LocalStorage is resolved at call time, and a null generator throws here with the given
    // message.
    return Preconditions.checkNotNull(
        module.provideExperienceRewardGenerator(localStorageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExperienceRewardGenerator> create(RewardGeneratorModule module, Provider<LocalStorage> localStorageProvider) {
    return new RewardGeneratorModule_ProvideExperienceRewardGeneratorFactory(module, localStorageProvider);
  }
}
