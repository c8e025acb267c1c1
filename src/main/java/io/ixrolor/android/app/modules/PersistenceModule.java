/*
 * Binds each persistence service interface (quests, repeating quests, challenges, player, avatar,
 * pet, rewards) to its Firebase implementation, built from the shared event Bus and Gson. The
 * methods do not depend on one another; the injector calls whichever one a dependent needs. Every
 * method constructs a new object, so nothing is shared between injections.
 */
package io.ixrolor.android.app.modules;

import com.google.gson.Gson;
import com.squareup.otto.Bus;

import dagger.Provides;

import io.ixrolor.android.app.utils.LocalStorage;
import io.ixrolor.android.avatar.persistence.AvatarPersistenceService;
import io.ixrolor.android.avatar.persistence.FirebaseAvatarPersistenceService;
import io.ixrolor.android.challenge.persistence.ChallengePersistenceService;
import io.ixrolor.android.challenge.persistence.FirebaseChallengePersistenceService;
import io.ixrolor.android.pet.persistence.FirebasePetPersistenceService;
import io.ixrolor.android.pet.persistence.PetPersistenceService;
import io.ixrolor.android.player.persistence.FirebasePlayerPersistenceService;
import io.ixrolor.android.player.persistence.PlayerPersistenceService;
import io.ixrolor.android.quest.persistence.FirebaseQuestPersistenceService;
import io.ixrolor.android.quest.persistence.FirebaseRepeatingQuestPersistenceService;
import io.ixrolor.android.quest.persistence.QuestPersistenceService;
import io.ixrolor.android.quest.persistence.RepeatingQuestPersistenceService;
import io.ixrolor.android.reward.persistence.FirebaseRewardPersistenceService;
import io.ixrolor.android.reward.persistence.RewardPersistenceService;

/**
 * Unscoped: each injection gets a service of its own, whose listeners it removes itself.
 */
@dagger.Module
public class PersistenceModule {

    /**
     * Unscoped, so the injector calls this for each QuestPersistenceService it injects; a class
     * holding two injections holds two separate services with separate listener sets.
     */
    @Provides
    public QuestPersistenceService provideQuestPersistenceService(Bus eventBus, Gson gson) {
        return new FirebaseQuestPersistenceService(eventBus, gson);
    }

    @Provides
    public RepeatingQuestPersistenceService provideRepeatingQuestPersistenceService(Bus eventBus, Gson gson) {
        return new FirebaseRepeatingQuestPersistenceService(eventBus, gson);
    }

    @Provides
    public ChallengePersistenceService provideChallengePersistenceService(Bus eventBus, Gson gson) {
        return new FirebaseChallengePersistenceService(eventBus, gson);
    }

    @Provides
    public PlayerPersistenceService providePlayerPersistenceService(Bus eventBus, Gson gson) {
        return new FirebasePlayerPersistenceService(eventBus, gson);
    }

    @Provides
    public AvatarPersistenceService provideAvatarPersistenceService(Bus eventBus, Gson gson) {
        return new FirebaseAvatarPersistenceService(eventBus, gson);
    }

    /**
     * The only provider here that needs LocalStorage, so any graph injecting PetPersistenceService
     * must also be able to provide LocalStorage, for instance through LocalStorageModule.
     */
    @Provides
    public PetPersistenceService providePetPersistenceService(Bus eventBus, Gson gson, LocalStorage localStorage) {
        return new FirebasePetPersistenceService(eventBus, gson, localStorage);
    }

    @Provides
    public RewardPersistenceService provideRewardPersistenceService(Bus eventBus, Gson gson) {
        return new FirebaseRewardPersistenceService(eventBus, gson);
    }
}
