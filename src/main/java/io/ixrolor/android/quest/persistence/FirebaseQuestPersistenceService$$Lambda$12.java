/*
 * A shared, stateless QueryFilter that passes each Observable straight to the static helper
 * _lambda$findAllNonAllDayForDate$20 and returns its result.
 */
package io.ixrolor.android.quest.persistence;

import io.ixrolor.android.app.persistence.BaseFirebasePersistenceService;

import rx.Observable;

final class FirebaseQuestPersistenceService$$Lambda$12 implements BaseFirebasePersistenceService.QueryFilter {
    private static final FirebaseQuestPersistenceService$$Lambda$12 instance;

    static {
        instance = new FirebaseQuestPersistenceService$$Lambda$12();
    }

    private FirebaseQuestPersistenceService$$Lambda$12() {
    }

    /**
     * Hands back the instance created in the static initializer, so all callers share one object.
     */
    public static BaseFirebasePersistenceService.QueryFilter lambdaFactory$() {
        return instance;
    }

    @Override
    public Observable filter(Observable observable) {
        return FirebaseQuestPersistenceService._lambda$findAllNonAllDayForDate$20(observable);
    }
}
