/*
 * Ties the shared Firebase persistence base to rewards. The base gets the event bus and Gson from
 * the constructor, and it reads the model class and the collection name, "rewards", from the two
 * overrides.
 */
package io.ixrolor.android.reward.persistence;

import com.google.gson.Gson;
import com.squareup.otto.Bus;

import io.ixrolor.android.app.persistence.BaseFirebasePersistenceService;
import io.ixrolor.android.reward.data.Reward;

public class FirebaseRewardPersistenceService extends BaseFirebasePersistenceService<Reward> implements RewardPersistenceService {

    public FirebaseRewardPersistenceService(Bus eventBus, Gson gson) {
        super(eventBus, gson);
    }

    @Override
    protected Class<Reward> getModelClass() {
        return Reward.class;
    }

    @Override
    protected String getCollectionName() {
        return "rewards";
    }
}
