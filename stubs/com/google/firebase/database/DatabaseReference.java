/*
 * Stand-in for the remote database client: a path in the JSON tree of FirebaseDatabase.
 * Listeners are called on the main thread, as the real client does.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String name) {
        return new DatabaseReference(database, path + "/" + name);
    }

    private String[] keys() {
        return path.replaceAll("^/+|/+$", "").split("/+");
    }

    public void setValue(Object value) {
        try {
            JsonObject root = database.readTree();
            JsonObject node = root;
            String[] keys = keys();
            for (int i = 0; i < keys.length - 1; i++) {
                JsonElement next = node.get(keys[i]);
                if (next == null || !next.isJsonObject()) {
                    next = new JsonObject();
                    node.add(keys[i], next);
                }
                node = next.getAsJsonObject();
            }
            node.add(keys[keys.length - 1], new Gson().toJsonTree(value));
            database.writeTree(root);
        } catch (IOException e) {
            System.out.println(e.getMessage());
        }
    }

    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            JsonElement node = database.readTree();
            for (String key : keys()) {
                node = node != null && node.isJsonObject() ? node.getAsJsonObject().get(key) : null;
            }
            final DataSnapshot snapshot = new DataSnapshot(node);
            main.post(() -> listener.onDataChange(snapshot));
        } catch (IOException e) {
            final DatabaseError error = new DatabaseError(e.getMessage());
            main.post(() -> listener.onCancelled(error));
        }
    }
}
