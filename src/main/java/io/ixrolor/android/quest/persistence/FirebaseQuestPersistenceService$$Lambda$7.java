/*
 * A stateless QueryFilter, shared through one static object, that routes the Observable to
 * _lambda$countCompletedForRepeatingQuest$12 and returns the result.
 */
package io.ixrolor.android.quest.persistence;

import io.ixrolor.android.app.persistence.BaseFirebasePersistenceService;

import rx.Observable;

final class FirebaseQuestPersistenceService$$Lambda$7 implements BaseFirebasePersistenceService.QueryFilter {
    private static final FirebaseQuestPersistenceService$$Lambda$7 instance;

    private FirebaseQuestPersistenceService$$Lambda$7() {
    }

    static {
        instance = new FirebaseQuestPersistenceService$$Lambda$7();
    }

    public static BaseFirebasePersistenceService.QueryFilter lambdaFactory$() {
        return instance;
    }

    @Override
    public Observable filter(Observable observable) {
        // Unlike Lambda$6, which also feeds a countCompletedForRepeatingQuest target, this one
        // passes only the Observable.
        return FirebaseQuestPersistenceService._lambda$countCompletedForRepeatingQuest$12(observable);
    }
}
