// Stand-in for the app's backend (not a copy of any real server): the in-memory store behind
// BackendServer. Named collections of JSON objects, seeded from the resource /backend/seed.json.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Collections (users, splash, sms, sessions, ...) are lists of JsonObjects, each with a numeric
 * "id". Every method is synchronized; objects returned are the live stored ones, so callers that
 * change them should hold the store's lock (the server runs each request under it).
 */
public class Store {
    private final Map<String, List<JsonObject>> collections = new LinkedHashMap<>();
    private final Map<String, Integer> nextIds = new LinkedHashMap<>();

    /**
     * A store filled from the classpath resources /backend/seed.json and /backend/seed-*.json (one
     * file per part of the app; they sit in one folder of the class path): each top-level array is
     * a collection of that name, added to in file-name order; other top-level values are notes.
     */
    public static Store seeded() {
        Store store = new Store();
        URL main = Store.class.getResource("/backend/seed.json");
        if (main == null) {
            System.out.println("[backend] no /backend/seed.json on the classpath; starting empty");
            return store;
        }
        try {
            File[] files = new File(main.toURI()).getParentFile().listFiles((dir, name) -> name.matches("seed(-[\\w-]+)?\\.json"));
            Arrays.sort(files);
            for (File file : files) {
                try (InputStreamReader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
                    JsonObject root = new JsonParser().parse(reader).getAsJsonObject();
                    for (Map.Entry<String, JsonElement> e : root.entrySet()) {
                        if (!e.getValue().isJsonArray()) continue;   // e.g. the "_about" note
                        for (JsonElement item : e.getValue().getAsJsonArray()) {
                            store.insert(e.getKey(), item.getAsJsonObject());
                        }
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("bad seed file under /backend", e);
        }
        return store;
    }

    /** Takes over the other store's collections in place of its own. */
    public synchronized void replaceWith(Store other) {
        collections.clear();
        collections.putAll(other.collections);
        nextIds.clear();
        nextIds.putAll(other.nextIds);
    }

    /** The live list of a collection (created empty on first use). */
    public synchronized List<JsonObject> all(String collection) {
        List<JsonObject> list = collections.get(collection);
        if (list == null) {
            list = new ArrayList<>();
            collections.put(collection, list);
        }
        return list;
    }

    /** Adds an item, giving it the next "id" and a "createTime" (epoch ms) when it has none. */
    public synchronized JsonObject insert(String collection, JsonObject item) {
        int next = nextIds.containsKey(collection) ? nextIds.get(collection) : 1;
        if (!item.has("id")) item.addProperty("id", next);
        if (!item.has("createTime")) item.addProperty("createTime", System.currentTimeMillis());
        nextIds.put(collection, Math.max(next, item.get("id").getAsInt() + 1));
        all(collection).add(item);
        return item;
    }

    /** The first item whose field equals value (compared as text), or null. */
    public synchronized JsonObject first(String collection, String field, String value) {
        for (JsonObject item : all(collection)) {
            if (value != null && value.equals(text(item, field))) return item;
        }
        return null;
    }

    /** The last item whose field equals value, or null. */
    public synchronized JsonObject last(String collection, String field, String value) {
        List<JsonObject> list = all(collection);
        for (int i = list.size() - 1; i >= 0; i--) {
            if (value != null && value.equals(text(list.get(i), field))) return list.get(i);
        }
        return null;
    }

    public synchronized JsonObject byId(String collection, String id) {
        return first(collection, "id", id);
    }

    public synchronized boolean remove(String collection, String id) {
        for (Iterator<JsonObject> it = all(collection).iterator(); it.hasNext(); ) {
            if (id != null && id.equals(text(it.next(), "id"))) {
                it.remove();
                return true;
            }
        }
        return false;
    }

    /** A field as text ("12" for 12, null when absent or JSON null, raw JSON for objects/arrays). */
    public static String text(JsonObject item, String field) {
        JsonElement v = item.get(field);
        if (v == null || v.isJsonNull()) return null;
        return v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    /** A field as a whole number: 0 when absent, JSON null or not a number. */
    public static int num(JsonObject item, String field) {
        String v = text(item, field);
        try {
            return v == null ? 0 : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
