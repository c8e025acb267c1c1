/*
 * Supplies CoinsRewardGenerator for the injector: get() resolves the LocalStorage provider and
 * passes the result to RewardGeneratorModule.provideCoinsRewardGenerator. The factory keeps no
 * instance, so each get() calls the module method again.
 */
package io.ixrolor.android.app.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ixrolor.android.app.utils.LocalStorage;
import io.ixrolor.android.quest.generators.CoinsRewardGenerator;

import javax.inject.Provider;

public final class RewardGeneratorModule_ProvideCoinsRewardGeneratorFactory implements Factory<CoinsRewardGenerator> {
  private final RewardGeneratorModule module;

  private final Provider<LocalStorage> localStorageProvider;

  public RewardGeneratorModule_ProvideCoinsRewardGeneratorFactory(RewardGeneratorModule module, Provider<LocalStorage> localStorageProvider) {
    assert module != null;
    this.module = module;
    assert localStorageProvider != null;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public CoinsRewardGenerator get() {
    // Resolves LocalStorage on each call; a null generator throws with the given message.
    return Preconditions.checkNotNull(
        module.provideCoinsRewardGenerator(localStorageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CoinsRewardGenerator> create(RewardGeneratorModule module, Provider<LocalStorage> localStorageProvider) {
    return new RewardGeneratorModule_ProvideCoinsRewardGeneratorFactory(module, localStorageProvider);
  }
}
