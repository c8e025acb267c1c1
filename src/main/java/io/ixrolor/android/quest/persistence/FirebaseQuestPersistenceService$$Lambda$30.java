/*
 * A Func1 holding one String; each call casts its argument to Quest and returns what the static
 * helper _lambda$null$39 gives for that string and quest.
 */
package io.ixrolor.android.quest.persistence;

import io.ixrolor.android.quest.data.Quest;

import rx.functions.Func1;

final class FirebaseQuestPersistenceService$$Lambda$30 implements Func1 {
    private final String arg$1;

    private FirebaseQuestPersistenceService$$Lambda$30(String str) {
        this.arg$1 = str;
    }

    private static Func1 get$Lambda(String str) {
        return new FirebaseQuestPersistenceService$$Lambda$30(str);
    }

    /**
     * A new function is built per call, since each one carries its own string.
     */
    public static Func1 lambdaFactory$(String str) {
        return new FirebaseQuestPersistenceService$$Lambda$30(str);
    }

    @Override
    public Object call(Object obj) {
        return FirebaseQuestPersistenceService._lambda$null$39(this.arg$1, (Quest) obj);
    }
}
