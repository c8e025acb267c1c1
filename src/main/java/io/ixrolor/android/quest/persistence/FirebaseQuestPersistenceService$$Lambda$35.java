/*
 * An RxJava Func1 with no fields, exposed as one static object, whose call returns _lambda$null$33
 * of the argument cast to Quest.
 */
package io.ixrolor.android.quest.persistence;

import io.ixrolor.android.quest.data.Quest;

import rx.functions.Func1;

final class FirebaseQuestPersistenceService$$Lambda$35 implements Func1 {
    private static final FirebaseQuestPersistenceService$$Lambda$35 instance;

    private FirebaseQuestPersistenceService$$Lambda$35() {
    }

    static {
        instance = new FirebaseQuestPersistenceService$$Lambda$35();
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        // Passing anything other than a Quest or null fails the cast with ClassCastException.
        return FirebaseQuestPersistenceService._lambda$null$33((Quest) obj);
    }
}
