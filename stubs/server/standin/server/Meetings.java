/*
 * Stands in for the app's backend: the farm-tech meetings (issue N, collection "techconference").
 * A meeting is registered (status 0, to be held); the fertilizer order taken at it marks it held
 * (status 1) and, unless the form says no review is wanted (status "0"), opens its performance
 * review (approveStatus 0), which an approver passes (1) or rejects (-1), with a log entry.
 */
package standin.server;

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
