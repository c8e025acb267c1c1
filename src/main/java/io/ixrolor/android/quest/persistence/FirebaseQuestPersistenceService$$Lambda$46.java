/*
 * An RxJava Func1 capturing two LocalDates; each call returns _lambda$null$10 applied to the first
 * date, the second date and the incoming Quest, in that order.
 */
package io.ixrolor.android.quest.persistence;

import io.ixrolor.android.quest.data.Quest;

import org.joda.time.LocalDate;

import rx.functions.Func1;

final class FirebaseQuestPersistenceService$$Lambda$46 implements Func1 {
    private final LocalDate arg$1;
    private final LocalDate arg$2;

    private FirebaseQuestPersistenceService$$Lambda$46(LocalDate localDate, LocalDate localDate2) {
        this.arg$1 = localDate;
        this.arg$2 = localDate2;
    }

    private static Func1 get$Lambda(LocalDate localDate, LocalDate localDate2) {
        return new FirebaseQuestPersistenceService$$Lambda$46(localDate, localDate2);
    }

    /**
     * Builds a fresh object per call because the dates are fixed per instance; swapping the two
     * arguments would swap their positions in the target call.
     */
    public static Func1 lambdaFactory$(LocalDate localDate, LocalDate localDate2) {
        return new FirebaseQuestPersistenceService$$Lambda$46(localDate, localDate2);
    }

    @Override
    public Object call(Object obj) {
        return FirebaseQuestPersistenceService._lambda$null$10(this.arg$1, this.arg$2, (Quest) obj);
    }
}
