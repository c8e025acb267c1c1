/*
 * Stores repeating quests in the "repeatingQuests" collection through the base service, and posts
 * bus events after saves and deletes. A single save and a batch save both post
 * RepeatingQuestsSavedEvent, so subscribers handle one event type. Lookups either query one child
 * on the server or read the whole collection and filter it on the device.
 */
package io.ixrolor.android.quest.persistence;

import com.google.gson.Gson;
import com.squareup.otto.Bus;

import io.ixrolor.android.app.persistence.BaseFirebasePersistenceService;
import io.ixrolor.android.quest.data.RepeatingQuest;
import io.ixrolor.android.quest.persistence.events.RepeatingQuestDeletedEvent;
import io.ixrolor.android.quest.persistence.events.RepeatingQuestsSavedEvent;

import java.util.Collections;
import java.util.List;

public class FirebaseRepeatingQuestPersistenceService extends BaseFirebasePersistenceService<RepeatingQuest> implements RepeatingQuestPersistenceService {

    public FirebaseRepeatingQuestPersistenceService(Bus eventBus, Gson gson) {
        super(eventBus, gson);
    }

    @Override
    protected Class<RepeatingQuest> getModelClass() {
        return RepeatingQuest.class;
    }

    @Override
    protected String getCollectionName() {
        return "repeatingQuests";
    }

    @Override
    protected void onObjectSaved(RepeatingQuest repeatingQuest) {
        // Wrapped in a one-element list so a single save produces the same event as a batch.
        eventBus.post(new RepeatingQuestsSavedEvent(Collections.singletonList(repeatingQuest)));
    }

    @Override
    protected void onObjectsSaved(List<RepeatingQuest> repeatingQuests) {
        eventBus.post(new RepeatingQuestsSavedEvent(repeatingQuests));
    }

    @Override
    protected void onObjectDeleted(String id) {
        eventBus.post(new RepeatingQuestDeletedEvent(id));
    }

    @Override
    public void findByExternalSourceMappingId(String externalSourceMappingId, OnDataChangedListener<RepeatingQuest> listener) {
        // first(listener) reduces the matching list to one repeating quest for the caller.
        listenForSingleListChange(getCollectionReference().orderByChild("externalSourceMappingId").equalTo(externalSourceMappingId), first(listener));
    }

    @Override
    public void findAllForChallenge(String challengeId, OnDataChangedListener<List<RepeatingQuest>> listener) {
        listenForSingleListChange(getCollectionReference().orderByChild("challengeId").equalTo(challengeId), listener);
    }

    @Override
    public void findNotCompletedNotForChallenge(String challengeId, OnDataChangedListener<List<RepeatingQuest>> listener) {
        // The whole collection is read and filtered on the device. A repeating quest passes only
        // if it has no completedAt and its challenge differs from challengeId, which must not be
        // null.
        listenForSingleListChange(getCollectionReference(), listener,
                o -> o.filter(rq -> rq.getCompletedAt() == null && !challengeId.equals(rq.getChallengeId())));
    }
}
