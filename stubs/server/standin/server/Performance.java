/*
 * Stands in for the app's backend: performance requests (a terminal's shop build, a large
 * grower's visits) waiting for approval. A request row carries what its approval screen shows;
 * approveFlag "0" waits, "1" passed, "-1" rejected (with who rejected it and why).
 * A terminal's enable/disable (status/star) request rides on the terminal itself: the asked-for
 * terminalBuildStatus/terminalBuildStar, its approver and auditStatus ("0", "1" pass on to a
 * next approver, "2" is the last step, "3" passed, "9" rejected with auditReasons).
 */
package standin.server;

import com.google.gson.JsonObject;

import standin.server.Handlers.Action;

import static standin.server.Call.text;

final class Performance {
    private Performance() {
    }

    /** applyId, status "1" or "-1", opinion: the state change with its log, then the fields the screens read. */
    static Action approve(String collection) {
        Action state = Handlers.state(collection, "applyId", null);
        return c -> {
            JsonObject row = c.store.get(collection, c.str("applyId"));
            if (row != null && !"0".equals(text(row.get("approveFlag")))) {
                throw Call.fail("该申请已审批");
            }
            JsonObject answer = state.answer(c);
            row.addProperty("approveFlag", c.str("status"));
            if ("-1".equals(c.str("status"))) {
                row.addProperty("performanceUnpassReason", c.str("opinion"));
                row.addProperty("performanceUnpassByName", text(c.user.get("name")));
                row.addProperty("unpassReason", c.str("opinion"));
            }
            JsonObject grower = c.store.get("bigfarmers", text(row.get("bigfarmersId")));
            if (grower != null) {
                grower.addProperty("statusName", "1".equals(c.str("status")) ? "审核通过" : "审核驳回");
            }
            return answer;
        };
    }

    /** The action answered as for the team member the request's loginName names (a member's performance tab). */
    static Action asMember(Action action) {
        return c -> {
            JsonObject member = c.store.find("users", "loginName", c.str("loginName"));
            if (member == null) {
                throw Call.fail("用户不存在");
            }
            return action.answer(new Call(c.path, c.body, member, c.store, c.base));
        };
    }

    /** A request row as its list shows it: its own id is the id its approval screen asks for. */
    static boolean asRequest(Call c, JsonObject row) {
        row.add("buildPerformanceId", row.get("id"));
        row.add("applyId", row.get("id"));
        return true;
    }

    /** Terminals with an enable/disable request (auditStatus set). */
    static boolean enableRequest(Call c, JsonObject row) {
        return row.has("auditStatus") && !row.get("auditStatus").isJsonNull();
    }

    /** /terminal/auditApprove: kjTerminalNode, opinion, and the next approver unless this is the last step. */
    static JsonObject auditApprove(Call c) {
        JsonObject t = mine(c);
        int step = Integer.parseInt(text(t.get("auditStatus")));
        if (step == 2) {
            audited(c, t, "3", null);
            if (t.has("terminalBuildStatus")) {
                t.add("terminalStatus", t.get("terminalBuildStatus"));
            }
            if (t.has("terminalBuildStar")) {
                t.add("terminalStar", t.get("terminalBuildStar"));
            }
        } else {
            if (!c.has("approver")) {
                throw Call.fail("请选择审批人");
            }
            audited(c, t, String.valueOf(step + 1), c.str("approver"));
        }
        return Handlers.ok();
    }

    /** /terminal/auditReject: kjTerminalNode, opinion (kept as auditReasons). */
    static JsonObject auditReject(Call c) {
        JsonObject t = mine(c);
        audited(c, t, "9", null);
        t.addProperty("auditReasons", c.str("opinion"));
        return Handlers.ok();
    }

    /** The terminal whose request waits for the current user. */
    private static JsonObject mine(Call c) {
        JsonObject t = c.store.get("terminal", c.str("kjTerminalNode"));
        if (t == null || !c.me().equals(text(t.get("approver"))) || !enableRequest(c, t)
                || Integer.parseInt(text(t.get("auditStatus"))) > 2) {
            throw Call.fail("该终端没有待您审批的申请");
        }
        return t;
    }

    private static void audited(Call c, JsonObject t, String status, String approver) {
        JsonObject log = new JsonObject();
        log.addProperty("applyId", text(t.get("id")));
        log.addProperty("fromStatus", text(t.get("auditStatus")));
        log.addProperty("status", status);
        log.addProperty("opinion", c.str("opinion"));
        log.addProperty("createBy", c.me());
        log.addProperty("createTime", Store.now());
        c.store.add("terminal_audit_log", log);
        t.addProperty("auditStatus", status);
        t.addProperty("approver", approver);
    }
}
