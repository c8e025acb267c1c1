/*
 * A shared, stateless QueryFilter that passes each Observable to the static helper
 * _lambda$findAllCompleted$45 and returns what it produces.
 */
package io.ixrolor.android.quest.persistence;

import io.ixrolor.android.app.persistence.BaseFirebasePersistenceService;

import rx.Observable;

final class FirebaseQuestPersistenceService$$Lambda$24 implements BaseFirebasePersistenceService.QueryFilter {
    private static final FirebaseQuestPersistenceService$$Lambda$24 instance;

    static {
        instance = new FirebaseQuestPersistenceService$$Lambda$24();
    }

    private FirebaseQuestPersistenceService$$Lambda$24() {
    }

    /**
     * Returns the single instance built at class load, so every caller shares the same object.
     */
    public static BaseFirebasePersistenceService.QueryFilter lambdaFactory$() {
        return instance;
    }

    @Override
    public Observable filter(Observable observable) {
        return FirebaseQuestPersistenceService._lambda$findAllCompleted$45(observable);
    }
}
