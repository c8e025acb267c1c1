/*
 * A shared, stateless QueryFilter that forwards each Observable to the static helper
 * _lambda$countCompletedForChallenge$47 and returns that helper's result.
 */
package io.ixrolor.android.quest.persistence;

import io.ixrolor.android.app.persistence.BaseFirebasePersistenceService;

import rx.Observable;

final class FirebaseQuestPersistenceService$$Lambda$25 implements BaseFirebasePersistenceService.QueryFilter {
    private static final FirebaseQuestPersistenceService$$Lambda$25 instance;

    static {
        instance = new FirebaseQuestPersistenceService$$Lambda$25();
    }

    private FirebaseQuestPersistenceService$$Lambda$25() {
    }

    /**
     * Nothing is captured, so one instance from the static initializer is handed out on every
     * call.
     */
    public static BaseFirebasePersistenceService.QueryFilter lambdaFactory$() {
        return instance;
    }

    @Override
    public Observable filter(Observable observable) {
        return FirebaseQuestPersistenceService._lambda$countCompletedForChallenge$47(observable);
    }
}
