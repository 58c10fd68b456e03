/*
 * Stands in for the app's backend: the calls of potential customers and blank villages
 * that the generic handlers do not cover - the names and visit counts a potential customer is
 * shown with, and the blank villages (a dealer's villages without coverage, seeded as
 * blank_village rows) counted per dealer and town, per brand and town, per brand and county.
 */
package standin.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import standin.server.Handlers.Action;
import standin.server.Handlers.Filter;

import static standin.server.Call.text;
import static standin.server.Handlers.*;

final class Potentials {
    private Potentials() {
    }

    // ---- potential customers -------------------------------------------------------------

    /** Adds what the screens read beside the stored ids: type, salesman, dealer and place names, visit count and last visit. */
    static Filter potentialView() {
        return (c, row) -> {
            JsonObject type = null;
            for (JsonObject d : c.store.where("dict", "type", "potential_type")) {
                if (d.get("value").getAsString().equals(text(row.get("potentialType")))) {
                    type = d;
                }
            }
            row.addProperty("potentialTypeName", type == null ? null : text(type.get("key")));
            row.addProperty("userName", name(c, "users", text(row.get("userId"))));
            row.addProperty("bussinessManName", name(c, "users", text(row.get("bussinessMan"))));
            row.addProperty("dealerName", field(c, "dealer", text(row.get("dealerId")), "dealerName"));
            row.addProperty("region", name(c, "regions", text(row.get("regionId"))));
            row.addProperty("town", name(c, "regions", text(row.get("towninfoId"))));
            row.addProperty("village", name(c, "regions", text(row.get("villageId"))));
            visits(c, row, "potential_visit", "kjPotentialCustomers", text(row.get("id")), "visitTimes", "lastVisit");
            return true;
        };
    }

    static Action potentialDetail() {
        return c -> {
            JsonObject row = c.store.get("potential", c.str("id"));
            if (row == null) {
                throw Call.fail("记录不存在");
            }
            row = row.deepCopy();
            potentialView().test(c, row);
            return ok(row);
        };
    }

    /** The potential customer's dealer lies at or below the office the request names under key. */
    static Filter dealerOffice(String key) {
        return (c, row) -> !c.has(key) || c.store.within("offices",
                field(c, "dealer", text(row.get("dealerId")), "officeId"), c.str(key), "parentId");
    }

    /** The potential customer's dealer has the request's value (key) in its field. */
    static Filter dealerField(String key, String field) {
        return (c, row) -> !c.has(key) || c.str(key).equals(field(c, "dealer", text(row.get("dealerId")), field));
    }

    /** The row's field lies between the request's lo and hi values (each optional, inclusive). */
    static Filter between(String lo, String hi, String field) {
        return (c, row) -> (!c.has(lo) || Call.compare(text(row.get(field)), c.str(lo)) >= 0)
                && (!c.has(hi) || (row.get(field) != null && Call.compare(text(row.get(field)), c.str(hi)) <= 0));
    }

    /** Regions above or below those of the salesman the request's id names (the current user without one); no regions: all. */
    static Filter salesmanRegions() {
        return (c, row) -> {
            JsonObject user = c.has("id") ? c.store.get("users", c.str("id")) : c.user;
            if (user == null || user.get("regionIds") == null || user.getAsJsonArray("regionIds").size() == 0) {
                return true;
            }
            for (com.google.gson.JsonElement scope : user.getAsJsonArray("regionIds")) {
                if (c.store.within("regions", text(row.get("id")), scope.getAsString(), "pregionid")
                        || c.store.within("regions", scope.getAsString(), text(row.get("id")), "pregionid")) {
                    return true;
                }
            }
            return false;
        };
    }

    // ---- blank villages ------------------------------------------------------------------

    /** A blank village with its names, its dealer's and the visits made to it. */
    static Filter villageView() {
        return (c, row) -> {
            String village = text(row.get("kjVillage"));
            JsonObject v = c.store.get("regions", village);
            String town = v == null ? null : text(v.get("pregionid"));
            JsonObject t = c.store.get("regions", town);
            String county = t == null ? null : text(t.get("pregionid"));
            row.addProperty("kjVillageName", name(c, "regions", village));
            row.addProperty("kjTowninfo", town);
            row.addProperty("kjTowninfoName", name(c, "regions", town));
            row.addProperty("kjRegion", county);
            row.addProperty("kjRegionName", name(c, "regions", county));
            row.addProperty("kjDealer", text(row.get("kjDealerId")));
            row.addProperty("kjDealerName", field(c, "dealer", text(row.get("kjDealerId")), "dealerName"));
            row.addProperty("businessMasterId", field(c, "dealer", text(row.get("kjDealerId")), "businessMaster"));
            row.addProperty("businessMaster", name(c, "users", text(row.get("businessMasterId"))));
            row.addProperty("officeId", field(c, "dealer", text(row.get("kjDealerId")), "officeId"));
            visits(c, row, "blank_village_visit", "kjVillage", village, "visitNum", "lastTime");
            return true;
        };
    }

    /** get_blankVillageById: the village (request id) of the dealer (kjDealerId), or the first dealer's. */
    static JsonObject village(Call c) {
        List<JsonObject> rows = rows(c, "blank_village", eq("id", "kjVillage"), eq("kjDealerId"), villageView());
        if (rows.isEmpty()) {
            throw Call.fail("记录不存在");
        }
        return ok(rows.get(0));
    }

    /** save_blankVillageVisit1: the village's position (every dealer's row of it). */
    static JsonObject position(Call c) {
        List<JsonObject> rows = c.store.where("blank_village", "kjVillage", c.str("id"));
        if (rows.isEmpty()) {
            throw Call.fail("记录不存在");
        }
        for (JsonObject row : rows) {
            row.addProperty("blankVillageCoordinate", c.str("blankVillageCoordinate"));
            row.addProperty("blankVillagePosition", c.str("blankVillagePosition"));
        }
        return ok();
    }

    /**
     * The blank villages passing the filters, grouped by the row fields named: one row a group with
     * those fields, blankVillageNum, the number of towns (townNum) and of villages in its town
     * (villageNum) with the share covered (villageCoverRate), the last visit and the visit count;
     * then the group filters (ranges on lastTime and visitNum) and paging.
     */
    static Action grouped(Filter[] filters, Filter[] groupFilters, String... by) {
        return c -> {
            Filter[] all = new Filter[filters.length + 1];
            all[0] = villageView();
            System.arraycopy(filters, 0, all, 1, filters.length);
            Map<String, JsonObject> groups = new LinkedHashMap<>();
            Map<String, List<String>> towns = new LinkedHashMap<>();
            for (JsonObject row : rows(c, "blank_village", all)) {
                StringBuilder key = new StringBuilder();
                for (String f : by) {
                    key.append(text(row.get(f))).append('|');
                }
                JsonObject g = groups.get(key.toString());
                if (g == null) {
                    g = new JsonObject();
                    g.addProperty("id", key.toString());
                    for (String f : new String[]{"kjDealer", "kjDealerName", "kjRegion", "kjRegionName", "kjTowninfo",
                            "kjTowninfoName", "brandId", "brandName", "delFlag"}) {
                        g.add(f, row.get(f));
                    }
                    g.addProperty("blankVillageNum", 0);
                    g.addProperty("visitNum", 0);
                    groups.put(key.toString(), g);
                    towns.put(key.toString(), new ArrayList<>());
                }
                g.addProperty("blankVillageNum", g.get("blankVillageNum").getAsInt() + 1);
                g.addProperty("visitNum", g.get("visitNum").getAsInt() + row.get("visitNum").getAsInt());
                String last = text(row.get("lastTime"));
                if (last != null && Call.compare(last, text(g.get("lastTime"))) > 0) {
                    g.addProperty("lastTime", last);
                }
                if (!towns.get(key.toString()).contains(text(row.get("kjTowninfo")))) {
                    towns.get(key.toString()).add(text(row.get("kjTowninfo")));
                }
            }
            List<JsonObject> out = new ArrayList<>();
            next:
            for (Map.Entry<String, JsonObject> e : groups.entrySet()) {
                JsonObject g = e.getValue();
                int villages = c.store.where("regions", "pregionid", text(g.get("kjTowninfo"))).size();
                int blank = g.get("blankVillageNum").getAsInt();
                g.addProperty("townNum", towns.get(e.getKey()).size());
                g.addProperty("villageNum", villages);
                g.addProperty("villageCoverRate", villages == 0 ? "0"
                        : String.format(Locale.ROOT, "%.1f", 100.0 * Math.max(villages - blank, 0) / villages));
                for (Filter f : groupFilters) {
                    if (!f.test(c, g)) {
                        continue next;
                    }
                }
                out.add(g);
            }
            return c.paged(out);
        };
    }

    // ---- helpers -------------------------------------------------------------------------

    /** Puts the number of the record's visits and the time of the last one into the row. */
    private static void visits(Call c, JsonObject row, String collection, String key, String id, String count, String last) {
        List<JsonObject> visits = c.store.where(collection, key, id);
        String latest = null;
        for (JsonObject v : visits) {
            if (Call.compare(text(v.get("createTime")), latest) > 0) {
                latest = text(v.get("createTime"));
            }
        }
        row.addProperty(count, visits.size());
        row.addProperty(last, latest);
    }

    private static String name(Call c, String collection, String id) {
        return field(c, collection, id, "name");
    }

    private static String field(Call c, String collection, String id, String field) {
        JsonObject row = c.store.get(collection, id);
        return row == null ? null : text(row.get(field));
    }
}
