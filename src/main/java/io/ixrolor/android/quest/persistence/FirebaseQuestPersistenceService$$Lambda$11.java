/*
 * Binds a data-change callback to one FirebaseQuestPersistenceService object: each payload is cast
 * to List and given to that object's _lambda$findAllNonAllDayForDate$18 along with a captured
 * LocalDate and listener.
 */
package io.ixrolor.android.quest.persistence;

import java.util.List;

import org.joda.time.LocalDate;

final class FirebaseQuestPersistenceService$$Lambda$11 implements OnDataChangedListener {
    /**
     * The helper here is an instance method rather than a static one, so every callback runs on
     * this particular service object.
     */
    private final FirebaseQuestPersistenceService arg$1;
    private final LocalDate arg$2;
    private final OnDataChangedListener arg$3;

    private FirebaseQuestPersistenceService$$Lambda$11(FirebaseQuestPersistenceService firebaseQuestPersistenceService, LocalDate localDate, OnDataChangedListener onDataChangedListener) {
        this.arg$1 = firebaseQuestPersistenceService;
        this.arg$2 = localDate;
        this.arg$3 = onDataChangedListener;
    }

    private static OnDataChangedListener get$Lambda(FirebaseQuestPersistenceService firebaseQuestPersistenceService, LocalDate localDate, OnDataChangedListener onDataChangedListener) {
        return new FirebaseQuestPersistenceService$$Lambda$11(firebaseQuestPersistenceService, localDate, onDataChangedListener);
    }

    public static OnDataChangedListener lambdaFactory$(FirebaseQuestPersistenceService firebaseQuestPersistenceService, LocalDate localDate, OnDataChangedListener onDataChangedListener) {
        return new FirebaseQuestPersistenceService$$Lambda$11(firebaseQuestPersistenceService, localDate, onDataChangedListener);
    }

    @Override
    public void onDataChanged(Object obj) {
        // The arguments go in the order date, listener, then the new list; a payload that is not a
        // List fails the cast with ClassCastException.
        this.arg$1._lambda$findAllNonAllDayForDate$18(this.arg$2, this.arg$3, (List) obj);
    }
}
