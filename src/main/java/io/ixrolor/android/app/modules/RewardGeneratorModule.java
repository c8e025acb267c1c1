/*
 * Provides the experience and coins reward generators as singletons. Both are built on the same
 * injected LocalStorage, so a graph using this module must also supply LocalStorage.
 */
package io.ixrolor.android.app.modules;

import dagger.Provides;

import io.ixrolor.android.app.utils.LocalStorage;
import io.ixrolor.android.quest.generators.CoinsRewardGenerator;
import io.ixrolor.android.quest.generators.ExperienceRewardGenerator;

import javax.inject.Singleton;

@dagger.Module
public class RewardGeneratorModule {

    @Provides
    @Singleton
    public ExperienceRewardGenerator provideExperienceRewardGenerator(LocalStorage localStorage) {
        return new ExperienceRewardGenerator(localStorage);
    }

    @Provides
    @Singleton
    public CoinsRewardGenerator provideCoinsRewardGenerator(LocalStorage localStorage) {
        return new CoinsRewardGenerator(localStorage);
    }
}
