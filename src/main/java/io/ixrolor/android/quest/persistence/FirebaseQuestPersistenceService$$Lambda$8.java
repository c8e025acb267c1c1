/*
 * An OnDataChangedListener carrying two Lists and a downstream listener; on each data change it
 * casts the new value to List and calls _lambda$listenForAllNonAllDayForDate$13 with the two
 * lists, the listener and that new list.
 */
package io.ixrolor.android.quest.persistence;

import java.util.List;

final class FirebaseQuestPersistenceService$$Lambda$8 implements OnDataChangedListener {
    /**
     * Both lists are held by reference, so the target sees their contents as they are when the
     * callback runs, not a snapshot from construction.
     */
    private final List arg$1;
    private final List arg$2;
    private final OnDataChangedListener arg$3;

    private FirebaseQuestPersistenceService$$Lambda$8(List list, List list2, OnDataChangedListener onDataChangedListener) {
        this.arg$1 = list;
        this.arg$2 = list2;
        this.arg$3 = onDataChangedListener;
    }

    private static OnDataChangedListener get$Lambda(List list, List list2, OnDataChangedListener onDataChangedListener) {
        return new FirebaseQuestPersistenceService$$Lambda$8(list, list2, onDataChangedListener);
    }

    public static OnDataChangedListener lambdaFactory$(List list, List list2, OnDataChangedListener onDataChangedListener) {
        return new FirebaseQuestPersistenceService$$Lambda$8(list, list2, onDataChangedListener);
    }

    @Override
    public void onDataChanged(Object obj) {
        // A non-List value fails the cast here with ClassCastException before the target is
        // reached.
        FirebaseQuestPersistenceService._lambda$listenForAllNonAllDayForDate$13(this.arg$1, this.arg$2, this.arg$3, (List) obj);
    }
}
