package io.ixrolor.android.app.persistence;

import io.ixrolor.android.quest.persistence.OnDataChangedListener;

import java.util.List;

/**
 * Saves, finds and deletes one kind of object. Results arrive only through listeners; listen
 * methods keep telling of changes until removeAllListeners is called.
 */
public interface PersistenceService<T> {
    void save(T obj);

    void save(List<T> objects);

    void findById(String id, OnDataChangedListener<T> listener);

    void listenById(String id, OnDataChangedListener<T> listener);

    void delete(T obj);

    void removeAllListeners();
}
