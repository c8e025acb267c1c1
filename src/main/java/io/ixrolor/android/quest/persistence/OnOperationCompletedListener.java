package io.ixrolor.android.quest.persistence;

/**
 * A single no-argument callback that signals an operation has finished.
 */
public interface OnOperationCompletedListener {
    void onComplete();
}
