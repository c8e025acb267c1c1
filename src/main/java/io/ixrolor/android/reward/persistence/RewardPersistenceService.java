/*
 * Adds a findAll query to the generic Reward persistence contract; the query delivers a list of
 * rewards through a change listener.
 */
package io.ixrolor.android.reward.persistence;

import io.ixrolor.android.app.persistence.PersistenceService;
import io.ixrolor.android.quest.persistence.OnDataChangedListener;
import io.ixrolor.android.reward.data.Reward;

import java.util.List;

public interface RewardPersistenceService extends PersistenceService<Reward> {
    void findAll(OnDataChangedListener<List<Reward>> onDataChangedListener);
}
