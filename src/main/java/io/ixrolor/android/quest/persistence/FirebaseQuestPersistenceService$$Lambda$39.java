/*
 * An RxJava Func1 bound to a particular FirebaseQuestPersistenceService and two LocalDates; for
 * each Quest it calls that service's instance method _lambda$null$26 with the two dates in stored
 * order, then the Quest, and returns the result.
 */
package io.ixrolor.android.quest.persistence;

import io.ixrolor.android.quest.data.Quest;

import org.joda.time.LocalDate;

import rx.functions.Func1;

final class FirebaseQuestPersistenceService$$Lambda$39 implements Func1 {
    /**
     * Needed because the target is an instance method, so this object keeps the service reachable
     * for as long as the function is held.
     */
    private final FirebaseQuestPersistenceService arg$1;
    private final LocalDate arg$2;
    private final LocalDate arg$3;

    private FirebaseQuestPersistenceService$$Lambda$39(FirebaseQuestPersistenceService firebaseQuestPersistenceService, LocalDate localDate, LocalDate localDate2) {
        this.arg$1 = firebaseQuestPersistenceService;
        this.arg$2 = localDate;
        this.arg$3 = localDate2;
    }

    private static Func1 get$Lambda(FirebaseQuestPersistenceService firebaseQuestPersistenceService, LocalDate localDate, LocalDate localDate2) {
        return new FirebaseQuestPersistenceService$$Lambda$39(firebaseQuestPersistenceService, localDate, localDate2);
    }

    public static Func1 lambdaFactory$(FirebaseQuestPersistenceService firebaseQuestPersistenceService, LocalDate localDate, LocalDate localDate2) {
        return new FirebaseQuestPersistenceService$$Lambda$39(firebaseQuestPersistenceService, localDate, localDate2);
    }

    @Override
    public Object call(Object obj) {
        // Argument order matters: arg$2 goes before arg$3, matching the order lambdaFactory$
        // received them.
        return this.arg$1._lambda$null$26(this.arg$2, this.arg$3, (Quest) obj);
    }
}
