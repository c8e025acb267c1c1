/*
 * A QueryFilter holding one int; filter passes it with the incoming Observable to the static
 * helper _lambda$countAllCompletedWithPriorityForDate$32 and returns what that helper gives back.
 */
package io.ixrolor.android.quest.persistence;

import io.ixrolor.android.app.persistence.BaseFirebasePersistenceService;

import rx.Observable;

final class FirebaseQuestPersistenceService$$Lambda$19 implements BaseFirebasePersistenceService.QueryFilter {
    /**
     * The int is stored as a primitive at construction and never changed, so the same number
     * reaches the helper on every call.
     */
    private final int arg$1;

    private FirebaseQuestPersistenceService$$Lambda$19(int i) {
        this.arg$1 = i;
    }

    private static BaseFirebasePersistenceService.QueryFilter get$Lambda(int i) {
        return new FirebaseQuestPersistenceService$$Lambda$19(i);
    }

    public static BaseFirebasePersistenceService.QueryFilter lambdaFactory$(int i) {
        return new FirebaseQuestPersistenceService$$Lambda$19(i);
    }

    @Override
    public Observable filter(Observable observable) {
        return FirebaseQuestPersistenceService._lambda$countAllCompletedWithPriorityForDate$32(this.arg$1, observable);
    }
}
