/*
 * A shared, stateless Func1 that casts its argument to Quest and returns whatever the static
 * helper _lambda$null$46 maps it to.
 */
package io.ixrolor.android.quest.persistence;

import io.ixrolor.android.quest.data.Quest;

import rx.functions.Func1;

final class FirebaseQuestPersistenceService$$Lambda$28 implements Func1 {
    private static final FirebaseQuestPersistenceService$$Lambda$28 instance;

    static {
        instance = new FirebaseQuestPersistenceService$$Lambda$28();
    }

    private FirebaseQuestPersistenceService$$Lambda$28() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return FirebaseQuestPersistenceService._lambda$null$46((Quest) obj);
    }
}
