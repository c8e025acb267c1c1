/*
 * Callback-based storage contract for repeating quests, with lookups by external mapping and by
 * challenge.
 */
package io.ixrolor.android.quest.persistence;

import io.ixrolor.android.app.persistence.PersistenceService;
import io.ixrolor.android.quest.data.RepeatingQuest;

import java.util.List;

public interface RepeatingQuestPersistenceService extends PersistenceService<RepeatingQuest> {

    void findAll(OnDataChangedListener<List<RepeatingQuest>> listener);

    void listenForAll(OnDataChangedListener<List<RepeatingQuest>> listener);

    /**
     * Delivers a single repeating quest rather than a list.
     */
    void findByExternalSourceMappingId(String externalSourceMappingId, OnDataChangedListener<RepeatingQuest> listener);

    void findAllForChallenge(String challengeId, OnDataChangedListener<List<RepeatingQuest>> listener);

    void findNotCompletedNotForChallenge(String challengeId, OnDataChangedListener<List<RepeatingQuest>> listener);
}
