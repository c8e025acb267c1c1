/*
 * Reads avatars from the "avatars" collection through the shared Firebase base service, querying
 * only the first stored child. find answers once, while listen uses the list-change listener with
 * the same query, so it can answer again when the data changes.
 */
package io.ixrolor.android.avatar.persistence;

import com.google.gson.Gson;
import com.squareup.otto.Bus;

import io.ixrolor.android.app.persistence.BaseFirebasePersistenceService;
import io.ixrolor.android.avatar.Avatar;
import io.ixrolor.android.quest.persistence.OnDataChangedListener;

/**
 * The player has one avatar: find and listen answer with the first one stored (null before the
 * player is created).
 */
public class FirebaseAvatarPersistenceService extends BaseFirebasePersistenceService<Avatar> implements AvatarPersistenceService {

    public FirebaseAvatarPersistenceService(Bus eventBus, Gson gson) {
        super(eventBus, gson);
    }

    @Override
    protected Class<Avatar> getModelClass() {
        return Avatar.class;
    }

    @Override
    protected String getCollectionName() {
        return "avatars";
    }

    @Override
    public void find(OnDataChangedListener<Avatar> listener) {
        // The one-time read; listen below runs the same query as a lasting subscription.
        listenForSingleListChange(getCollectionReference().limitToFirst(1), first(listener));
    }

    @Override
    public void listen(OnDataChangedListener<Avatar> listener) {
        listenForListChange(getCollectionReference().limitToFirst(1), first(listener));
    }
}
