/*
 * An RxJava Func1 bound to one Joda-Time LocalDate; each call casts the argument to Quest and
 * returns _lambda$null$29 applied to the date and that Quest.
 */
package io.ixrolor.android.quest.persistence;

import io.ixrolor.android.quest.data.Quest;

import org.joda.time.LocalDate;

import rx.functions.Func1;

final class FirebaseQuestPersistenceService$$Lambda$38 implements Func1 {
    /**
     * Joda-Time LocalDate is immutable, so the date seen by call never shifts after construction.
     */
    private final LocalDate arg$1;

    private FirebaseQuestPersistenceService$$Lambda$38(LocalDate localDate) {
        this.arg$1 = localDate;
    }

    private static Func1 get$Lambda(LocalDate localDate) {
        return new FirebaseQuestPersistenceService$$Lambda$38(localDate);
    }

    public static Func1 lambdaFactory$(LocalDate localDate) {
        return new FirebaseQuestPersistenceService$$Lambda$38(localDate);
    }

    @Override
    public Object call(Object obj) {
        return FirebaseQuestPersistenceService._lambda$null$29(this.arg$1, (Quest) obj);
    }
}
