package io.ixrolor.android.quest.persistence;

/**
 * A single callback that receives the current data of type T.
 */
public interface OnDataChangedListener<T> {
    void onDataChanged(T data);
}
