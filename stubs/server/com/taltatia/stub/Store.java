package com.taltatia.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * What the stand-in server keeps: the seed data read from seed/<name>.json on the class path, and
 * the tables of what the app sent (customers, orders, ...), in memory for the server's life.
 */
public class Store {

    private final Map<String, JsonObject> seeds = new HashMap<>();
    private final Map<String, JsonArray> tables = new HashMap<>();
    private final Map<String, Integer> ids = new HashMap<>();
    private final Map<String, JsonElement> values = new HashMap<>();

    public synchronized JsonObject seed(String name) {
        JsonObject seed = seeds.get(name);
        if (seed == null) {
            try (InputStream in = Store.class.getResourceAsStream("/seed/" + name + ".json")) {
                if (in == null)
                    throw new IllegalStateException("no seed/" + name + ".json");
                seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            seeds.put(name, seed);
        }
        return seed;
    }

    public synchronized JsonArray table(String name) {
        return tables.computeIfAbsent(name, key -> new JsonArray());
    }

    /** 1, 2, 3... per table. */
    public synchronized int nextId(String table) {
        int id = ids.getOrDefault(table, 0) + 1;
        ids.put(table, id);
        return id;
    }

    /** The first row of the table whose field equals the value, or null. */
    public synchronized JsonObject find(String table, String field, Object value) {
        for (JsonElement row : table(table)) {
            JsonObject object = row.getAsJsonObject();
            if (object.has(field) && object.get(field).getAsString().equals(String.valueOf(value)))
                return object;
        }
        return null;
    }

    /** A single value the server keeps (a setting, a counter...). */
    public synchronized JsonElement value(String key) {
        return values.get(key);
    }

    public synchronized void value(String key, JsonElement value) {
        values.put(key, value);
    }
}
