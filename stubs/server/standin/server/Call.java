/*
 * Stands in for the app's backend: one JSON request as the app sends it (envelope with "param",
 * or the flat body of a transfer/invoke call), its user (by token), and what a handler needs to
 * read it and answer.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public final class Call {
    public final String path;
    public final JsonObject body;
    /** body.param, or the body itself when it has none */
    public final JsonObject param;
    /** the stored user the token names; null on open paths without a valid token */
    public final JsonObject user;
    public final String token;
    public final Store store;
    /** the stand-in's base URL, "http://127.0.0.1:PORT/" */
    public final String base;

    Call(String path, JsonObject body, JsonObject user, Store store, String base) {
        this.path = path;
        this.body = body;
        this.param = body.get("param") != null && body.get("param").isJsonObject() ? body.getAsJsonObject("param") : body;
        this.user = user;
        this.token = text(body.get("token"));
        this.store = store;
        this.base = base;
    }

    /** A value as text: from param first, then from the envelope; null when absent or JSON null. */
    public String str(String key) {
        String v = text(param.get(key));
        return v != null ? v : text(body.get(key));
    }

    /** True when the request carries a non-empty value under key. */
    public boolean has(String key) {
        String v = str(key);
        return v != null && !v.trim().isEmpty();
    }

    /** The current user's login name (null without a user). */
    public String me() {
        return user == null ? null : text(user.get("loginName"));
    }

    public static String text(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return null;
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** An application error: HTTP 200 with this status and msg. */
    public static Fail fail(String msg) {
        return new Fail(1, msg);
    }

    public static final class Fail extends RuntimeException {
        final int status;

        public Fail(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    /**
     * Saves the request's param as a row of the collection: an update when param.id names a row, else a new row. An
     * update keeps the row's own loginName (every request carries the user's).
     */
    public JsonObject save(String collection) {
        JsonObject row = has("id") ? store.get(collection, str("id")) : null;
        if (row == null) {
            row = new JsonObject();
            row.addProperty("createBy", me());
            row.addProperty("createByName", user == null ? null : text(user.get("name")));
            row.addProperty("createTime", Store.now());
            row.addProperty("createDate", Store.now());
            row.addProperty("delFlag", "0");
            for (Map.Entry<String, JsonElement> e : param.entrySet()) {
                if (!e.getValue().isJsonNull() && !e.getKey().equals("id")) {
                    row.add(e.getKey(), e.getValue().deepCopy());
                }
            }
            store.add(collection, row);
        } else {
            for (Map.Entry<String, JsonElement> e : param.entrySet()) {
                if (!e.getValue().isJsonNull() && !e.getKey().equals("loginName")) {
                    row.add(e.getKey(), e.getValue().deepCopy());
                }
            }
        }
        row.addProperty("updateBy", me());
        row.addProperty("updateTime", Store.now());
        row.addProperty("updateDate", Store.now());
        return row.deepCopy();
    }

    /** The requested page, or 0 when the request asks for no paging. All the app's forms: "page.pageNo", page{pageNo}, pageBean{pageNum}, PagePageNo. */
    public int pageNo() {
        return number(first("page.pageNo", "page", "pageNo", "pageBean", "pageNum", "PagePageNo"), 0);
    }

    public int pageSize() {
        return number(first("page.pageSize", "page", "pageSize", "pageBean", "pageSize", "PagePageSize"), 20);
    }

    public String orderBy() {
        return first("page.orderBy", "page", "orderBy", "pageBean", "orderBy", "orderBy");
    }

    private String first(String flat, String nest, String nestKey, String bean, String beanKey, String gsonKey) {
        for (JsonObject o : new JsonObject[]{param, body}) {
            String v = text(o.get(flat));
            if (v == null && o.get(nest) != null && o.get(nest).isJsonObject()) {
                v = text(o.getAsJsonObject(nest).get(nestKey));
            }
            if (v == null && o.get(bean) != null && o.get(bean).isJsonObject()) {
                v = text(o.getAsJsonObject(bean).get(beanKey));
            }
            if (v == null) {
                v = text(o.get(gsonKey));
            }
            if (v != null && !v.trim().isEmpty()) {
                return v.trim();
            }
        }
        return null;
    }

    static int number(String s, int otherwise) {
        try {
            return s == null ? otherwise : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** The list answer: rows sorted by the requested order, the requested page of them, and the page object. */
    public JsonObject paged(List<JsonObject> rows) {
        String order = orderBy();
        if (order != null) {
            String[] parts = order.split("\\s+");
            Comparator<JsonObject> by = Comparator.comparing(r -> text(r.get(parts[0])), Call::compare);
            rows.sort(parts.length > 1 && parts[1].equalsIgnoreCase("desc") ? by.reversed() : by);
        }
        int no = pageNo();
        int size = no > 0 ? Math.max(pageSize(), 1) : Math.max(rows.size(), 1);
        int from = Math.min(rows.size(), (Math.max(no, 1) - 1) * size);
        JsonArray data = new JsonArray();
        for (JsonObject row : rows.subList(from, Math.min(rows.size(), from + size))) {
            data.add(row);
        }
        JsonObject page = new JsonObject();
        page.addProperty("pageNo", Math.max(no, 1));
        page.addProperty("pageSize", size);
        page.addProperty("total", rows.size());
        page.addProperty("totalSize", rows.size());
        page.addProperty("count", rows.size());
        JsonObject answer = Handlers.ok(data);
        answer.add("page", page);
        return answer;
    }

    /** Numbers by value, other text as text; absent values first. */
    static int compare(String a, String b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        try {
            return Double.compare(Double.parseDouble(a), Double.parseDouble(b));
        } catch (NumberFormatException e) {
            return a.compareTo(b);
        }
    }

    static List<JsonObject> copies(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) {
            out.add(row.deepCopy());
        }
        return out;
    }
}
