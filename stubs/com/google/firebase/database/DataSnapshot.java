/*
 * Stand-in for the Firebase Realtime Database client's snapshot (see FirebaseDatabase): a key and
 * a JSON value, whose children keep the order of the query that made it.
 */
package com.google.firebase.database;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final String key;
    private final JsonElement value;
    private List<DataSnapshot> children;

    DataSnapshot(String key, JsonElement value, List<DataSnapshot> children) {
        this.key = key;
        this.value = value;
        this.children = children;
    }

    static DataSnapshot of(String key, JsonElement value) {
        return new DataSnapshot(key, value, null);
    }

    public boolean exists() {
        return value != null && !value.isJsonNull();
    }

    public Iterable<DataSnapshot> getChildren() {
        if (children == null) {
            children = new ArrayList<>();
            if (value != null && value.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : value.getAsJsonObject().entrySet()) {
                    children.add(of(e.getKey(), e.getValue()));
                }
            }
        }
        return children;
    }

    /**
     * Values are read with Gson's field mapping, whereas the Firebase client uses its own mapping
     * of public getters, setters and fields.
     */
    public <T> T getValue(Class<T> valueType) {
        return exists() ? FirebaseDatabase.GSON.fromJson(value, valueType) : null;
    }

    JsonElement json() {
        if (value == null || !value.isJsonObject()) {
            return value;
        }
        JsonObject ordered = new JsonObject();
        for (DataSnapshot child : getChildren()) {
            ordered.add(child.key, child.value);
        }
        return ordered;
    }
}
