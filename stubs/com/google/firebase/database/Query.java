/*
 * Stand-in for the Firebase Realtime Database client's query (see FirebaseDatabase): the children
 * of a location, ordered by key or by one child's value, bounded by startAt, endAt or equalTo and
 * limited to the first few.
 */
package com.google.firebase.database;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class Query {
    final FirebaseDatabase database;
    final List<String> path;
    private String orderByChild;
    private JsonElement startAt;
    private JsonElement endAt;
    private int limitToFirst = -1;

    Query(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    private Query copy() {
        Query q = new Query(database, path);
        q.orderByChild = orderByChild;
        q.startAt = startAt;
        q.endAt = endAt;
        q.limitToFirst = limitToFirst;
        return q;
    }

    public Query orderByChild(String child) {
        Query q = copy();
        q.orderByChild = child;
        return q;
    }

    public Query startAt(double value) {
        return bound(new JsonPrimitive(value), null);
    }

    public Query endAt(double value) {
        return bound(null, new JsonPrimitive(value));
    }

    public Query equalTo(String value) {
        return bound(primitive(value), primitive(value));
    }

    public Query equalTo(double value) {
        return bound(new JsonPrimitive(value), new JsonPrimitive(value));
    }

    /**
     * Any limit is accepted here, with a negative one meaning no limit, whereas the Firebase
     * client throws IllegalArgumentException for a limit that is not positive or that is set a
     * second time.
     */
    public Query limitToFirst(int limit) {
        Query q = copy();
        q.limitToFirst = limit;
        return q;
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.addListener(this, listener, false);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.addListener(this, listener, true);
    }

    public void removeEventListener(ValueEventListener listener) {
        database.removeListener(listener);
    }

    private static JsonElement primitive(String value) {
        return value == null ? JsonNull.INSTANCE : new JsonPrimitive(value);
    }

    private Query bound(JsonElement start, JsonElement end) {
        Query q = copy();
        // A bound set earlier is silently replaced here; the Firebase client throws when startAt,
        // endAt or equalTo is applied to a query that already has that bound.
        if (start != null) {
            q.startAt = start;
        }
        if (end != null) {
            q.endAt = end;
        }
        return q;
    }

    /**
     * Reads the query's result from the current data.
     */
    DataSnapshot snapshot() {
        JsonElement value = database.get(path);
        String key = path.isEmpty() ? null : path.get(path.size() - 1);
        if (value == null || !value.isJsonObject()) {
            return DataSnapshot.of(key, value);
        }
        List<Map.Entry<String, JsonElement>> entries = new ArrayList<>(value.getAsJsonObject().entrySet());
        Collections.sort(entries, new Comparator<Map.Entry<String, JsonElement>>() {
            @Override
            public int compare(Map.Entry<String, JsonElement> a, Map.Entry<String, JsonElement> b) {
                int c = compareValues(orderValue(a), orderValue(b));
                return c != 0 ? c : a.getKey().compareTo(b.getKey());
            }
        });
        List<DataSnapshot> children = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : entries) {
            JsonElement v = orderValue(e);
            if (startAt != null && compareValues(v, startAt) < 0 || endAt != null && compareValues(v, endAt) > 0) {
                continue;
            }
            children.add(DataSnapshot.of(e.getKey(), e.getValue()));
        }
        if (limitToFirst >= 0 && children.size() > limitToFirst) {
            children = new ArrayList<>(children.subList(0, limitToFirst));
        }
        return new DataSnapshot(key, value, children);
    }

    private JsonElement orderValue(Map.Entry<String, JsonElement> entry) {
        if (orderByChild == null) {
            // Keys compare as plain strings, so "10" sorts before "9"; Firebase instead puts keys
            // that parse as 32-bit integers first, in numeric order, then the other keys.
            return new JsonPrimitive(entry.getKey());
        }
        JsonElement v = entry.getValue();
        for (String part : orderByChild.split("/")) {
            v = v != null && v.isJsonObject() ? ((JsonObject) v).get(part) : null;
        }
        return v == null ? JsonNull.INSTANCE : v;
    }

    /**
     * Firebase's order: null, false, true, numbers, strings, then objects.
     */
    static int compareValues(JsonElement a, JsonElement b) {
        int ra = rank(a);
        int rb = rank(b);
        if (ra != rb) {
            return Integer.compare(ra, rb);
        }
        switch (ra) {
            case 1:
                return Boolean.compare(a.getAsBoolean(), b.getAsBoolean());
            case 2:
                return Double.compare(a.getAsDouble(), b.getAsDouble());
            case 3:
                return a.getAsString().compareTo(b.getAsString());
            default:
                return 0;
        }
    }

    private static int rank(JsonElement v) {
        if (v == null || v.isJsonNull()) {
            return 0;
        }
        if (!v.isJsonPrimitive()) {
            return 4;
        }
        JsonPrimitive p = v.getAsJsonPrimitive();
        return p.isBoolean() ? 1 : p.isNumber() ? 2 : 3;
    }
}
