/*
 * Stands in for the app's backend: the promotion applications - publicity items
 * ("publicity"), packages ("package") and shop signs ("storeinfo") - with their flow: an
 * application goes to the next auditor the app picked (auditUser), each auditor passes it on or
 * rejects it, and when no auditor is left the last pass closes it ("upload", or "production" for
 * shop signs); one saved without an auditor needs no audit. Rows are keyed by rowId; the flow's steps are the collection's "_log" rows.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import standin.server.Handlers.Action;
import standin.server.Handlers.Filter;

import static standin.server.Call.text;
import static standin.server.Handlers.*;

final class Promos {
    /** status values (eb_publicity_status, eb_package_status, eb_store_audit) */
    static final String PENDING = "0", PASSED = "1", REJECTED = "2";

    private Promos() {
    }

    /** …/list: the applications made at or below the user's office; …/listForAudit: those waiting for the user. */
    static Action list(String coll, boolean forAudit, Filter... filters) {
        Filter scope = forAudit ? (c, row) -> PENDING.equals(text(row.get("status"))) && c.me().equals(text(row.get("auditUser")))
                : (c, row) -> c.store.within("offices", text(row.get("deptId")), text(c.user.get("officeId")), "parentId");
        return c -> {
            List<JsonObject> rows = rows(c, coll, filters);
            rows.removeIf(r -> !scope.test(c, r));
            rows.sort((a, b) -> Call.compare(text(b.get("rowId")), text(a.get("rowId"))));
            return c.paged(rows);
        };
    }

    /** The filters every list takes (deptId, applicantId, salesId, addDateStart/End, status). */
    static Filter[] filters(String... more) {
        List<Filter> f = new ArrayList<>(List.of(office("deptId", "deptId"), eq("applicantId"), eq("salesId"),
                days("addDate", "addDate"), eq("status")));
        for (String key : more) {
            f.add(key.endsWith("Date") ? days(key, key) : eq(key));
        }
        return f.toArray(new Filter[0]);
    }

    /** yyyyMMdd field between the request's keyStart and keyEnd. */
    static Filter days(String key, String field) {
        return (c, row) -> {
            String v = text(row.get(field));
            return (!c.has(key + "Start") || (v != null && v.compareTo(c.str(key + "Start")) >= 0))
                    && (!c.has(key + "End") || (v != null && v.compareTo(c.str(key + "End")) <= 0));
        };
    }

    /** …/save: stores the application, pending at auditUser (closed at once when that is the last step). */
    static Action save(String coll, String dictPrefix, String last) {
        return c -> {
            JsonObject row = c.save(coll);
            JsonObject stored = c.store.get(coll, text(row.get("id")));
            if (stored.get("itemList") != null && stored.get("itemList").isJsonArray()) {
                stored.getAsJsonArray("itemList").forEach(i -> i.getAsJsonObject().add("allprice", i.getAsJsonObject().get("allPrice")));
            }
            String day = new SimpleDateFormat("yyyyMMdd").format(new Date());
            stored.addProperty("rowId", text(row.get("id")));
            stored.addProperty("flowId", c.store.newId());
            stored.addProperty("rsnum", day + text(row.get("id")));
            stored.addProperty("addDate", day);
            stored.addProperty("deptId", text(c.user.get("officeId")));
            stored.addProperty("deptNamePath", officePath(c.store, text(c.user.get("officeId"))));
            stored.addProperty("applicationName", text(c.user.get("name")));
            JsonObject dealer = c.store.find("dealer", "dealerId", c.str("salesId"));
            stored.addProperty("salesName", dealer == null ? null : text(dealer.get("dealerName")));
            name(c, stored, "bearer", dictPrefix + "_bearer");
            name(c, stored, "storage", dictPrefix + "_storage");
            name(c, stored, "usage", "eb_publicity_usage");
            name(c, stored, "standardFlag", "eb_package_standard");
            name(c, stored, "processPlace", "eb_process_place");
            stored.addProperty("explainTypeName", dict(c, "eb_publicity_type", c.str("explainType")));
            step(c, coll, stored, "提交申请", "提交", null);
            boolean closed = !c.has("auditUser") || last.equals(c.str("auditUser"));
            setStatus(c, stored, closed ? PASSED : PENDING, closed ? "" : c.str("auditUser"));
            return ok();
        };
    }

    /** …/getDetail: the application by rowId with its flow (flowList). */
    static Action detail(String coll) {
        return c -> {
            JsonObject row = c.store.find(coll, "rowId", c.str("rowId"));
            if (row == null) {
                throw Call.fail("记录不存在");
            }
            JsonObject out = row.deepCopy();
            JsonArray flow = new JsonArray();
            c.store.where(coll + "_log", "applyId", c.str("rowId")).forEach(flow::add);
            out.add("flowList", flow);
            return ok(out);
        };
    }

    /**
     * flow/getAuditUserListFor…: who may audit next - the users with the check right who have not
     * taken part yet (applicant, earlier auditors, the caller); none left: msg "last", no data.
     */
    static Action auditUsers(String coll, String right, String last) {
        return c -> {
            List<String> done = new ArrayList<>(List.of(c.me()));
            JsonObject row = c.store.find(coll, "rowId", c.str("rowId"));
            if (row != null) {
                done.add(text(row.get("applicantId")));
                c.store.where(coll + "_log", "applyId", text(row.get("rowId"))).forEach(s -> done.add(text(s.get("createBy"))));
            }
            JsonArray users = new JsonArray();
            for (JsonObject u : c.store.all("users")) {
                JsonObject view = Core.userView(c.store, u);
                if (!done.contains(text(u.get("loginName"))) && view.getAsJsonArray("authorityBunch").toString().contains("\"" + right + "\"")) {
                    users.add(view);
                }
            }
            if (users.size() == 0) {
                JsonObject reply = ok();
                reply.addProperty("msg", last);
                return reply;
            }
            return ok(users);
        };
    }

    /** flow/commit…: the auditor passes (auditStatus 2, to nextPId or closing at "last") or rejects (3) the application auditId. */
    static Action commit(String coll, String last) {
        return c -> {
            JsonObject row = c.store.find(coll, "rowId", c.str("auditId"));
            if (row == null) {
                throw Call.fail("记录不存在");
            }
            if (!PENDING.equals(text(row.get("status"))) || !c.me().equals(text(row.get("auditUser")))) {
                throw Call.fail("该申请不在您的审核中");
            }
            boolean pass = "2".equals(c.str("auditStatus"));
            step(c, coll, row, "审核", pass ? "通过" : "驳回", c.str("auditOpinion"));
            if (!pass) {
                setStatus(c, row, REJECTED, "");
            } else if (!c.has("nextPId") || last.equals(c.str("nextPId"))) {
                setStatus(c, row, PASSED, "");
            } else {
                setStatus(c, row, PENDING, c.str("nextPId"));
            }
            return ok();
        };
    }

    /** transfer/invoke /sdlapi/api/eb/store/getstorecode: a new store code. */
    static JsonObject storeCode(Call c) {
        JsonObject data = new JsonObject();
        data.addProperty("storeCode", "MD" + new SimpleDateFormat("yyMMdd").format(new Date()) + c.store.newId());
        return ok(data);
    }

    /** The material lists of the applications: kind, mtart, name, brand, bag and contents weight, class, the pick-up place (params.storage). */
    static Action materials(String kind) {
        return Handlers.list("promo_materials", (c, row) -> kind.equals(text(row.get("kind"))), eq("mtart"), like("materialName", "materialName"),
                eq("brandId"), eq("bagWeight"), eq("contentsWeight"), eq("materialClass"),
                (c, row) -> {
                    JsonElement p = c.param.get("params");
                    String storage = p != null && p.isJsonObject() ? text(p.getAsJsonObject().get("storage")) : null;
                    return storage == null || storage.isEmpty() || storage.equals(text(row.get("storage")));
                });
    }

    private static void setStatus(Call c, JsonObject row, String status, String auditUser) {
        row.addProperty("status", status);
        row.addProperty("auditUser", auditUser);
        row.addProperty("statusName", dict(c, "eb_publicity_status", status));
    }

    /** One step of the flow, as the trail shows it. */
    private static void step(Call c, String coll, JsonObject row, String what, String result, String opinion) {
        Date now = new Date();
        JsonObject s = new JsonObject();
        s.addProperty("applyId", text(row.get("rowId")));
        s.addProperty("flowStatusName", what);
        s.addProperty("createBy", c.me());
        s.addProperty("personName", text(c.user.get("name")));
        s.addProperty("addDate", new SimpleDateFormat("yyyy-MM-dd ").format(now));
        s.addProperty("addTime", new SimpleDateFormat("HH:mm:ss").format(now));
        s.addProperty("updDate", new SimpleDateFormat("yyyy-MM-dd ").format(now));
        s.addProperty("updTime", new SimpleDateFormat("HH:mm:ss").format(now));
        s.addProperty("auditStatusName", result);
        s.addProperty("auditOption", opinion);
        c.store.add(coll + "_log", s);
    }

    private static void name(Call c, JsonObject row, String field, String type) {
        if (c.has(field)) {
            row.addProperty(field + "Name", dict(c, type, c.str(field)));
        }
    }

    private static String dict(Call c, String type, String value) {
        for (JsonObject d : c.store.where("dict", "type", type)) {
            if (value != null && value.equals(text(d.get("value")))) {
                return text(d.get("key"));
            }
        }
        return null;
    }

    private static String officePath(Store store, String officeId) {
        List<String> names = new ArrayList<>();
        for (String id : store.lineage("offices", officeId, "parentId")) {
            names.add(0, text(store.get("offices", id).get("name")));
        }
        return String.join("/", names);
    }
}
