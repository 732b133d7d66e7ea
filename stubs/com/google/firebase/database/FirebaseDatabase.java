/*
 * Stand-in for the remote database client (not served by the registries reached here): a small
 * working replacement that keeps the whole tree as JSON in the file named by the system property
 * "firebase.database.file". Values are written and read with Gson at the reference's path.
 */
package com.google.firebase.database;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class FirebaseDatabase {
    public static final String FILE_PROPERTY = "firebase.database.file";

    public static FirebaseDatabase getInstance() {
        return new FirebaseDatabase();
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }

    /** The whole tree; an absent file is an empty database. */
    synchronized JsonObject readTree() throws IOException {
        File file = file();
        if (!file.exists()) {
            return new JsonObject();
        }
        try {
            JsonElement root = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            return root.isJsonObject() ? root.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            throw new IOException("database file is not JSON: " + file, e);
        }
    }

    synchronized void writeTree(JsonObject root) throws IOException {
        Files.write(file().toPath(), root.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static File file() throws IOException {
        String name = System.getProperty(FILE_PROPERTY);
        if (name == null || name.isEmpty()) {
            throw new IOException("no database file: set " + FILE_PROPERTY);
        }
        return new File(name);
    }
}
