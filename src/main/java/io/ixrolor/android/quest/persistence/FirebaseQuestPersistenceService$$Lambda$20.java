/*
 * A shared, stateless QueryFilter that hands each Observable to the static helper
 * _lambda$findAllIncompleteOrMostImportantForDate$35 and returns that helper's result.
 */
package io.ixrolor.android.quest.persistence;

import io.ixrolor.android.app.persistence.BaseFirebasePersistenceService;

import rx.Observable;

final class FirebaseQuestPersistenceService$$Lambda$20 implements BaseFirebasePersistenceService.QueryFilter {
    private static final FirebaseQuestPersistenceService$$Lambda$20 instance;

    static {
        instance = new FirebaseQuestPersistenceService$$Lambda$20();
    }

    private FirebaseQuestPersistenceService$$Lambda$20() {
    }

    /**
     * No arguments are captured, so the single instance from the static initializer is reused for
     * every call.
     */
    public static BaseFirebasePersistenceService.QueryFilter lambdaFactory$() {
        return instance;
    }

    @Override
    public Observable filter(Observable observable) {
        return FirebaseQuestPersistenceService._lambda$findAllIncompleteOrMostImportantForDate$35(observable);
    }
}
