/*
 * Implements the persistence contract on the Firebase Realtime Database, one collection per
 * subclass: subclasses supply the collection name and model class and may override the save and
 * delete hooks. Writes go straight to the collection reference, and ids and creation times are
 * assigned on first save. Reads attach ValueEventListeners through listen(); one-shot ones fire
 * once, while continuous ones are kept in valueListeners until removeAllListeners detaches them,
 * so the owner must call it to stop callbacks.
 */
package io.ixrolor.android.app.persistence;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.squareup.otto.Bus;

import io.ixrolor.android.app.utils.DateUtils;
import io.ixrolor.android.quest.persistence.OnDataChangedListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * Keeps objects of one type as children of one collection in the Firebase database. Query
 * results are turned into lists and passed through an optional QueryFilter (on an Observable of
 * the objects) and QuerySort before they reach the listener.
 */
public abstract class BaseFirebasePersistenceService<T extends PersistedObject> implements PersistenceService<T> {

    /**
     * Receives an Observable of every decoded child and returns the narrowed one; toList collects
     * it synchronously, so the returned Observable must complete.
     */
    public interface QueryFilter<T> {
        Observable<T> filter(Observable<T> query);
    }

    /**
     * Comparator contract: negative when a comes first, zero for a tie, positive otherwise;
     * applied after filtering.
     */
    public interface QuerySort<T> {
        int sort(T a, T b);
    }

    protected final Bus eventBus;
    protected final FirebaseDatabase database;
    /**
     * Maps each continuous listener to the query it was added to, so removeAllListeners can detach
     * it; one-shot listeners are never recorded.
     */
    private final Map<ValueEventListener, Query> valueListeners = new HashMap<>();

    public BaseFirebasePersistenceService(Bus eventBus, Gson gson) {
        this.eventBus = eventBus;
        this.database = FirebaseDatabase.getInstance();
    }

    protected abstract Class<T> getModelClass();

    protected abstract String getCollectionName();

    /**
     * Builds a new reference on each call; every read and write goes under the path named by
     * getCollectionName().
     */
    protected DatabaseReference getCollectionReference() {
        return database.getReference(getCollectionName());
    }

    @Override
    public void save(T obj) {
        DatabaseReference collection = getCollectionReference();
        // Runs before setValue so that a new object has its pushed key before that key is used as
        // the child path.
        prepareForSave(obj, collection);
        collection.child(obj.getId()).setValue(obj);
        onObjectSaved(obj);
    }

    @Override
    public void save(List<T> objects) {
        // An empty list returns before any write and before onObjectsSaved, so the hooks see no
        // call.
        if (objects.isEmpty()) {
            return;
        }
        DatabaseReference collection = getCollectionReference();
        // All objects go into one updateChildren map keyed by id, so the batch is a single write;
        // two objects with the same id leave only the later one in the map, yet both reach
        // onObjectsSaved.
        Map<String, Object> update = new HashMap<>();
        for (T obj : objects) {
            prepareForSave(obj, collection);
            update.put(obj.getId(), obj);
        }
        collection.updateChildren(update);
        onObjectsSaved(objects);
    }

    /**
     * An object with a null id gets a key from push(), which only generates a key and writes
     * nothing, plus a creation time in UTC milliseconds; every object, new or not, is then marked
     * updated.
     */
    private void prepareForSave(T obj, DatabaseReference collection) {
        if (obj.getId() == null) {
            obj.setId(collection.push().getKey());
            obj.setCreatedAt(DateUtils.nowUTC().getTime());
        }
        obj.markUpdated();
    }

    @Override
    public void delete(T obj) {
        getCollectionReference().child(obj.getId()).removeValue();
        onObjectDeleted(obj.getId());
    }

    public void delete(List<T> objects) {
        if (objects.isEmpty()) {
            return;
        }
        // Mapping each id to null in updateChildren deletes all those children in one write; the
        // hook then runs once per object.
        Map<String, Object> update = new HashMap<>();
        for (T obj : objects) {
            update.put(obj.getId(), null);
        }
        getCollectionReference().updateChildren(update);
        for (T obj : objects) {
            onObjectDeleted(obj.getId());
        }
    }

    protected void onObjectSaved(T obj) {
    }

    /**
     * The default batch hook forwards each object to onObjectSaved, so a subclass that overrides
     * only onObjectSaved also sees batch saves.
     */
    protected void onObjectsSaved(List<T> objects) {
        for (T obj : objects) {
            onObjectSaved(obj);
        }
    }

    protected void onObjectDeleted(String id) {
    }

    @Override
    public void findById(String id, OnDataChangedListener<T> listener) {
        // A one-shot read of a single child; when that child does not exist, getValue yields null
        // and the listener receives null.
        listenForSingleChange(getCollectionReference().child(id), listener);
    }

    @Override
    public void listenById(String id, OnDataChangedListener<T> listener) {
        listenForChange(getCollectionReference().child(id), listener);
    }

    public void findAll(OnDataChangedListener<List<T>> listener) {
        listenForSingleListChange(getCollectionReference(), listener);
    }

    public void listenForAll(OnDataChangedListener<List<T>> listener) {
        listenForListChange(getCollectionReference(), listener);
    }

    @Override
    public void removeAllListeners() {
        for (Map.Entry<ValueEventListener, Query> e : valueListeners.entrySet()) {
            e.getValue().removeEventListener(e.getKey());
        }
        valueListeners.clear();
    }

    protected void listenForChange(Query query, OnDataChangedListener<T> listener) {
        listen(query, snapshot -> listener.onDataChanged(snapshot.getValue(getModelClass())), false);
    }

    protected void listenForSingleChange(Query query, OnDataChangedListener<T> listener) {
        listen(query, snapshot -> listener.onDataChanged(snapshot.getValue(getModelClass())), true);
    }

    protected void listenForListChange(Query query, OnDataChangedListener<List<T>> listener) {
        listenForListChange(query, listener, null, null);
    }

    protected void listenForListChange(Query query, OnDataChangedListener<List<T>> listener, QueryFilter<T> filter) {
        listenForListChange(query, listener, filter, null);
    }

    protected void listenForListChange(Query query, OnDataChangedListener<List<T>> listener, QueryFilter<T> filter, QuerySort<T> sort) {
        listen(query, snapshot -> listener.onDataChanged(toList(snapshot, filter, sort)), false);
    }

    protected void listenForSingleListChange(Query query, OnDataChangedListener<List<T>> listener) {
        listenForSingleListChange(query, listener, null, null);
    }

    protected void listenForSingleListChange(Query query, OnDataChangedListener<List<T>> listener, QueryFilter<T> filter) {
        listenForSingleListChange(query, listener, filter, null);
    }

    protected void listenForSingleListChange(Query query, OnDataChangedListener<List<T>> listener, QueryFilter<T> filter, QuerySort<T> sort) {
        listen(query, snapshot -> listener.onDataChanged(toList(snapshot, filter, sort)), true);
    }

    protected void listenForSingleCountChange(Query query, OnDataChangedListener<Long> listener, QueryFilter<T> filter) {
        // Counts the children that pass the filter, read once; for example, 5 children with 3
        // passing report 3L.
        listen(query, snapshot -> listener.onDataChanged((long) toList(snapshot, filter, null).size()), true);
    }

    /**
     * Adapts a list listener to a single-item one: it passes the first element, or null for an
     * empty list.
     */
    protected static <T> OnDataChangedListener<List<T>> first(OnDataChangedListener<T> listener) {
        return list -> listener.onDataChanged(list.isEmpty() ? null : list.get(0));
    }

    /**
     * Wraps the callback in a ValueEventListener whose onCancelled does nothing, so a cancelled or
     * denied query never calls the listener.
     */
    private void listen(Query query, OnDataChangedListener<DataSnapshot> onSnapshot, boolean once) {
        ValueEventListener valueListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                onSnapshot.onDataChanged(dataSnapshot);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        };
        // A single-value listener is removed by Firebase after its first event, so it is not
        // tracked; a continuous one is recorded before being added so removeAllListeners can find
        // it.
        if (once) {
            query.addListenerForSingleValueEvent(valueListener);
        } else {
            valueListeners.put(valueListener, query);
            query.addValueEventListener(valueListener);
        }
    }

    /**
     * Decodes the children in snapshot order, then filters, then sorts; for example, three
     * children with a filter that drops one yield a two-item list, which the sort then orders.
     */
    protected List<T> toList(DataSnapshot snapshot, QueryFilter<T> filter, QuerySort<T> sort) {
        List<T> items = new ArrayList<>();
        for (DataSnapshot child : snapshot.getChildren()) {
            items.add(child.getValue(getModelClass()));
        }
        Observable<T> observable = Observable.from(items);
        if (filter != null) {
            observable = filter.filter(observable);
        }
        // toBlocking().single() waits for the stream to complete and returns the collected list;
        // with no filter it holds every decoded child.
        List<T> result = observable.toList().toBlocking().single();
        if (sort != null) {
            // Collections.sort is stable, so items the QuerySort ranks as equal keep their
            // snapshot order.
            Collections.sort(result, sort::sort);
        }
        return result;
    }
}
