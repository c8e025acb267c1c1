package io.ixrolor.android.quest.persistence;

/**
 * Callbacks for an object being created, changed or deleted; the deletion callback passes no
 * object.
 */
public interface OnChangeListener<T> {
    void onNew(T newObject);

    void onChanged(T changedObject);

    void onDeleted();
}
