/*
 * Stands in for the app's backend: the generic handlers the routing table is made of (list with
 * paging and filters, detail, save, delete, approval state change with its log, count) and the
 * filters a list takes. A filter whose request key is absent or empty lets every row through;
 * keys a route does not name are ignored.
 */
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static standin.server.Call.text;

public final class Handlers {
    private Handlers() {
    }

    /** What a route does with a call: answers the whole reply (envelope included). */
    public interface Action {
        JsonObject answer(Call c);
    }

    /** Whether a row belongs in a list answer for this call (it may add computed fields to the row, a copy). */
    public interface Filter {
        boolean test(Call c, JsonObject row);
    }

    // ---- replies -------------------------------------------------------------------------

    public static JsonObject ok(JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", 0);
        reply.addProperty("code", 0);
        reply.addProperty("msg", "成功");
        if (data != null) {
            reply.add("data", data);
        }
        return reply;
    }

    public static JsonObject ok() {
        return ok((JsonElement) null);
    }

    public static JsonObject ok(String data) {
        return ok(new JsonPrimitive(data));
    }

    // ---- generic handlers ----------------------------------------------------------------

    /** The rows of the collection that pass every filter (deleted rows, delFlag "1", left out), paged and ordered as asked. */
    public static Action list(String collection, Filter... filters) {
        return c -> c.paged(rows(c, collection, filters));
    }

    public static List<JsonObject> rows(Call c, String collection, Filter... filters) {
        List<JsonObject> rows = new ArrayList<>();
        next:
        for (JsonObject row : Call.copies(c.store.all(collection))) {
            if ("1".equals(text(row.get("delFlag")))) {
                continue;
            }
            for (Filter f : filters) {
                if (!f.test(c, row)) {
                    continue next;
                }
            }
            rows.add(row);
        }
        return rows;
    }

    /** The number of rows that pass the filters, as data. */
    public static Action count(String collection, Filter... filters) {
        return c -> ok(new JsonPrimitive(rows(c, collection, filters).size()));
    }

    /** The row whose id is the request's "id". */
    public static Action detail(String collection) {
        return detail(collection, "id", "id");
    }

    /** The row whose field equals the request's key. */
    public static Action detail(String collection, String key, String field) {
        return c -> {
            JsonObject row = c.store.find(collection, field, c.str(key));
            if (row == null) {
                throw Call.fail("记录不存在");
            }
            return ok(row.deepCopy());
        };
    }

    /** Creates (no id) or updates (id) a row from the request's param; answers the saved row. */
    public static Action save(String collection) {
        return c -> ok(c.save(collection));
    }

    /** The same, answering only the row's id (for callers whose data is a string). */
    public static Action saveId(String collection) {
        return c -> ok(text(c.save(collection).get("id")));
    }

    /** Removes the row whose id is the request's key. */
    public static Action delete(String collection, String key) {
        return c -> {
            if (!c.store.remove(collection, c.str(key))) {
                throw Call.fail("记录不存在");
            }
            return ok();
        };
    }

    /**
     * An approval step: the row named by the request's key gets the new status (the given one,
     * or the request's "status" when null), and the log collection (collection + "_log") gets an
     * entry with the opinion, who and when.
     */
    public static Action state(String collection, String key, String status) {
        return c -> {
            JsonObject row = c.store.get(collection, c.str(key));
            if (row == null) {
                throw Call.fail("记录不存在");
            }
            String to = status != null ? status : c.str("status");
            if (to == null) {
                throw Call.fail("缺少审批状态");
            }
            JsonObject log = new JsonObject();
            log.addProperty("applyId", text(row.get("id")));
            log.addProperty("fromStatus", text(row.get("status")));
            log.addProperty("status", to);
            log.addProperty("opinion", c.str("opinion"));
            log.addProperty("createBy", c.me());
            log.addProperty("createByName", text(c.user.get("name")));
            log.addProperty("createTime", Store.now());
            c.store.add(collection + "_log", log);
            row.addProperty("status", to);
            row.addProperty("updateBy", c.me());
            row.addProperty("updateTime", Store.now());
            return ok();
        };
    }

    /** The approval log of one row (request key names the row), oldest first. */
    public static Action log(String collection, String key) {
        return list(collection + "_log", eq(key, "applyId"));
    }

    // ---- filters -------------------------------------------------------------------------

    /** Row field equals the request's value under the same name. */
    public static Filter eq(String key) {
        return eq(key, key);
    }

    public static Filter eq(String key, String field) {
        return (c, row) -> !c.has(key) || c.str(key).equals(text(row.get(field)));
    }

    /** Row field is one of the request's comma-separated values. */
    public static Filter in(String key, String field) {
        return (c, row) -> !c.has(key) || List.of(c.str(key).split(",")).contains(text(row.get(field)));
    }

    /** Any of the fields contains the request's text. */
    public static Filter like(String key, String... fields) {
        return (c, row) -> {
            if (!c.has(key)) {
                return true;
            }
            String want = c.str(key).trim().toLowerCase(Locale.ROOT);
            for (String f : fields) {
                String v = text(row.get(f));
                if (v != null && v.toLowerCase(Locale.ROOT).contains(want)) {
                    return true;
                }
            }
            return false;
        };
    }

    /** The free-text search box ("searchTotal") over the shown fields. */
    public static Filter search(String... fields) {
        return like("searchTotal", fields);
    }

    /** Inclusive range from the request's name1/name2 on the row field (numbers by value, dates by day). */
    public static Filter range(String name) {
        return range(name, name);
    }

    public static Filter range(String name, String field) {
        return (c, row) -> {
            String v = text(row.get(field));
            String lo = c.str(name + "1");
            String hi = c.str(name + "2");
            if (lo != null && !lo.isEmpty() && (v == null || Call.compare(v, lo) < 0)) {
                return false;
            }
            if (hi != null && !hi.isEmpty() && v != null && hi.length() == 10 && v.length() > 10) {
                v = v.substring(0, 10);
            }
            return hi == null || hi.isEmpty() || (v != null && Call.compare(v, hi) <= 0);
        };
    }

    /** Row's office (field) lies at or below the office the request names under key. */
    public static Filter office(String key, String field) {
        return (c, row) -> !c.has(key) || c.store.within("offices", text(row.get(field)), c.str(key), "parentId");
    }

    /** Row's region (field) lies at or below the region the request names under key. */
    public static Filter region(String key, String field) {
        return (c, row) -> !c.has(key) || c.store.within("regions", text(row.get(field)), c.str(key), "pregionid");
    }

    /** Rows the current user made (field holds a login name). */
    public static Filter mine(String field) {
        return (c, row) -> c.me() != null && c.me().equals(text(row.get(field)));
    }

    /**
     * With the request's "coordinate" ("lon,lat"), puts the distance in km to the row's field
     * (same form) into the row as "distance", and keeps the rows inside distance1/distance2.
     */
    public static Filter near(String field) {
        Filter within = range("distance");
        return (c, row) -> {
            double[] from = lonLat(c.str("coordinate"));
            double[] to = lonLat(text(row.get(field)));
            if (from != null && to != null) {
                double la1 = Math.toRadians(from[1]);
                double la2 = Math.toRadians(to[1]);
                double h = Math.pow(Math.sin((la2 - la1) / 2), 2)
                        + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(Math.toRadians(to[0] - from[0]) / 2), 2);
                row.addProperty("distance", String.format(Locale.ROOT, "%.2f", 12742 * Math.asin(Math.sqrt(h))));
            }
            return within.test(c, row);
        };
    }

    private static double[] lonLat(String s) {
        try {
            String[] p = s.split(",");
            return new double[]{Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())};
        } catch (RuntimeException e) {
            return null;
        }
    }
}
