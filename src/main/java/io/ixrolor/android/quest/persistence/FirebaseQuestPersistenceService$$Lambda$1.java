/*
 * A single shared QueryFilter that forwards every Observable it is given to
 * FirebaseQuestPersistenceService._lambda$listenForUnplanned$1 and returns whatever that helper
 * returns.
 */
package io.ixrolor.android.quest.persistence;

import io.ixrolor.android.app.persistence.BaseFirebasePersistenceService;

import rx.Observable;

final class FirebaseQuestPersistenceService$$Lambda$1 implements BaseFirebasePersistenceService.QueryFilter {
    private static final FirebaseQuestPersistenceService$$Lambda$1 instance;

    static {
        instance = new FirebaseQuestPersistenceService$$Lambda$1();
    }

    private FirebaseQuestPersistenceService$$Lambda$1() {
    }

    /**
     * Always returns the one instance built in the static block, since the filter keeps no state
     * of its own.
     */
    public static BaseFirebasePersistenceService.QueryFilter lambdaFactory$() {
        return instance;
    }

    @Override
    public Observable filter(Observable observable) {
        return FirebaseQuestPersistenceService._lambda$listenForUnplanned$1(observable);
    }
}
