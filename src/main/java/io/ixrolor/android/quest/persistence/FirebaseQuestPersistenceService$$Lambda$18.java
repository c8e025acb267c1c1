/*
 * A QueryFilter holding one LocalDate; each filter call passes that date and the incoming
 * Observable to the static helper _lambda$findAllUpcomingForRepeatingQuest$30 and returns the
 * result.
 */
package io.ixrolor.android.quest.persistence;

import io.ixrolor.android.app.persistence.BaseFirebasePersistenceService;

import org.joda.time.LocalDate;

import rx.Observable;

final class FirebaseQuestPersistenceService$$Lambda$18 implements BaseFirebasePersistenceService.QueryFilter {
    private final LocalDate arg$1;

    private FirebaseQuestPersistenceService$$Lambda$18(LocalDate localDate) {
        this.arg$1 = localDate;
    }

    private static BaseFirebasePersistenceService.QueryFilter get$Lambda(LocalDate localDate) {
        return new FirebaseQuestPersistenceService$$Lambda$18(localDate);
    }

    /**
     * Creates a new filter per call, so each date gets its own instance rather than a shared one.
     */
    public static BaseFirebasePersistenceService.QueryFilter lambdaFactory$(LocalDate localDate) {
        return new FirebaseQuestPersistenceService$$Lambda$18(localDate);
    }

    @Override
    public Observable filter(Observable observable) {
        return FirebaseQuestPersistenceService._lambda$findAllUpcomingForRepeatingQuest$30(this.arg$1, observable);
    }
}
