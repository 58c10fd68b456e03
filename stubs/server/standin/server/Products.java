/*
 * Stands in for the app's backend: product-binding applications and the
 * dealers' bound materials, dealer archives, EB new-dealer and price-increase applications (through
 * transfer/invoke) and business chances. An application goes from node "0" (its creator) to node
 * "1" (the approver chosen at submit) and, approved there, to node "999" (done); a rejection
 * sends it back to node "0" and its creator. Every step is logged on the application.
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

final class Products {
    private Products() {
    }

    // ---- applications with approval nodes (productapply, eb custom) -----------------------

    /** Approvers of the next node: users with the right at node "0", none after (the last step). */
    static Action applicants(String right) {
        return c -> {
            JsonObject data = new JsonObject();
            JsonArray users = new JsonArray();
            String node = c.has("approvalNode") ? c.str("approvalNode") : "0";
            if (node.equals("0")) {
                for (JsonObject u : withRight(c.store, right)) {
                    users.add(Core.userView(c.store, u));
                }
            }
            data.add("applicant", users);
            data.addProperty("nextNodeId", node.equals("0") ? "1" : "999");
            return ok(data);
        };
    }

    static List<JsonObject> withRight(Store store, String right) {
        List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject u : store.all("users")) {
            for (JsonElement roleId : u.getAsJsonArray("roleIds")) {
                JsonObject role = store.get("roles", roleId.getAsString());
                if (role != null && role.getAsJsonArray("rights").toString().contains("\"" + right + "\"")) {
                    out.add(u);
                    break;
                }
            }
        }
        return out;
    }

    /** Submits (or resubmits, with rowId) an application to the chosen applicant: it moves to node "1". */
    static Action submit(String collection, String code) {
        return c -> {
            JsonObject row = c.has("rowId") ? c.store.get(collection, c.str("rowId")) : null;
            if (row == null) {
                row = c.store.add(collection, new JsonObject());
                row.addProperty("rowId", text(row.get("id")));
                row.addProperty("applyCode", code + text(row.get("id")));
                row.addProperty("requestId", "R" + text(row.get("id")));
                row.addProperty("addBy", c.me());
                row.addProperty("addByName", text(c.user.get("name")));
                row.addProperty("addDate", Store.now());
                row.add("logs", new JsonArray());
            }
            for (java.util.Map.Entry<String, JsonElement> e : c.param.entrySet()) {
                if (!e.getKey().equals("rowId") && !e.getValue().isJsonNull()) {
                    row.add(e.getKey(), e.getValue().deepCopy());
                }
            }
            for (JsonObject t : c.store.where("dict", "type", "price_increase_type")) {
                if (text(t.get("value")).equals(text(row.get("type")))) {
                    row.addProperty("typeName", text(t.get("key")));
                }
            }
            if (row.get("ebSalesProductApplyDt1List") != null) {
                row.add("details", row.get("ebSalesProductApplyDt1List").deepCopy());
            }
            move(c, row, "1", "审批中", c.str("applicant"), "提交", c.str("remark"));
            return ok();
        };
    }

    /** Approves (status "1": to nextNodeId, "999" ends it) or rejects (status "-1": back to node "0"). */
    static Action approve(String collection, Runnable2 onDone) {
        return c -> {
            JsonObject row = c.store.get(collection, c.str("applyId"));
            if (row == null) {
                throw Call.fail("记录不存在");
            }
            if (!c.me().equals(text(row.get("applicant")))) {
                throw Call.fail("当前用户不是审批人");
            }
            if ("-1".equals(c.str("status"))) {
                move(c, row, "0", "驳回", text(row.get("addBy")), "驳回", c.str("opinion"));
            } else if ("999".equals(c.str("nextNodeId"))) {
                move(c, row, "999", "审批通过", text(row.get("addBy")), "审批通过", c.str("opinion"));
                onDone.run(c, row);
            } else {
                move(c, row, c.str("nextNodeId"), "审批中", c.str("applicant"), "审批通过", c.str("opinion"));
            }
            return ok();
        };
    }

    interface Runnable2 {
        void run(Call c, JsonObject row);
    }

    private static void move(Call c, JsonObject row, String node, String nodeName, String applicant, String step, String opinion) {
        JsonObject to = c.store.find("users", "loginName", applicant);
        JsonObject log = new JsonObject();
        log.addProperty("nodeName", step);
        log.addProperty("opinion", opinion);
        log.addProperty("applicant", text(c.user.get("name")));
        log.addProperty("status", node);
        log.addProperty("addDate", text(row.get("addDate")));
        log.addProperty("updDate", Store.now());
        log.addProperty("operatorName", text(c.user.get("name")));
        log.addProperty("operatorType", step);
        log.addProperty("operateTime", Store.now());
        log.addProperty("receivedPerson", to == null ? null : text(to.get("name")));
        log.addProperty("remark", opinion);
        row.getAsJsonArray("logs").add(log);
        row.addProperty("approvalNode", node);
        row.addProperty("approvalNodeName", nodeName);
        row.addProperty("status", node.equals("999") ? "2" : node.equals("0") ? "-1" : "1");
        row.addProperty("applicant", applicant);
        row.addProperty("applicantName", to == null ? null : text(to.get("name")));
    }

    /** Applications waiting for the current user at a node between submit and done. */
    static Filter waitingForMe() {
        return (c, row) -> c.me().equals(text(row.get("applicant")))
                && !"0".equals(text(row.get("approvalNode"))) && !"999".equals(text(row.get("approvalNode")));
    }

    /** An approved binding application's lines become the dealers' bound materials. */
    static void bind(Call c, JsonObject apply) {
        JsonElement lines = apply.get("ebSalesProductApplyDt1List");
        if (lines == null || !lines.isJsonArray()) {
            return;
        }
        for (JsonElement e : lines.getAsJsonArray()) {
            JsonObject line = e.getAsJsonObject().deepCopy();
            for (JsonObject f : c.store.where("dict", "type", "eb_factory")) {
                if (text(f.get("value")).equals(text(line.get("factory")))) {
                    line.addProperty("factoryName", text(f.get("key")));
                }
            }
            line.remove("rowId");
            c.store.add("bound_material", line).addProperty("rowId", text(line.get("id")));
        }
    }

    /** The request's dealerId names a dealer by its id or its dealer code; rows hold the code in khbm. */
    static Filter boundTo() {
        return (c, row) -> !c.has("dealerId") || dealerCode(c).equals(text(row.get("khbm")));
    }

    /** Binding applications with a line for the request's dealer. */
    static Filter forDealer() {
        return (c, row) -> !c.has("dealerId") || (row.get("details") != null
                && row.get("details").toString().contains("\"khbm\":\"" + dealerCode(c) + "\""));
    }

    private static String dealerCode(Call c) {
        JsonObject dealer = c.store.get("dealer", c.str("dealerId"));
        return dealer != null ? text(dealer.get("dealerId")) : c.str("dealerId");
    }

    // ---- dealer archives -------------------------------------------------------------------

    /** dealer/create: a new archive (status "1", waiting for param.approver), or the resubmit of a rejected one. */
    static JsonObject createArchive(Call c) {
        JsonObject row = c.save("dealer_archives");
        JsonObject stored = c.store.get("dealer_archives", text(row.get("id")));
        stored.addProperty("dealerArchivesId", text(row.get("id")));
        if (stored.get("officeId") == null) {
            stored.addProperty("officeId", text(c.user.get("officeId")));
            stored.addProperty("businessMaster", c.me());
            stored.addProperty("businessMasterName", text(c.user.get("name")));
        }
        archiveState(c, stored, "1", "待审批", c.str("approver"), c.str("remark"));
        return ok();
    }

    /**
     * auditApprove: a first approval hands the archive on to the chosen approver for the last step
     * (status "4"); there the customer number and margin are given and the archive is done ("6").
     */
    static JsonObject approveArchive(Call c) {
        JsonObject row = archive(c);
        String status = text(row.get("status"));
        if ("4".equals(status) || "5".equals(status)) {
            if (!c.has("dealerId") || !c.has("margin")) {
                throw Call.fail("请填写客户编号和保证金");
            }
            row.addProperty("dealerId", c.str("dealerId"));
            row.addProperty("margin", c.str("margin"));
            archiveState(c, row, "6", "审批通过", c.str("approver"), c.str("opinion"));
        } else {
            archiveState(c, row, "4", "待建档", c.str("approver"), c.str("opinion"));
        }
        return ok();
    }

    static JsonObject rejectArchive(Call c) {
        JsonObject row = archive(c);
        row.addProperty("auditReasons", c.str("opinion"));
        archiveState(c, row, "9", "驳回", null, c.str("opinion"));
        return ok();
    }

    private static JsonObject archive(Call c) {
        JsonObject row = c.store.get("dealer_archives", c.str("dealerArchivesId"));
        if (row == null) {
            throw Call.fail("记录不存在");
        }
        return row;
    }

    private static void archiveState(Call c, JsonObject row, String status, String name, String approver, String opinion) {
        JsonObject to = c.store.find("users", "loginName", approver);
        JsonObject log = new JsonObject();
        log.addProperty("applyId", text(row.get("id")));
        log.addProperty("status", status);
        log.addProperty("opinion", opinion);
        log.addProperty("createBy", c.me());
        log.addProperty("createByName", text(c.user.get("name")));
        log.addProperty("createTime", Store.now());
        c.store.add("dealer_archives_log", log);
        row.addProperty("status", status);
        row.addProperty("statusName", name);
        row.addProperty("approver", approver);
        row.addProperty("approverName", to == null ? null : text(to.get("name")));
    }

    /** getDealerAuditNames: the users who may approve archives, as approver rows (personName, personAccount), searchTotal in either. */
    static JsonObject archiveApprovers(Call c) {
        List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonObject u : withRight(c.store, "dealer:create:approve")) {
            JsonObject r = new JsonObject();
            r.addProperty("id", text(u.get("id")));
            r.addProperty("personName", text(u.get("name")));
            r.addProperty("personAccount", text(u.get("loginName")));
            if (search("personName", "personAccount").test(c, r)) {
                rows.add(r);
            }
        }
        return c.paged(rows);
    }

    /** An archive list (whose: mine or to approve) with the filter screen's filters: dates on createTime, company and branch (offices), salesman, status, name. */
    static Action archives(Filter whose) {
        return list("dealer_archives", whose,
                (c, row) -> !c.has("startTime") || Call.compare(text(row.get("createTime")), c.str("startTime")) >= 0,
                (c, row) -> !c.has("endTime") || Call.compare(text(row.get("createTime")).substring(0, 10), c.str("endTime")) <= 0,
                office("company", "officeId"), office("region", "officeId"), eq("businessMaster"), eq("status"),
                like("dealerName", "dealerName"), search("dealerName", "dealerPerson", "dealerTel"));
    }

    /** price/getApproveLogs: the log of the price request named by requestId. */
    static JsonObject priceLogs(Call c) {
        JsonObject row = c.store.find("eb_price", "requestId", c.str("requestId"));
        return ok(row == null ? new JsonArray() : row.get("logs").deepCopy());
    }

    // ---- EB banks, business chances --------------------------------------------------------

    /** custom/getBankList: the banks of the bank_info dictionary. */
    static JsonObject banks(Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject d : c.store.where("dict", "type", "bank_info")) {
            JsonObject b = new JsonObject();
            b.addProperty("bankName", text(d.get("key")));
            b.addProperty("bankId", text(d.get("value")));
            b.addProperty("bankCode", text(d.get("value")));
            out.add(b);
        }
        return ok(out);
    }

    /** Business chances the user provided or was given (businessMaster), not followed ("0") or followed ("1"). */
    static Filter chanceOf() {
        return (c, row) -> (c.str("loginName").equals(text(row.get("createBy"))) || c.str("loginName").equals(text(row.get("businessMaster"))))
                && (c.has("isFollow") ? c.str("isFollow") : "0").equals(text(row.get("isFollow")) == null ? "0" : text(row.get("isFollow")));
    }

    /** saveBusinessChance: the chance, with its source's name, goes to the user in charge of its region (the nearest region up that a user holds). */
    static JsonObject saveChance(Call c) {
        JsonObject row = c.store.get("business_chance", text(c.save("business_chance").get("id")));
        for (JsonObject d : c.store.where("dict", "type", "business_chance_source")) {
            if (text(d.get("value")).equals(text(row.get("source")))) {
                row.addProperty("sourceName", text(d.get("key")));
            }
        }
        for (String region : c.store.lineage("regions", c.str("regionId"), "pregionid")) {
            for (JsonObject u : c.store.all("users")) {
                if (row.get("businessMaster") == null && u.getAsJsonArray("regionIds").toString().contains("\"" + region + "\"")) {
                    row.addProperty("businessMaster", text(u.get("loginName")));
                    row.addProperty("businessMasterName", text(u.get("name")));
                }
            }
        }
        return ok();
    }

    static JsonObject follow(Call c) {
        JsonObject row = c.store.get("business_chance", c.str("id"));
        if (row == null) {
            throw Call.fail("记录不存在");
        }
        row.addProperty("isFollow", "1");
        row.addProperty("followBy", c.me());
        row.addProperty("followTime", Store.now());
        JsonObject reply = ok();
        reply.addProperty("msg", "跟进成功");
        return reply;
    }
}
