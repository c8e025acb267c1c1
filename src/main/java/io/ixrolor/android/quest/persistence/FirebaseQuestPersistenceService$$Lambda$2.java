/*
 * A shared, stateless QueryFilter that forwards each Observable to the static helper
 * _lambda$listenForPlannedNonAllDayBetween$3 and returns its result.
 */
package io.ixrolor.android.quest.persistence;

import io.ixrolor.android.app.persistence.BaseFirebasePersistenceService;

import rx.Observable;

final class FirebaseQuestPersistenceService$$Lambda$2 implements BaseFirebasePersistenceService.QueryFilter {
    private static final FirebaseQuestPersistenceService$$Lambda$2 instance;

    static {
        instance = new FirebaseQuestPersistenceService$$Lambda$2();
    }

    private FirebaseQuestPersistenceService$$Lambda$2() {
    }

    /**
     * Returns the one instance built in the static block, so callers get the same object every
     * time.
     */
    public static BaseFirebasePersistenceService.QueryFilter lambdaFactory$() {
        return instance;
    }

    @Override
    public Observable filter(Observable observable) {
        return FirebaseQuestPersistenceService._lambda$listenForPlannedNonAllDayBetween$3(observable);
    }
}
