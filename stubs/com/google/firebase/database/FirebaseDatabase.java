/*
 * Stand-in for the Firebase Realtime Database client. The Firebase servers can't be had here, so
 * this is a small working local database: one JSON tree, kept in a file in the app's files folder
 * so that data outlives a restart. Writes change the tree and then tell every value listener whose
 * query result changed, on the main thread, as the real client does. Only the members the app's
 * persistence services call are here.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class FirebaseDatabase {
    static final Gson GSON = new Gson();
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static FirebaseDatabase instance;

    private final File file;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Registration> registrations = new ArrayList<>();
    private JsonObject root;
    private long lastPushTime;
    private int pushCounter;

    private FirebaseDatabase(File file) {
        this.file = file;
        this.root = load(file);
    }

    /**
     * Opens the database file in the given folder; called by FirebaseApp.initializeApp.
     */
    public static void open(File folder) {
        instance = new FirebaseDatabase(new File(folder, "firebase-database.json"));
    }

    public static FirebaseDatabase getInstance() {
        if (instance == null) {
            throw new IllegalStateException("FirebaseApp.initializeApp has not been called");
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, Collections.<String>emptyList());
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    JsonElement get(List<String> path) {
        JsonElement node = root;
        for (String part : path) {
            if (node == null || !node.isJsonObject()) {
                return null;
            }
            node = node.getAsJsonObject().get(part);
        }
        return node;
    }

    void set(List<String> path, Object value) {
        write(path, value);
        changed();
    }

    void update(List<String> base, Map<String, Object> update) {
        for (Map.Entry<String, Object> e : update.entrySet()) {
            write(DatabaseReference.append(base, e.getKey()), e.getValue());
        }
        changed();
    }

    private void write(List<String> path, Object value) {
        // Values become JSON through Gson's field mapping, whereas the Firebase client maps
        // objects through public getters, setters and fields.
        JsonElement json = value == null ? null : GSON.toJsonTree(value);
        if (path.isEmpty()) {
            root = json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
            return;
        }
        List<JsonObject> parents = new ArrayList<>();
        JsonObject node = root;
        for (String part : path.subList(0, path.size() - 1)) {
            parents.add(node);
            JsonElement child = node.get(part);
            if (child == null || !child.isJsonObject()) {
                if (json == null) {
                    return;
                }
                child = new JsonObject();
                node.add(part, child);
            }
            node = child.getAsJsonObject();
        }
        String last = path.get(path.size() - 1);
        if (json == null || json.isJsonNull()) {
            node.remove(last);
            for (int i = parents.size() - 1; i >= 0 && node.size() == 0; i--) {
                parents.get(i).remove(path.get(i));
                node = parents.get(i);
            }
        } else {
            node.add(last, json);
        }
    }

    /**
     * Keys here are 12 characters: 8 from the time and 4 from a counter that restarts each
     * millisecond. Firebase push IDs are 20 characters, 8 from the time and 12 random ones.
     */
    String newKey() {
        long now = System.currentTimeMillis();
        pushCounter = now == lastPushTime ? pushCounter + 1 : 0;
        lastPushTime = now;
        StringBuilder key = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            key.insert(0, PUSH_CHARS.charAt((int) (now % 64)));
            now /= 64;
        }
        for (int i = 3; i >= 0; i--) {
            key.append(PUSH_CHARS.charAt((pushCounter >> (6 * i)) & 63));
        }
        return key.toString();
    }

    void addListener(Query query, ValueEventListener listener, boolean once) {
        Registration registration = new Registration(query, listener, once);
        registrations.add(registration);
        handler.post(registration::deliver);
    }

    void removeListener(ValueEventListener listener) {
        for (Registration r : new ArrayList<>(registrations)) {
            if (r.listener == listener) {
                registrations.remove(r);
            }
        }
    }

    private void changed() {
        // Every write rewrites the whole tree to the file at once. The Firebase client sends
        // writes to its server and keeps data on the device only when disk persistence is turned
        // on.
        save();
        for (Registration r : new ArrayList<>(registrations)) {
            if (!r.once) {
                handler.post(r::deliver);
            }
        }
    }

    private static JsonObject load(File file) {
        if (!file.exists()) {
            return new JsonObject();
        }
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            JsonElement json = JsonParser.parseReader(reader);
            return json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + file, e);
        }
    }

    private void save() {
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            GSON.toJson(root, writer);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write " + file, e);
        }
    }

    /**
     * A listener on a query. It is told the result when added and then each time the result
     * changes, until removed; a single-value one only once.
     */
    private class Registration {
        final Query query;
        final ValueEventListener listener;
        final boolean once;
        String delivered;

        Registration(Query query, ValueEventListener listener, boolean once) {
            this.query = query;
            this.listener = listener;
            this.once = once;
        }

        void deliver() {
            if (!registrations.contains(this)) {
                return;
            }
            DataSnapshot snapshot = query.snapshot();
            String json = String.valueOf(snapshot.json());
            if (json.equals(delivered)) {
                return;
            }
            delivered = json;
            if (once) {
                registrations.remove(this);
            }
            listener.onDataChange(snapshot);
        }
    }
}
