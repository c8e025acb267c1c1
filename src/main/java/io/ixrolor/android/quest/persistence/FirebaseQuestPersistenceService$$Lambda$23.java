/*
 * A QueryFilter holding two Strings; filter passes both, in factory order, plus the incoming
 * Observable to the static helper _lambda$findIncompleteNotRepeatingNotForChallenge$43 and returns
 * its result.
 */
package io.ixrolor.android.quest.persistence;

import io.ixrolor.android.app.persistence.BaseFirebasePersistenceService;

import rx.Observable;

final class FirebaseQuestPersistenceService$$Lambda$23 implements BaseFirebasePersistenceService.QueryFilter {
    private final String arg$1;
    private final String arg$2;

    private FirebaseQuestPersistenceService$$Lambda$23(String str, String str2) {
        this.arg$1 = str;
        this.arg$2 = str2;
    }

    private static BaseFirebasePersistenceService.QueryFilter get$Lambda(String str, String str2) {
        return new FirebaseQuestPersistenceService$$Lambda$23(str, str2);
    }

    /**
     * Each call builds its own filter because the two strings vary per query; they are stored
     * without checks, so a null reaches the helper as null.
     */
    public static BaseFirebasePersistenceService.QueryFilter lambdaFactory$(String str, String str2) {
        return new FirebaseQuestPersistenceService$$Lambda$23(str, str2);
    }

    @Override
    public Observable filter(Observable observable) {
        return FirebaseQuestPersistenceService._lambda$findIncompleteNotRepeatingNotForChallenge$43(this.arg$1, this.arg$2, observable);
    }
}
