/*
 * A shared QuerySort comparator that casts both arguments to Quest and lets the static helper
 * _lambda$listenForAllNonAllDayIncompleteForDate$23 decide their order.
 */
package io.ixrolor.android.quest.persistence;

import io.ixrolor.android.app.persistence.BaseFirebasePersistenceService;
import io.ixrolor.android.quest.data.Quest;

final class FirebaseQuestPersistenceService$$Lambda$14 implements BaseFirebasePersistenceService.QuerySort {
    private static final FirebaseQuestPersistenceService$$Lambda$14 instance;

    static {
        instance = new FirebaseQuestPersistenceService$$Lambda$14();
    }

    private FirebaseQuestPersistenceService$$Lambda$14() {
    }

    public static BaseFirebasePersistenceService.QuerySort lambdaFactory$() {
        return instance;
    }

    /**
     * Both casts run before the helper is called, so passing a non-Quest object throws
     * ClassCastException here; the helper's int is returned as is.
     */
    @Override
    public int sort(Object obj, Object obj2) {
        return FirebaseQuestPersistenceService._lambda$listenForAllNonAllDayIncompleteForDate$23((Quest) obj, (Quest) obj2);
    }
}
