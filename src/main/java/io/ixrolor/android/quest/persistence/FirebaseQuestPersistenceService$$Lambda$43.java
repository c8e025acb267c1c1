/*
 * An OnDataChangedListener that carries a List and a downstream listener; when data arrives it
 * casts the new value to List and passes the captured list, the downstream listener and the new
 * list to _lambda$null$17.
 */
package io.ixrolor.android.quest.persistence;

import java.util.List;

final class FirebaseQuestPersistenceService$$Lambda$43 implements OnDataChangedListener {
    /**
     * Kept by reference, so changes made to this list elsewhere after construction are visible
     * when the callback fires.
     */
    private final List arg$1;
    private final OnDataChangedListener arg$2;

    private FirebaseQuestPersistenceService$$Lambda$43(List list, OnDataChangedListener onDataChangedListener) {
        this.arg$1 = list;
        this.arg$2 = onDataChangedListener;
    }

    private static OnDataChangedListener get$Lambda(List list, OnDataChangedListener onDataChangedListener) {
        return new FirebaseQuestPersistenceService$$Lambda$43(list, onDataChangedListener);
    }

    public static OnDataChangedListener lambdaFactory$(List list, OnDataChangedListener onDataChangedListener) {
        return new FirebaseQuestPersistenceService$$Lambda$43(list, onDataChangedListener);
    }

    @Override
    public void onDataChanged(Object obj) {
        FirebaseQuestPersistenceService._lambda$null$17(this.arg$1, this.arg$2, (List) obj);
    }
}
