/*
 * A QueryFilter bound to one FirebaseQuestPersistenceService object and two LocalDates; each call
 * hands both dates and the incoming Observable to that object's
 * _lambda$countAllForRepeatingQuest$27 and returns its result.
 */
package io.ixrolor.android.quest.persistence;

import io.ixrolor.android.app.persistence.BaseFirebasePersistenceService;

import org.joda.time.LocalDate;

import rx.Observable;

final class FirebaseQuestPersistenceService$$Lambda$16 implements BaseFirebasePersistenceService.QueryFilter {
    private final FirebaseQuestPersistenceService arg$1;
    /**
     * The first captured date is passed to the helper ahead of the second, so swapping the factory
     * arguments also swaps them in the helper call.
     */
    private final LocalDate arg$2;
    private final LocalDate arg$3;

    private FirebaseQuestPersistenceService$$Lambda$16(FirebaseQuestPersistenceService firebaseQuestPersistenceService, LocalDate localDate, LocalDate localDate2) {
        this.arg$1 = firebaseQuestPersistenceService;
        this.arg$2 = localDate;
        this.arg$3 = localDate2;
    }

    private static BaseFirebasePersistenceService.QueryFilter get$Lambda(FirebaseQuestPersistenceService firebaseQuestPersistenceService, LocalDate localDate, LocalDate localDate2) {
        return new FirebaseQuestPersistenceService$$Lambda$16(firebaseQuestPersistenceService, localDate, localDate2);
    }

    /**
     * A new filter is made per call, since each instance holds its own service reference and pair
     * of dates.
     */
    public static BaseFirebasePersistenceService.QueryFilter lambdaFactory$(FirebaseQuestPersistenceService firebaseQuestPersistenceService, LocalDate localDate, LocalDate localDate2) {
        return new FirebaseQuestPersistenceService$$Lambda$16(firebaseQuestPersistenceService, localDate, localDate2);
    }

    @Override
    public Observable filter(Observable observable) {
        return this.arg$1._lambda$countAllForRepeatingQuest$27(this.arg$2, this.arg$3, observable);
    }
}
