/*
 * A shared, stateless QueryFilter whose filter passes the given Observable to the static helper
 * _lambda$listenForAllNonAllDayIncompleteForDate$22 and returns what it produces.
 */
package io.ixrolor.android.quest.persistence;

import io.ixrolor.android.app.persistence.BaseFirebasePersistenceService;

import rx.Observable;

final class FirebaseQuestPersistenceService$$Lambda$13 implements BaseFirebasePersistenceService.QueryFilter {
    private static final FirebaseQuestPersistenceService$$Lambda$13 instance;

    static {
        instance = new FirebaseQuestPersistenceService$$Lambda$13();
    }

    private FirebaseQuestPersistenceService$$Lambda$13() {
    }

    /**
     * Nothing is captured, so the one instance from the static block serves every caller.
     */
    public static BaseFirebasePersistenceService.QueryFilter lambdaFactory$() {
        return instance;
    }

    @Override
    public Observable filter(Observable observable) {
        return FirebaseQuestPersistenceService._lambda$listenForAllNonAllDayIncompleteForDate$22(observable);
    }
}
