package io.ixrolor.android.challenge.persistence;

import io.ixrolor.android.app.persistence.PersistenceService;
import io.ixrolor.android.challenge.data.Challenge;
import io.ixrolor.android.quest.persistence.OnDataChangedListener;

import java.util.List;

public interface ChallengePersistenceService extends PersistenceService<Challenge> {

    void findAll(OnDataChangedListener<List<Challenge>> listener);

    void listenForAll(OnDataChangedListener<List<Challenge>> listener);
}
