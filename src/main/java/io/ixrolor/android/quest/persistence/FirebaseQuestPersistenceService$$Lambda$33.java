/*
 * An RxJava Func1 that remembers one String and, for each Quest it receives, calls _lambda$null$42
 * with that String first and the Quest second.
 */
package io.ixrolor.android.quest.persistence;

import io.ixrolor.android.quest.data.Quest;

import rx.functions.Func1;

final class FirebaseQuestPersistenceService$$Lambda$33 implements Func1 {
    private final String arg$1;

    private FirebaseQuestPersistenceService$$Lambda$33(String str) {
        this.arg$1 = str;
    }

    private static Func1 get$Lambda(String str) {
        return new FirebaseQuestPersistenceService$$Lambda$33(str);
    }

    public static Func1 lambdaFactory$(String str) {
        // Unlike the shared stateless variants, each call builds a new object, so every captured
        // String gets its own function.
        return new FirebaseQuestPersistenceService$$Lambda$33(str);
    }

    @Override
    public Object call(Object obj) {
        return FirebaseQuestPersistenceService._lambda$null$42(this.arg$1, (Quest) obj);
    }
}
