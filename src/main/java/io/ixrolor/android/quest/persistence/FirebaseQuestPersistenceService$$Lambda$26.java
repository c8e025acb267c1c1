/*
 * A shared, stateless QueryFilter that hands each Observable to the static helper
 * _lambda$countNotRepeating$49 and returns its result.
 */
package io.ixrolor.android.quest.persistence;

import io.ixrolor.android.app.persistence.BaseFirebasePersistenceService;

import rx.Observable;

final class FirebaseQuestPersistenceService$$Lambda$26 implements BaseFirebasePersistenceService.QueryFilter {
    private static final FirebaseQuestPersistenceService$$Lambda$26 instance;

    static {
        instance = new FirebaseQuestPersistenceService$$Lambda$26();
    }

    private FirebaseQuestPersistenceService$$Lambda$26() {
    }

    /**
     * Returns the instance created in the static block; no new object is made per call.
     */
    public static BaseFirebasePersistenceService.QueryFilter lambdaFactory$() {
        return instance;
    }

    @Override
    public Observable filter(Observable observable) {
        return FirebaseQuestPersistenceService._lambda$countNotRepeating$49(observable);
    }
}
