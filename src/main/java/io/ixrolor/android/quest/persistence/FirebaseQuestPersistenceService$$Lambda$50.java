/*
 * A single, stateless RxJava Func1 that casts its input to Quest and returns the static
 * _lambda$null$2 result for it.
 */
package io.ixrolor.android.quest.persistence;

import io.ixrolor.android.quest.data.Quest;

import rx.functions.Func1;

final class FirebaseQuestPersistenceService$$Lambda$50 implements Func1 {
    private static final FirebaseQuestPersistenceService$$Lambda$50 instance;

    private FirebaseQuestPersistenceService$$Lambda$50() {
    }

    static {
        instance = new FirebaseQuestPersistenceService$$Lambda$50();
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        // Null passes the cast unchanged, so null handling is left to the target method.
        return FirebaseQuestPersistenceService._lambda$null$2((Quest) obj);
    }
}
