/*
 * A QueryFilter bound to two LocalDates; filtering hands both dates and the query's Observable to
 * the static _lambda$countCompletedForRepeatingQuest$11 and returns the Observable it produces.
 */
package io.ixrolor.android.quest.persistence;

import io.ixrolor.android.app.persistence.BaseFirebasePersistenceService;

import org.joda.time.LocalDate;

import rx.Observable;

final class FirebaseQuestPersistenceService$$Lambda$6 implements BaseFirebasePersistenceService.QueryFilter {
    /**
     * Both dates are final and set once in the constructor, and Joda-Time LocalDate is immutable,
     * so repeated filter calls on one instance see the same pair of dates.
     */
    private final LocalDate arg$1;
    private final LocalDate arg$2;

    private FirebaseQuestPersistenceService$$Lambda$6(LocalDate localDate, LocalDate localDate2) {
        this.arg$1 = localDate;
        this.arg$2 = localDate2;
    }

    private static BaseFirebasePersistenceService.QueryFilter get$Lambda(LocalDate localDate, LocalDate localDate2) {
        return new FirebaseQuestPersistenceService$$Lambda$6(localDate, localDate2);
    }

    public static BaseFirebasePersistenceService.QueryFilter lambdaFactory$(LocalDate localDate, LocalDate localDate2) {
        return new FirebaseQuestPersistenceService$$Lambda$6(localDate, localDate2);
    }

    @Override
    public Observable filter(Observable observable) {
        // The dates go first and in stored order, with the Observable last.
        return FirebaseQuestPersistenceService._lambda$countCompletedForRepeatingQuest$11(this.arg$1, this.arg$2, observable);
    }
}
