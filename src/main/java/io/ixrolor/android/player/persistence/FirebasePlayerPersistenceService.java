/*
 * Stores Player records in the players collection with only the base service's behaviour; unlike
 * the pet service it takes no LocalStorage and adds no save hook or queries.
 */
package io.ixrolor.android.player.persistence;

import com.google.gson.Gson;
import com.squareup.otto.Bus;

import io.ixrolor.android.app.persistence.BaseFirebasePersistenceService;
import io.ixrolor.android.player.data.Player;

public class FirebasePlayerPersistenceService extends BaseFirebasePersistenceService<Player> implements PlayerPersistenceService {

    public FirebasePlayerPersistenceService(Bus eventBus, Gson gson) {
        super(eventBus, gson);
    }

    @Override
    protected Class<Player> getModelClass() {
        return Player.class;
    }

    @Override
    protected String getCollectionName() {
        return "players";
    }
}
