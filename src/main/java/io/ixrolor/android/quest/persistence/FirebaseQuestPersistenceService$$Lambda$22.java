/*
 * A shared, stateless QueryFilter that forwards each Observable to the static helper
 * _lambda$listenForIncompleteNotRepeatingForChallenge$38 and returns its result.
 */
package io.ixrolor.android.quest.persistence;

import io.ixrolor.android.app.persistence.BaseFirebasePersistenceService;

import rx.Observable;

final class FirebaseQuestPersistenceService$$Lambda$22 implements BaseFirebasePersistenceService.QueryFilter {
    private static final FirebaseQuestPersistenceService$$Lambda$22 instance;

    static {
        instance = new FirebaseQuestPersistenceService$$Lambda$22();
    }

    private FirebaseQuestPersistenceService$$Lambda$22() {
    }

    /**
     * Always returns the instance created in the static block; the filter holds no per-use data.
     */
    public static BaseFirebasePersistenceService.QueryFilter lambdaFactory$() {
        return instance;
    }

    @Override
    public Observable filter(Observable observable) {
        return FirebaseQuestPersistenceService._lambda$listenForIncompleteNotRepeatingForChallenge$38(observable);
    }
}
