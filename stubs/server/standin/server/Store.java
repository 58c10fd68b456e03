/*
 * Stands in for the app's backend database: records per collection, kept in memory and seeded
 * from seed.json (reference data), plus the issued tokens, reset codes and uploaded files.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Store {
    private final Map<String, List<JsonObject>> collections = new HashMap<>();
    /** token -> loginName */
    final Map<String, String> tokens = new HashMap<>();
    /** loginName -> the last code sent to the user */
    final Map<String, String> codes = new HashMap<>();
    final List<Upload> files = new ArrayList<>();
    private long nextId = 1000001;

    static final class Upload {
        final String name;
        final String type;
        final byte[] bytes;

        Upload(String name, String type, byte[] bytes) {
            this.name = name;
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** A store holding the seed: each top-level array of seed.json is a collection; "dict" maps a type to [key, value] pairs. */
    static Store seeded() {
        Store store = new Store();
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            JsonObject seed = JsonParser.parseReader(in).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
                if (e.getKey().equals("dict")) {
                    for (Map.Entry<String, JsonElement> type : e.getValue().getAsJsonObject().entrySet()) {
                        int sort = 0;
                        for (JsonElement pair : type.getValue().getAsJsonArray()) {
                            JsonArray kv = pair.getAsJsonArray();
                            JsonObject row = new JsonObject();
                            row.addProperty("type", type.getKey());
                            row.addProperty("key", kv.get(0).getAsString());
                            row.addProperty("value", kv.get(1).getAsString());
                            row.addProperty("name", kv.get(0).getAsString());
                            row.addProperty("sort", sort += 10);
                            store.add("dict", row);
                        }
                    }
                } else {
                    for (JsonElement row : e.getValue().getAsJsonArray()) {
                        store.add(e.getKey(), row.getAsJsonObject());
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("stand-in seed unreadable", e);
        }
        // a region's namePath is the dot-separated names from its province down ("A.B.C")
        for (JsonObject region : store.all("regions")) {
            List<String> names = new ArrayList<>();
            for (String id : store.lineage("regions", Call.text(region.get("id")), "pregionid")) {
                names.add(0, Call.text(store.get("regions", id).get("name")));
            }
            region.addProperty("namePath", String.join(".", names));
            region.addProperty("regioncode", Call.text(region.get("id")));
        }
        // an invoice's file (its "file" text) is kept and served as an upload is; its pdfurl and invoiceurl lead to it
        for (JsonObject invoice : store.all("order_invoice")) {
            String name = Call.text(invoice.get("vbeln")) + ".pdf";
            store.files.add(new Upload(name, "application/pdf", Call.text(invoice.remove("file")).getBytes(StandardCharsets.UTF_8)));
            String path = "files/" + store.files.size() + "/" + name;
            invoice.addProperty("pdfurl", path);
            invoice.addProperty("invoiceurl", path);
        }
        return store;
    }

    /** The live rows of a collection (created empty on first use). */
    public List<JsonObject> all(String collection) {
        return collections.computeIfAbsent(collection, k -> new ArrayList<>());
    }

    public JsonObject get(String collection, String id) {
        return find(collection, "id", id);
    }

    public JsonObject find(String collection, String field, String value) {
        if (value == null) {
            return null;
        }
        for (JsonObject row : all(collection)) {
            if (value.equals(Call.text(row.get(field)))) {
                return row;
            }
        }
        return null;
    }

    public List<JsonObject> where(String collection, String field, String value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : all(collection)) {
            if (value != null && value.equals(Call.text(row.get(field)))) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** Adds a row, giving it an id when it has none; returns the stored row. */
    public JsonObject add(String collection, JsonObject row) {
        if (Call.text(row.get("id")) == null || Call.text(row.get("id")).isEmpty()) {
            row.addProperty("id", newId());
        }
        all(collection).add(row);
        return row;
    }

    public boolean remove(String collection, String id) {
        return all(collection).remove(get(collection, id));
    }

    public String newId() {
        return String.valueOf(nextId++);
    }

    /** The ids from the row up to the root, following parentField (the row's own id first). */
    public List<String> lineage(String collection, String id, String parentField) {
        List<String> ids = new ArrayList<>();
        JsonObject row = get(collection, id);
        while (row != null && !ids.contains(Call.text(row.get("id")))) {
            ids.add(Call.text(row.get("id")));
            row = get(collection, Call.text(row.get(parentField)));
        }
        return ids;
    }

    /** True when id is ancestorId or lies below it. */
    public boolean within(String collection, String id, String ancestorId, String parentField) {
        return lineage(collection, id, parentField).contains(ancestorId);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
