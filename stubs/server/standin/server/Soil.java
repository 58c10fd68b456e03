/*
 * Stands in for the app's backend: the soil-test orders. An order is kept by its orderNo
 * with its samples; its status code (orderStatusValue) runs 1 submitted -> 3 approved, awaiting the
 * lab (or -1 rejected, when it may be edited or deleted again); each step is logged for getApprove.
 */
package standin.server;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import standin.server.Handlers.Action;
import standin.server.Handlers.Filter;

import static standin.server.Call.text;
import static standin.server.Handlers.*;

final class Soil {
    private Soil() {
    }

    /** /soil/getOrderNo: a new order number, "CT" + date + a running number. */
    static JsonObject orderNo(Call c) {
        return ok("CT" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + c.store.newId());
    }

    /** /soil/saveKjSoilOrder: creates or (for a rejected one of mine) resubmits the order under its orderNo. */
    static JsonObject save(Call c) {
        if (!c.has("orderNo")) {
            throw Call.fail("订单编号不能为空");
        }
        JsonObject old = c.store.find("soil_order", "orderNo", c.str("orderNo"));
        if (old != null && !("-1".equals(text(old.get("orderStatusValue"))) && c.me().equals(text(old.get("userId"))))) {
            throw Call.fail("订单已提交，不能修改");
        }
        JsonObject dealer = c.store.find("dealer", "dealerId", c.str("kjDealer"));
        JsonObject bear = null;
        for (JsonObject d : c.store.where("dict", "type", "crm_soil_bear")) {
            bear = c.str("bears") != null && c.str("bears").equals(text(d.get("value"))) ? d : bear;
        }
        c.param.addProperty("id", old == null ? null : text(old.get("id")));
        c.param.addProperty("orderStatusValue", "1");
        c.param.addProperty("orderStatus", "待审核");
        c.param.addProperty("orderTime", Store.now());
        c.param.addProperty("userId", c.me());
        c.param.addProperty("userName", text(c.user.get("name")));
        c.param.addProperty("businessMasterName", text(c.user.get("name")));
        c.param.addProperty("bearsValue", c.str("bears"));
        c.param.addProperty("bears", bear == null ? c.str("bears") : text(bear.get("name")));
        if (dealer != null) {
            c.param.addProperty("kjDealerName", text(dealer.get("dealerName")));
            c.param.addProperty("dealerPerson", text(dealer.get("dealerPerson")));
            c.param.addProperty("dealerTel", text(dealer.get("dealerTel")));
        }
        log(c, c.save("soil_order"), "提交订单", "已提交", null);
        return ok();
    }

    /** /soil/getOrderDetail: the order; isApprove "0" when it waits and the user may approve it. */
    static JsonObject detail(Call c) {
        JsonObject row = order(c).deepCopy();
        boolean may = "1".equals(text(row.get("orderStatusValue"))) && !c.me().equals(text(row.get("userId"))) && SEEN.test(c, row);
        row.addProperty("isApprove", may ? "0" : "1");
        return ok(row);
    }

    /** approveKjSoilOrder / soilOrderReject: the waiting order moves on with the opinion logged. */
    static Action decide(boolean pass) {
        return c -> {
            JsonObject row = order(c);
            if (!"1".equals(text(row.get("orderStatusValue")))) {
                throw Call.fail("订单不在审核中");
            }
            if (!pass && !c.has("opinion")) {
                throw Call.fail("驳回意见不能为空");
            }
            row.addProperty("orderStatusValue", pass ? "3" : "-1");
            row.addProperty("orderStatus", pass ? "未受理" : "已驳回");
            if (!pass) {
                row.addProperty("rejectReason", c.str("opinion"));
            }
            log(c, row, "业务审核", pass ? "通过" : "驳回", c.str("opinion"));
            return ok();
        };
    }

    /** /soil/deleteKjSoilOrder: only a rejected order of mine. */
    static JsonObject delete(Call c) {
        JsonObject row = order(c);
        if (!c.me().equals(text(row.get("userId")))) {
            throw Call.fail("非自己创建订单，不能删除");
        }
        if (!"-1".equals(text(row.get("orderStatusValue")))) {
            throw Call.fail("订单已提交，不能删除");
        }
        c.store.remove("soil_order", text(row.get("id")));
        return ok();
    }

    /** Orders of mine or of users in my line of offices (above or below mine). */
    static final Filter SEEN = (c, row) -> {
        JsonObject maker = c.store.find("users", "loginName", text(row.get("userId")));
        String mine = text(c.user.get("officeId"));
        String theirs = maker == null ? null : text(maker.get("officeId"));
        return c.me().equals(text(row.get("userId"))) || theirs != null
                && (c.store.within("offices", theirs, mine, "parentId") || c.store.within("offices", mine, theirs, "parentId"));
    };

    /** The maker's office lies at or below the request's office (key). */
    static Filter makerOffice(String key) {
        return (c, row) -> {
            JsonObject maker = c.store.find("users", "loginName", text(row.get("userId")));
            return !c.has(key) || maker != null && c.store.within("offices", text(maker.get("officeId")), c.str(key), "parentId");
        };
    }

    /** The day of field lies between the request's from and to days. */
    static Filter days(String from, String to, String field) {
        return (c, row) -> {
            String day = text(row.get(field));
            day = day == null || day.length() < 10 ? day : day.substring(0, 10);
            return (!c.has(from) || day != null && day.compareTo(c.str(from)) >= 0) && (!c.has(to) || day != null && day.compareTo(c.str(to)) <= 0);
        };
    }

    private static JsonObject order(Call c) {
        JsonObject row = c.store.find("soil_order", "orderNo", c.str("orderNo"));
        if (row == null) {
            throw Call.fail("订单不存在");
        }
        return row;
    }

    private static void log(Call c, JsonObject row, String node, String status, String opinion) {
        List<JsonObject> before = c.store.where("soil_order_log", "orderNo", text(row.get("orderNo")));
        JsonObject log = new JsonObject();
        log.addProperty("orderNo", text(row.get("orderNo")));
        log.addProperty("currentNode", node);
        log.addProperty("approverName", text(c.user.get("name")));
        log.addProperty("startTime", before.isEmpty() ? Store.now() : text(before.get(before.size() - 1).get("endTime")));
        log.addProperty("endTime", Store.now());
        log.addProperty("status", status);
        log.addProperty("opinion", opinion);
        c.store.add("soil_order_log", log);
    }
}
