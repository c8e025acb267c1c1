/*
 * An RxJava Func1 shared as one static object that casts each argument to Quest and returns
 * Quest.isCompleted for it.
 */
package io.ixrolor.android.quest.persistence;

import io.ixrolor.android.quest.data.Quest;

import rx.functions.Func1;

final class FirebaseQuestPersistenceService$$Lambda$45 implements Func1 {
    private static final FirebaseQuestPersistenceService$$Lambda$45 instance;

    private FirebaseQuestPersistenceService$$Lambda$45() {
    }

    static {
        instance = new FirebaseQuestPersistenceService$$Lambda$45();
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        // Delegates straight to Quest rather than to the persistence service.
        return Quest.isCompleted((Quest) obj);
    }
}
