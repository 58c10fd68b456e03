/*
 * Stands in for the app's backend: local salesmen (a dealer's staff, collection "saleman") - add
 * and update under the names the app sends, the detail, whether the user may audit, and the
 * two-step audit (区域经理, then 大区经理) with its log.
 */
package standin.server;

import com.google.gson.JsonObject;

import static standin.server.Call.text;
import static standin.server.Handlers.ok;

final class Salesmen {
    private Salesmen() {
    }

    /** audit "1" waits for the area manager, "2" for the large-region manager; "0" passed, "-1" rejected. */
    private static String stepRole(String audit) {
        return "1".equals(audit) ? "区域经理" : "2".equals(audit) ? "大区经理角色" : null;
    }

    /** /saleman/add: a new salesman (waits for audit "1", disabled) or, with id, the changed fields. */
    static JsonObject add(Call c) {
        boolean fresh = !c.has("id");
        JsonObject row = c.save("saleman");
        row = c.store.get("saleman", text(row.get("id")));
        if (fresh) {
            row.addProperty("loginName", "S" + text(row.get("id")));
            row.addProperty("status", "0");
            row.addProperty("audit", "1");
        }
        copy(row, "nickName", "name");
        copy(row, "phonenumber", "mobile");
        copy(row, "remarks", "remark");
        copy(row, "dealer.id", "dealerId");
        JsonObject dealer = c.store.get("dealer", text(row.get("dealerId")));
        if (dealer != null) {
            row.addProperty("dealerName", text(dealer.get("dealerName")));
            JsonObject master = c.store.find("users", "loginName", text(dealer.get("businessMaster")));
            row.addProperty("businessmasterName", master == null ? null : text(master.get("name")));
            JsonObject office = c.store.get("offices", text(dealer.get("officeId")));
            row.addProperty("deptName", office == null ? null : text(office.get("name")));
        }
        return ok();
    }

    private static void copy(JsonObject row, String from, String to) {
        if (row.has(from)) {
            row.add(to, row.remove(from));
        }
    }

    /** /saleman/judge: data "1" when the user holds the role the salesman's audit step waits for. */
    static JsonObject judge(Call c) {
        JsonObject row = found(c);
        String role = stepRole(text(row.get("audit")));
        String may = "0";
        for (var r : Core.userView(c.store, c.user).getAsJsonArray("roleList")) {
            if (role != null && role.equals(text(r.getAsJsonObject().get("roleName")))) {
                may = "1";
            }
        }
        return ok(may);
    }

    /** /saleman/audit: auditStatus "1" passes the step (the last one enables), "0" rejects; remarks kept as the opinion. */
    static JsonObject audit(Call c) {
        JsonObject row = found(c);
        String from = text(row.get("audit"));
        if (stepRole(from) == null) {
            throw Call.fail("该业务员不在审批中");
        }
        boolean pass = "1".equals(c.str("auditStatus"));
        String to = !pass ? "-1" : "1".equals(from) ? "2" : "0";
        JsonObject log = new JsonObject();
        log.addProperty("applyId", text(row.get("id")));
        log.addProperty("fromStatus", from);
        log.addProperty("status", to);
        log.addProperty("opinion", c.str("remarks"));
        log.addProperty("createBy", c.me());
        log.addProperty("createTime", Store.now());
        c.store.add("saleman_log", log);
        row.addProperty("audit", to);
        row.addProperty("remark", c.str("remarks"));
        if ("0".equals(to)) {
            row.addProperty("status", "1");
        }
        return ok();
    }

    private static JsonObject found(Call c) {
        JsonObject row = c.store.get("saleman", c.str("userId"));
        if (row == null) {
            throw Call.fail("记录不存在");
        }
        return row;
    }
}
