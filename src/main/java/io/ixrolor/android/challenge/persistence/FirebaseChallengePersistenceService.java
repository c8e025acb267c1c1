/*
 * Ties the shared Firebase persistence base to Challenge objects. It names the model class and the
 * "challenges" collection. Its onObjectSaved hook announces the saved challenge on the Otto bus.
 */
package io.ixrolor.android.challenge.persistence;

import com.google.gson.Gson;
import com.squareup.otto.Bus;

import io.ixrolor.android.app.persistence.BaseFirebasePersistenceService;
import io.ixrolor.android.challenge.data.Challenge;
import io.ixrolor.android.challenge.persistence.events.ChallengeSavedEvent;

public class FirebaseChallengePersistenceService extends BaseFirebasePersistenceService<Challenge> implements ChallengePersistenceService {

    public FirebaseChallengePersistenceService(Bus eventBus, Gson gson) {
        super(eventBus, gson);
    }

    @Override
    protected Class<Challenge> getModelClass() {
        return Challenge.class;
    }

    @Override
    protected String getCollectionName() {
        return "challenges";
    }

    @Override
    protected void onObjectSaved(Challenge challenge) {
        // Bus subscribers receive the saved challenge wrapped in a ChallengeSavedEvent.
        eventBus.post(new ChallengeSavedEvent(challenge));
    }
}
