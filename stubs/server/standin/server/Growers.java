/*
 * Stands in for the app's backend: large growers (collection "bigfarmers") - save with the names
 * the lists show, the profile update of a visit, the visit record (which may ask for a
 * performance approval), the check with the task it assigns, and the factory-visit conferences
 * the grower came to.
 */
package standin.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static standin.server.Call.text;
import static standin.server.Handlers.ok;

final class Growers {
    private Growers() {
    }

    /** /bigfarmers/saveBigFarmers, /bigfarmers/saveBigFarmersVisit: a new grower, or (id) its changed data. */
    static JsonObject save(Call c) {
        JsonObject row = c.store.get("bigfarmers", text(c.save("bigfarmers").get("id")));
        JsonObject dealer = c.store.get("dealer", text(row.get("kjDealer")));
        if (dealer == null) {
            dealer = c.store.find("dealer", "dealerId", text(row.get("kjDealer")));
        }
        if (dealer != null) {
            row.add("kjDealerId", dealer.get("dealerId"));
            row.add("kjDealerName", dealer.get("dealerName"));
        }
        name(c, row, "kjRegion", "regions", "name");
        name(c, row, "kjTowninfo", "regions", "name");
        name(c, row, "kjVillage", "regions", "name");
        name(c, row, "kjTerminalNode", "terminal", "contactPerson");
        name(c, row, "bussinessMan", "saleman", "name");
        if (row.has("coordinate")) {
            row.add("bigFarmersCoordinate", row.get("coordinate"));
        }
        if (row.has("position")) {
            row.add("bigFarmersPosition", row.get("position"));
        }
        String need = text(row.get("requirementNum"));
        String order = text(row.get("orderNum"));
        if (need != null && order != null && Double.parseDouble(need) > 0) {
            row.addProperty("orderRate", String.format(Locale.ROOT, "%.0f", 100 * Double.parseDouble(order) / Double.parseDouble(need)));
        }
        return ok();
    }

    private static void name(Call c, JsonObject row, String field, String collection, String nameField) {
        JsonObject of = c.store.get(collection, text(row.get(field)));
        if (of != null) {
            row.add(field + "Name", of.get(nameField));
        }
    }

    /**
     * /bigfarmers/saveBigFarmersVisit2: the visit of grower "id"; with isSubmitPerformance "1" it
     * also asks for a performance approval, and the grower shows 待审核 until it is decided; a
     * complaint taken on the visit joins the terminal's complaints.
     */
    static JsonObject visit(Call c) {
        JsonObject grower = grower(c);
        JsonObject visit = record(c, "bigfarmers_visit", grower);
        int times = Call.number(text(grower.get("visitTimes")), 0) + 1;
        grower.addProperty("visitTimes", String.valueOf(times));
        grower.addProperty("lastTime", text(visit.get("createTime")));
        if (visit.has("complaint") && visit.get("complaint").isJsonObject()) {
            JsonObject complaint = visit.getAsJsonObject("complaint").deepCopy();
            complaint.addProperty("createBy", c.me());
            complaint.addProperty("createTime", Store.now());
            c.store.add("terminal_complaint", complaint);
        }
        if ("1".equals(c.str("isValid"))) {
            grower.addProperty("validVisitNum", String.valueOf(Call.number(text(grower.get("validVisitNum")), 0) + 1));
        }
        if ("1".equals(c.str("isSubmitPerformance"))) {
            grower.addProperty("statusName", "待审核");
            JsonObject apply = grower.deepCopy();
            apply.remove("id");
            apply.addProperty("bigfarmersId", text(grower.get("id")));
            apply.addProperty("approveFlag", "0");
            apply.addProperty("status", "0");
            apply.add("bigfarmersPhoto", visit.get("bigfarmersPhoto"));
            apply.addProperty("applyId", text(c.store.add("bigfarmers_performance", apply).get("id")));
        }
        return ok();
    }

    /** /bigfarmers/saveBigFarmersVisitCheck: the check of grower "id"; its 交办事项 becomes a task for the grower's director. */
    static JsonObject check(Call c) {
        JsonObject grower = grower(c);
        JsonObject check = record(c, "bigfarmers_check", grower);
        JsonObject task = new JsonObject();
        task.addProperty("checkId", text(check.get("id")));
        task.addProperty("taskContent", c.str("checkTip"));
        task.addProperty("taskReceive", text(grower.get("businessMaster")));
        task.addProperty("taskState", "0");
        task.addProperty("readState", "0");
        task.addProperty("createBy", c.me());
        task.addProperty("createByName", text(c.user.get("name")));
        task.addProperty("createTime", Store.now());
        c.store.add("taskrecord", task);
        check.addProperty("taskReceive", text(grower.get("businessMaster")));
        check.addProperty("taskState", "0");
        return ok();
    }

    /** /bigfarmers/selectVisitconferenceByBigfarmer: the factory-visit conferences grower "id" came to (signed up with its phone). */
    static JsonObject meetings(Call c) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject entry : entries(c, grower(c), null)) {
            JsonObject conference = c.store.get("visitconference", text(entry.get("conferenceId")));
            if (conference != null) {
                rows.add(conference.deepCopy());
            }
        }
        return c.paged(rows);
    }

    /** /visitconference/getByBigfarmerId: conference "id" with what grower "bigfarmerId" ordered there. */
    static JsonObject meeting(Call c) {
        JsonObject grower = c.store.get("bigfarmers", c.str("bigfarmerId"));
        JsonObject conference = c.store.get("visitconference", c.str("id"));
        if (grower == null || conference == null) {
            throw Call.fail("记录不存在");
        }
        JsonObject out = conference.deepCopy();
        for (JsonObject entry : entries(c, grower, c.str("id"))) {
            out.add("materials", entry.get("orders").deepCopy());
        }
        return ok(out);
    }

    private static List<JsonObject> entries(Call c, JsonObject grower, String conferenceId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject entry : c.store.where("visitconference_bigfarmer", "bigfarmersTel", text(grower.get("bigfarmersTel")))) {
            if (!"1".equals(text(entry.get("delFlag"))) && (conferenceId == null || conferenceId.equals(text(entry.get("conferenceId"))))) {
                found.add(entry);
            }
        }
        return found;
    }

    private static JsonObject grower(Call c) {
        JsonObject grower = c.store.get("bigfarmers", c.str("id"));
        if (grower == null) {
            throw Call.fail("种植大户不存在");
        }
        return grower;
    }

    /** A visit or check row of the grower: the request's fields, who made it and when. */
    private static JsonObject record(Call c, String collection, JsonObject grower) {
        JsonObject row = c.param.deepCopy();
        row.remove("id");
        row.addProperty("bigfarmersId", text(grower.get("id")));
        row.addProperty("kjBigfarmers", text(grower.get("id")));
        row.add("bigfarmersPerson", grower.get("bigfarmersPerson"));
        row.add("plantType", grower.get("plantType"));
        row.addProperty("createBy", c.me());
        row.addProperty("createByName", text(c.user.get("name")));
        row.addProperty("createTime", Store.now());
        row.addProperty("updateTime", Store.now());
        row.addProperty("delFlag", "0");
        return c.store.add(collection, row);
    }
}
