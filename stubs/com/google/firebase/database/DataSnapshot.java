/* Stand-in for the remote database client: the value found at a path, read with Gson. */
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

public class DataSnapshot {
    private final JsonElement value;

    DataSnapshot(JsonElement value) {
        this.value = value;
    }

    public <T> T getValue(Class<T> type) {
        return value == null || value.isJsonNull() ? null : new Gson().fromJson(value, type);
    }
}
