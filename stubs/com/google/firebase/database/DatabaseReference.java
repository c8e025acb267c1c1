/*
 * Stand-in for the Firebase Realtime Database client's reference (see FirebaseDatabase): a
 * location in the tree that can be written, removed, or pushed to with a new unique key.
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class DatabaseReference extends Query {

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        super(database, path);
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, append(path, pathString));
    }

    public DatabaseReference push() {
        return child(database.newKey());
    }

    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    public void setValue(Object value) {
        database.set(path, value);
    }

    public void removeValue() {
        database.set(path, null);
    }

    /**
     * Writes each value at its path under this location, in one change.
     */
    public void updateChildren(Map<String, Object> update) {
        database.update(path, update);
    }

    static List<String> append(List<String> base, String pathString) {
        List<String> result = new ArrayList<>(base);
        for (String part : Arrays.asList(pathString.split("/"))) {
            if (!part.isEmpty()) {
                result.add(part);
            }
        }
        return result;
    }
}
