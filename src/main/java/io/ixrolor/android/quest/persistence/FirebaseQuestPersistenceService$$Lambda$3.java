/*
 * A shared, stateless QueryFilter that forwards each Observable to the static helper
 * _lambda$findAllPlannedAndStartedToday$5 and returns its result.
 */
package io.ixrolor.android.quest.persistence;

import io.ixrolor.android.app.persistence.BaseFirebasePersistenceService;

import rx.Observable;

final class FirebaseQuestPersistenceService$$Lambda$3 implements BaseFirebasePersistenceService.QueryFilter {
    private static final FirebaseQuestPersistenceService$$Lambda$3 instance;

    static {
        instance = new FirebaseQuestPersistenceService$$Lambda$3();
    }

    private FirebaseQuestPersistenceService$$Lambda$3() {
    }

    /**
     * Returns the one instance built in the static block, since the filter has no state to vary.
     */
    public static BaseFirebasePersistenceService.QueryFilter lambdaFactory$() {
        return instance;
    }

    @Override
    public Observable filter(Observable observable) {
        return FirebaseQuestPersistenceService._lambda$findAllPlannedAndStartedToday$5(observable);
    }
}
