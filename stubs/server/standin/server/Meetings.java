/*
 * Stands in for the app's backend: the farm-tech meetings (collection "techconference").
 * A meeting is registered (status 0, to be held); the fertilizer order taken at it marks it held
 * (status 1) and, unless the form says no review is wanted (status "0"), opens its performance
 * review (approveStatus 0), which an approver passes (1) or rejects (-1), with a log entry.
 * Also the visit conferences ("visitconference"): a dealer's meeting with the materials on offer,
 * the growers who came ("visitconference_bigfarmer") and what each ordered.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import standin.server.Handlers.Action;
import standin.server.Handlers.Filter;

import static standin.server.Call.text;
import static standin.server.Handlers.*;

final class Meetings {
    private Meetings() {
    }

    /** The meetings made at or below the user's office, filtered as the list and filter screens ask; review: those with a performance review, showing its state. */
    static Action list(boolean review) {
        Filter[] filters = {office("searchOfficeDepartment", "officeId"), region("searchRegion", "regionId"),
                eq("businessMaster", "createBy"), eq("kjDealer"), eq("techconferenceType"), eq("status", review ? "approveStatus" : "status"),
                range("orderNum"), range("personNum"), range("holdTime"),
                search("techconferenceName", "kjDealerName", "techconferenceAddress", "kjTerminalNodeName"),
                (c, row) -> c.store.within("offices", text(row.get("officeId")), text(c.user.get("officeId")), "parentId")
                        && (!review || row.has("approveStatus"))};
        return c -> {
            List<JsonObject> rows = rows(c, "techconference", filters);
            for (JsonObject r : rows) {
                if (review) {
                    r.add("statusValue", r.get("approveStatusValue"));
                }
            }
            if (c.orderBy() == null) {
                rows.sort((a, b) -> Call.compare(text(b.get("holdTime")), text(a.get("holdTime"))));
            }
            return c.paged(rows);
        };
    }

    /** save_techconference: a new meeting, to be held, with the names its lists and detail show. */
    static JsonObject save(Call c) {
        JsonObject saved = c.save("techconference");
        JsonObject row = c.store.get("techconference", text(saved.get("id")));
        JsonObject dealer = c.store.get("dealer", c.str("kjDealer"));
        JsonObject terminal = c.store.get("terminal", c.str("kjTerminalNode"));
        JsonObject field = c.store.get("modelfield", c.str("kjModelfield"));
        row.addProperty("officeId", text(c.user.get("officeId")));
        row.addProperty("kjDealerName", dealer == null ? null : text(dealer.get("dealerName")));
        row.addProperty("regionId", dealer == null ? null : text(dealer.get("areaId")));
        row.addProperty("kjTerminalNodeName", terminal == null ? null : text(terminal.get("contactPerson")));
        row.addProperty("kjModelfieldName", field == null ? null : text(field.get("modelFieldName")));
        row.addProperty("techconferenceTypeName", name(c, "crm_techconference_type", c.str("techconferenceType")));
        setStatus(c, row, "0");
        return ok(row.deepCopy());
    }

    /** save_techconferenceOrder: attendees, tons and order photos of meeting kjTechconference; the meeting is held and its review opens. */
    static JsonObject order(Call c) {
        JsonObject row = c.store.get("techconference", c.str("kjTechconference"));
        if (row == null) {
            throw Call.fail("农技会不存在");
        }
        row.addProperty("personNum", c.str("personNum"));
        row.addProperty("orderNum", c.str("orderNum"));
        row.addProperty("orderPhoto", c.str("orderPhoto"));
        row.addProperty("orderDate", Store.now());
        setStatus(c, row, "1");
        if (!"0".equals(c.str("status"))) {
            row.addProperty("applyId", text(row.get("id")));
            row.addProperty("approveStatus", "0");
            row.addProperty("approveStatusValue", "待审批");
        }
        return ok();
    }

    /** approvePerformance: the pending review applyId passed (status 1) or rejected (-1), with the opinion logged. */
    static JsonObject approve(Call c) {
        JsonObject row = c.store.find("techconference", "applyId", c.str("applyId"));
        if (row == null || !"0".equals(text(row.get("approveStatus")))) {
            throw Call.fail("该农技会不在审核中");
        }
        boolean pass = "1".equals(c.str("status"));
        row.addProperty("approveStatus", pass ? "1" : "-1");
        row.addProperty("approveStatusValue", pass ? "已通过" : "已驳回");
        JsonObject log = new JsonObject();
        log.addProperty("applyId", c.str("applyId"));
        log.addProperty("status", c.str("status"));
        log.addProperty("opinion", c.str("opinion"));
        log.addProperty("createBy", c.me());
        log.addProperty("createTime", Store.now());
        c.store.add("techconference_log", log);
        return ok();
    }

    /** visitconference/save: a conference of the dealer kjDealer.dealerId, offering materials[]{materialId}. */
    static JsonObject saveVisit(Call c) {
        JsonObject saved = c.save("visitconference");
        JsonObject row = c.store.get("visitconference", text(saved.get("id")));
        JsonObject dealer = c.store.find("dealer", "dealerId", c.str("kjDealer.dealerId"));
        row.addProperty("kjDealer", dealer == null ? null : text(dealer.get("id")));
        row.addProperty("dealerName", dealer == null ? null : text(dealer.get("dealerName")));
        row.addProperty("officeId", text(c.user.get("officeId")));
        row.addProperty("holdTime", Store.now());
        JsonArray offered = new JsonArray();
        for (JsonElement m : row.has("materials") ? row.getAsJsonArray("materials") : new JsonArray()) {
            JsonObject bean = new JsonObject();
            bean.add("kjMaterial", material(c, text(m.getAsJsonObject().get("materialId"))));
            offered.add(bean);
        }
        row.add("materials", offered);
        return ok();
    }

    /** visitconference/getMaterials: the materials the conference id offers. */
    static JsonObject materials(Call c) {
        return ok(visit(c, c.str("id")).get("materials").deepCopy());
    }

    /** visitconference/saveBigfarmer: a grower at conference conferenceId (id: update) with orders[]{kjMaterial.materialCode, orderNumber}; the conference's counts follow. */
    static JsonObject saveBigfarmer(Call c) {
        JsonObject conference = visit(c, c.str("conferenceId"));
        JsonObject grower = c.save("visitconference_bigfarmer");
        JsonObject row = c.store.get("visitconference_bigfarmer", text(grower.get("id")));
        JsonArray orders = new JsonArray();
        for (JsonElement o : row.has("orders") ? row.getAsJsonArray("orders") : new JsonArray()) {
            JsonObject order = o.getAsJsonObject().deepCopy();
            order.add("kjMaterial", material(c, text(order.remove("kjMaterial.materialCode"))));
            orders.add(order);
        }
        row.add("orders", orders);
        row.addProperty("bigfarmerId", text(row.get("id")));
        double tons = 0;
        List<JsonObject> growers = c.store.where("visitconference_bigfarmer", "conferenceId", c.str("conferenceId"));
        for (JsonObject g : growers) {
            for (JsonElement o : g.getAsJsonArray("orders")) {
                tons += Double.parseDouble(text(o.getAsJsonObject().get("orderNumber")));
            }
        }
        conference.addProperty("personNum", String.valueOf(growers.size()));
        conference.addProperty("orderNum", String.valueOf(tons));
        conference.addProperty("updateDate", Store.now());
        return ok();
    }

    /** visitconference/getBigfarmer, getByBigfarmerId: one grower of the conference with its orders. */
    static JsonObject bigfarmer(Call c) {
        JsonObject row = c.store.get("visitconference_bigfarmer", c.str("bigfarmerId"));
        if (row == null) {
            throw Call.fail("记录不存在");
        }
        return ok(row.deepCopy());
    }

    /** visitconference/getOrder: the conference id with every grower's orders and its sign-up code address. */
    static JsonObject orders(Call c) {
        JsonObject out = visit(c, c.str("id")).deepCopy();
        JsonArray orders = new JsonArray();
        for (JsonObject g : c.store.where("visitconference_bigfarmer", "conferenceId", c.str("id"))) {
            for (JsonElement o : g.getAsJsonArray("orders")) {
                JsonObject order = o.getAsJsonObject().deepCopy();
                order.add("bigfarmersPerson", g.get("bigfarmersPerson"));
                order.add("bigfarmersTel", g.get("bigfarmersTel"));
                order.addProperty("bigfarmerId", text(g.get("id")));
                orders.add(order);
            }
        }
        out.add("orders", orders);
        out.addProperty("qrUrl", c.base + "visitconference/sign?id=" + c.str("id"));
        return ok(out);
    }

    private static JsonObject visit(Call c, String id) {
        JsonObject row = c.store.get("visitconference", id);
        if (row == null) {
            throw Call.fail("会议不存在");
        }
        return row;
    }

    private static JsonObject material(Call c, String code) {
        JsonObject m = new JsonObject();
        JsonObject known = c.store.find("materials", "materialCode", code);
        m.addProperty("materialCode", code);
        m.addProperty("materialName", known == null ? null : text(known.get("materialName")));
        return m;
    }

    private static void setStatus(Call c, JsonObject row, String status) {
        row.addProperty("status", status);
        row.addProperty("statusValue", name(c, "techconference_status", status));
    }

    private static String name(Call c, String type, String value) {
        for (JsonObject d : c.store.where("dict", "type", type)) {
            if (value != null && value.equals(text(d.get("value")))) {
                return text(d.get("key"));
            }
        }
        return null;
    }
}
