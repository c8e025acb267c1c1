/*
 * Wraps a listener so that each data change is cast to List and passed, together with that
 * listener, to the static helper _lambda$findByExternalSourceMappingId$28.
 */
package io.ixrolor.android.quest.persistence;

import java.util.List;

final class FirebaseQuestPersistenceService$$Lambda$17 implements OnDataChangedListener {
    private final OnDataChangedListener arg$1;

    private FirebaseQuestPersistenceService$$Lambda$17(OnDataChangedListener onDataChangedListener) {
        this.arg$1 = onDataChangedListener;
    }

    private static OnDataChangedListener get$Lambda(OnDataChangedListener onDataChangedListener) {
        return new FirebaseQuestPersistenceService$$Lambda$17(onDataChangedListener);
    }

    public static OnDataChangedListener lambdaFactory$(OnDataChangedListener onDataChangedListener) {
        return new FirebaseQuestPersistenceService$$Lambda$17(onDataChangedListener);
    }

    @Override
    public void onDataChanged(Object obj) {
        // The listener goes first and the list second; a payload that is not a List fails the cast
        // with ClassCastException.
        FirebaseQuestPersistenceService._lambda$findByExternalSourceMappingId$28(this.arg$1, (List) obj);
    }
}
