/*
 * Adapts a data-change callback: each onDataChanged payload is cast to List and passed to the
 * static helper _lambda$listenForAllNonAllDayForDate$16, along with two lists and a listener
 * captured at creation.
 */
package io.ixrolor.android.quest.persistence;

import java.util.List;

final class FirebaseQuestPersistenceService$$Lambda$10 implements OnDataChangedListener {
    private final List arg$1;
    private final List arg$2;
    private final OnDataChangedListener arg$3;

    private FirebaseQuestPersistenceService$$Lambda$10(List list, List list2, OnDataChangedListener onDataChangedListener) {
        this.arg$1 = list;
        this.arg$2 = list2;
        this.arg$3 = onDataChangedListener;
    }

    private static OnDataChangedListener get$Lambda(List list, List list2, OnDataChangedListener onDataChangedListener) {
        return new FirebaseQuestPersistenceService$$Lambda$10(list, list2, onDataChangedListener);
    }

    /**
     * Builds a new object per call, as each one carries its own arguments; the lists are kept by
     * reference, so the helper sees any later changes made to them.
     */
    public static OnDataChangedListener lambdaFactory$(List list, List list2, OnDataChangedListener onDataChangedListener) {
        return new FirebaseQuestPersistenceService$$Lambda$10(list, list2, onDataChangedListener);
    }

    @Override
    public void onDataChanged(Object obj) {
        FirebaseQuestPersistenceService._lambda$listenForAllNonAllDayForDate$16(this.arg$1, this.arg$2, this.arg$3, (List) obj);
    }
}
