/*
 * A shared QuerySort comparator that casts both arguments to Quest and returns the ordering
 * computed by the static helper _lambda$findAllIncompleteOrMostImportantForDate$36.
 */
package io.ixrolor.android.quest.persistence;

import io.ixrolor.android.app.persistence.BaseFirebasePersistenceService;
import io.ixrolor.android.quest.data.Quest;

final class FirebaseQuestPersistenceService$$Lambda$21 implements BaseFirebasePersistenceService.QuerySort {
    private static final FirebaseQuestPersistenceService$$Lambda$21 instance;

    static {
        instance = new FirebaseQuestPersistenceService$$Lambda$21();
    }

    private FirebaseQuestPersistenceService$$Lambda$21() {
    }

    public static BaseFirebasePersistenceService.QuerySort lambdaFactory$() {
        return instance;
    }

    /**
     * Each argument is cast before the helper runs, so a non-Quest value throws
     * ClassCastException; the helper's int passes through unchanged.
     */
    @Override
    public int sort(Object obj, Object obj2) {
        return FirebaseQuestPersistenceService._lambda$findAllIncompleteOrMostImportantForDate$36((Quest) obj, (Quest) obj2);
    }
}
