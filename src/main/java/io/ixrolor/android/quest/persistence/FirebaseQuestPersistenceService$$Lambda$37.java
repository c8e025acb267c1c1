/*
 * An RxJava Func1 holding one int, fixed at construction, that passes it together with each
 * incoming Quest to _lambda$null$31 and returns the result.
 */
package io.ixrolor.android.quest.persistence;

import io.ixrolor.android.quest.data.Quest;

import rx.functions.Func1;

final class FirebaseQuestPersistenceService$$Lambda$37 implements Func1 {
    /**
     * A primitive copy, so the value cannot change after the object is built.
     */
    private final int arg$1;

    private FirebaseQuestPersistenceService$$Lambda$37(int i) {
        this.arg$1 = i;
    }

    private static Func1 get$Lambda(int i) {
        return new FirebaseQuestPersistenceService$$Lambda$37(i);
    }

    public static Func1 lambdaFactory$(int i) {
        return new FirebaseQuestPersistenceService$$Lambda$37(i);
    }

    @Override
    public Object call(Object obj) {
        return FirebaseQuestPersistenceService._lambda$null$31(this.arg$1, (Quest) obj);
    }
}
