/*
 * A shared, stateless QueryFilter that forwards each Observable to the static helper
 * _lambda$findAllNotCompletedForRepeatingQuest$25 and returns that helper's result.
 */
package io.ixrolor.android.quest.persistence;

import io.ixrolor.android.app.persistence.BaseFirebasePersistenceService;

import rx.Observable;

final class FirebaseQuestPersistenceService$$Lambda$15 implements BaseFirebasePersistenceService.QueryFilter {
    private static final FirebaseQuestPersistenceService$$Lambda$15 instance;

    static {
        instance = new FirebaseQuestPersistenceService$$Lambda$15();
    }

    private FirebaseQuestPersistenceService$$Lambda$15() {
    }

    /**
     * Returns the single instance made when the class loads; no per-call allocation is needed
     * because nothing is captured.
     */
    public static BaseFirebasePersistenceService.QueryFilter lambdaFactory$() {
        return instance;
    }

    @Override
    public Observable filter(Observable observable) {
        return FirebaseQuestPersistenceService._lambda$findAllNotCompletedForRepeatingQuest$25(observable);
    }
}
