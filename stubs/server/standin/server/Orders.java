/*
 * Stands in for the app's backend: the fertilizer orders. An order (its id is also its
 * rowId) waits in "0" 待审核 for its approver; approving uploads it ("1" 已上传SAP), rejecting
 * returns it ("5" 已退回). A delete request (reason and auditor) puts it in "6" 删除待审核, whose
 * approval deletes it. Auditors are the users holding order:conduct:check in the maker's line of
 * offices. Every step is logged for getOrderAuditCheckList.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import standin.server.Handlers.Action;
import standin.server.Handlers.Filter;

import static standin.server.Call.text;
import static standin.server.Handlers.*;

final class Orders {
    private Orders() {
    }

    static final Map<String, String> STATUS = Map.of("0", "待审核", "1", "已上传SAP", "3", "修改待审核", "5", "已退回", "6", "删除待审核");

    /** getorderlist (mine = true: orders I made or of my offices below) and getorderauditlist (those waiting for me). */
    static Action list(boolean mine) {
        Filter scope = mine ? (c, row) -> c.me().equals(text(row.get("salesmanId"))) || below(c, row)
                : (c, row) -> c.me().equals(text(row.get("approver")));
        return c -> {
            List<JsonObject> rows = rows(c, "orders", scope, office("deptId", "officeId"), eq("personId", "salesmanId"),
                    eq("salesmanId"), eq("sellerId", "sellerId"), eq("dealerId", "sellerId"), like("sapOrderCode", "sapOrderCode"), eq("orderStatus"), eq("factory"),
                    Soil.days("addDateStart", "addDateEnd", "addDay"));
            for (JsonObject row : rows) {
                row.addProperty("orderStatus", STATUS.get(text(row.get("orderStatus"))));
            }
            return c.paged(rows);
        };
    }

    private static boolean below(Call c, JsonObject row) {
        return c.store.within("offices", text(row.get("officeId")), text(c.user.get("officeId")), "parentId");
    }

    /** saveorder / orderSure: a new order from OrderPost, sent to its first auditor. */
    static JsonObject save(Call c) {
        JsonObject p = c.param;
        if (!c.has("sellerId")) {
            p.addProperty("sellerId", c.str("dealerId"));
            p.addProperty("sellerName", c.str("dealerName"));
        }
        String day = new SimpleDateFormat("yyyyMMdd").format(new Date());
        JsonArray details = p.has("details") && p.get("details").isJsonArray() ? p.getAsJsonArray("details") : new JsonArray();
        if (details.size() == 0) {
            throw Call.fail("订单没有物料");
        }
        List<JsonObject> auditors = auditors(c, c.user);
        if (auditors.isEmpty()) {
            throw Call.fail("没有下一步审核人");
        }
        JsonObject dealer = c.store.find("dealer", "dealerId", c.str("sellerId"));
        p.add("listDetail", lines(c, details));
        for (JsonElement line : p.getAsJsonArray("listDetail")) {
            line.getAsJsonObject().addProperty("sendNumber", "0"); // nothing sent yet
        }
        p.remove("details");
        if (p.has("publicitys") && p.get("publicitys").isJsonArray()) {
            p.add("listPublicity", publicity(c, p.remove("publicitys").getAsJsonArray()));
        }
        p.addProperty("sellerName", c.has("sellerName") || dealer == null ? c.str("sellerName") : text(dealer.get("dealerName")));
        p.addProperty("dealerId", c.str("sellerId"));
        for (JsonObject f : c.store.where("dict", "type", "eb_factory")) {
            if (text(f.get("value")).equals(c.str("factory"))) {
                p.addProperty("factoryName", text(f.get("key")));
            }
        }
        p.addProperty("dealerName", text(p.get("sellerName")));
        p.addProperty("salesmanId", c.me());
        p.addProperty("salesmanName", text(c.user.get("name")));
        p.addProperty("personName", text(c.user.get("name")));
        p.addProperty("officeId", text(c.user.get("officeId")));
        p.addProperty("addDate", day);
        p.addProperty("addDay", day.substring(0, 4) + "-" + day.substring(4, 6) + "-" + day.substring(6));
        p.addProperty("sapOrderCode", "SO" + day + c.store.newId());
        p.addProperty("orderStatus", "0");
        p.addProperty("orderAuditStatus", "0");
        p.addProperty("approver", text(auditors.get(0).get("loginName")));
        JsonObject row = c.save("orders");
        c.store.get("orders", text(row.get("id"))).addProperty("rowId", text(row.get("id")));
        c.store.get("orders", text(row.get("id"))).addProperty("keyId", text(row.get("id")));
        log(c, row, "提交订单", "");
        return ok("订单已提交，审核人 " + text(auditors.get(0).get("name")));
    }

    /**
     * orderSure: the order priced before it is saved: each line at the factory's current price
     * (allPrice), its freight at the order's unit freight a ton; refused when the dealer's usable
     * prepayment does not cover it. Answers the priced OrderPost, with the days to delivery.
     */
    static JsonObject sure(Call c) {
        JsonObject p = c.param.deepCopy();
        JsonObject account = c.store.find("dealer_account", "dealerId", c.str("sellerId"));
        double freight = number(c.str("tranPrice"));
        BigDecimal total = BigDecimal.ZERO;
        BigDecimal freightAll = BigDecimal.ZERO;
        for (JsonElement d : p.has("details") ? p.getAsJsonArray("details") : new JsonArray()) {
            JsonObject line = d.getAsJsonObject();
            JsonObject m = material(c, text(line.get("materialId")));
            String price = text(line.get("materialPrice"));
            for (JsonObject row : c.store.all("material_price")) {
                if (m != null && text(m.get("materialCode")).equals(text(row.get("materialCode"))) && text(row.get("factory")).equals(c.str("factory"))) {
                    price = text(row.get("price"));
                }
            }
            double n = number(text(line.get("applyNumber")));
            BigDecimal all = new BigDecimal(price == null ? "0" : price).multiply(BigDecimal.valueOf(n)).setScale(2, RoundingMode.HALF_UP);
            BigDecimal tran = BigDecimal.valueOf(freight * n * number(m == null ? null : text(m.get("bagWeight"))) / 1000).setScale(2, RoundingMode.HALF_UP);
            line.addProperty("materialPrice", price);
            line.addProperty("allPrice", all.toPlainString());
            line.addProperty("tranAllprice", tran.toPlainString());
            line.addProperty("zhPrice", "0.00");
            line.addProperty("zhAllprice", "0.00");
            if (m != null) {
                for (String f : new String[]{"materialName", "bagWeight", "matchEq", "loggr", "loggrName"}) {
                    line.add(f, m.get(f));
                }
            }
            total = total.add(all);
            freightAll = freightAll.add(tran);
        }
        if (account == null || total.compareTo(new BigDecimal(text(account.get("canUsePrice")))) > 0) {
            throw Call.fail("可用预收款不足");
        }
        p.addProperty("yfkPrice", text(account.get("canUsePrice")));
        p.addProperty("tranAllprice", freightAll.toPlainString());
        p.addProperty("deliveryDay", String.valueOf(3 + (int) number(c.str("delayDay"))));
        return ok(p);
    }

    private static double number(String s) {
        try {
            return s == null || s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JsonObject material(Call c, String idOrCode) {
        JsonObject m = c.store.find("materials", "materialCode", idOrCode);
        return m != null ? m : c.store.find("materials", "materialId", idOrCode);
    }

    /** saveaddress / updateaddress (rowId): a dealer's delivery address, known by its rowId. */
    static JsonObject address(Call c) {
        if (c.has("rowId")) {
            c.param.addProperty("id", c.str("rowId"));
        }
        JsonObject row = c.save("order_address");
        c.store.get("order_address", text(row.get("id"))).addProperty("rowId", text(row.get("id")));
        return ok();
    }

    /** The order's publicity lines (rsnum, publicityId, applyNum) with their items' names from order_publicity. */
    private static JsonArray publicity(Call c, JsonArray lines) {
        JsonArray out = new JsonArray();
        for (JsonElement d : lines) {
            JsonObject line = d.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.add("rsnum", line.get("rsnum"));
            row.add("materialId", line.get("publicityId"));
            row.add("applyNum", line.get("applyNum"));
            for (JsonObject item : c.store.where("order_publicity", "rsnum", text(line.get("rsnum")))) {
                if (text(item.get("materialId")).equals(text(line.get("publicityId")))) {
                    row.add("materialName", item.get("materialName"));
                }
            }
            out.add(row);
        }
        return out;
    }

    /** The order's lines with their materials' names, units and weights. */
    private static JsonArray lines(Call c, JsonArray details) {
        JsonArray lines = new JsonArray();
        for (JsonElement d : details) {
            JsonObject line = d.getAsJsonObject().deepCopy();
            JsonObject m = material(c, text(line.get("materialId")));
            if (m != null) {
                for (String f : new String[]{"materialName", "materialUnit", "bagWeight", "matchEq", "loggrName"}) {
                    line.add(f, m.get(f));
                }
            }
            lines.add(line);
        }
        return lines;
    }

    /**
     * checkOrderPromotion: the promotions (order_promotion) whose material is on the order in at
     * least their minNumber; status -1 when none applies.
     */
    static JsonObject promotions(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement d : c.param.has("details") ? c.param.getAsJsonArray("details") : new JsonArray()) {
            JsonObject line = d.getAsJsonObject();
            for (JsonObject p : c.store.where("order_promotion", "materialId", text(line.get("materialId")))) {
                if (number(text(line.get("applyNumber"))) >= number(text(p.get("minNumber")))) {
                    out.add(p.deepCopy());
                }
            }
        }
        if (out.size() == 0) {
            throw new Call.Fail(-1, "没有可用的促销方案");
        }
        return ok(out);
    }

    /** updateorder (rowId): the changed order waits for approval again, by the auditor named (auditId) or the first one. */
    static JsonObject update(Call c) {
        JsonObject row = order(c, "rowId");
        for (Map.Entry<String, JsonElement> e : c.param.entrySet()) {
            if (!e.getValue().isJsonNull() && !e.getKey().equals("details")) {
                row.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        if (c.param.has("details")) {
            row.add("listDetail", lines(c, c.param.getAsJsonArray("details")));
        }
        row.addProperty("orderStatus", "3");
        row.addProperty("updReason", c.str("updReason"));
        List<JsonObject> auditors = auditors(c, c.store.find("users", "loginName", text(row.get("salesmanId"))));
        if (!c.has("auditId") && auditors.isEmpty()) {
            throw Call.fail("没有下一步审核人");
        }
        row.addProperty("approver", c.has("auditId") ? c.str("auditId") : text(auditors.get(0).get("loginName")));
        log(c, row, "修改订单", c.str("updReason"));
        return ok();
    }

    /** getorderdetail: the order with its status code, its total and discount summed from its lines (allPrice, discountAllprice). */
    static JsonObject detail(Call c) {
        JsonObject out = order(c, "id").deepCopy();
        BigDecimal all = BigDecimal.ZERO;
        BigDecimal discount = BigDecimal.ZERO;
        for (JsonElement d : out.has("listDetail") ? out.getAsJsonArray("listDetail") : new JsonArray()) {
            all = all.add(BigDecimal.valueOf(number(text(d.getAsJsonObject().get("allPrice")))));
            discount = discount.add(BigDecimal.valueOf(number(text(d.getAsJsonObject().get("discountAllprice")))));
        }
        out.addProperty("orderAllPrice", all.setScale(2, RoundingMode.HALF_UP).toPlainString());
        out.addProperty("discountAllPrice", discount.setScale(2, RoundingMode.HALF_UP).toPlainString());
        return ok(out);
    }

    /** getorderauditnames: the auditors other than me in the order maker's line of offices. */
    static JsonObject auditNames(Call c) {
        JsonObject row = order(c, "orderId");
        JsonArray out = new JsonArray();
        for (JsonObject u : auditors(c, c.store.find("users", "loginName", text(row.get("salesmanId"))))) {
            JsonObject man = new JsonObject();
            man.addProperty("personName", text(u.get("name")));
            man.addProperty("personAccount", text(u.get("loginName")));
            out.add(man);
        }
        return ok(out);
    }

    private static List<JsonObject> auditors(Call c, JsonObject maker) {
        String office = maker == null ? null : text(maker.get("officeId"));
        return rows(c, "users", (c1, u) -> !c1.me().equals(text(u.get("loginName"))) && holds(c1.store, u, "order:conduct:check")
                && office != null && (c1.store.within("offices", office, text(u.get("officeId")), "parentId")
                || c1.store.within("offices", text(u.get("officeId")), office, "parentId")));
    }

    private static boolean holds(Store store, JsonObject user, String right) {
        for (JsonElement id : user.getAsJsonArray("roleIds")) {
            JsonObject role = store.get("roles", id.getAsString());
            if (role != null && role.getAsJsonArray("rights").toString().contains("\"" + right + "\"")) {
                return true;
            }
        }
        return false;
    }

    /** checkorderyes: the approver passes the order (a delete request: deletes it), naming the next auditor. */
    static JsonObject pass(Call c) {
        JsonObject row = waiting(c);
        if ("6".equals(text(row.get("orderStatus")))) {
            row.addProperty("delFlag", "1");
        }
        row.addProperty("orderStatus", "1");
        row.addProperty("orderAuditStatus", "1");
        row.addProperty("approver", (String) null);
        row.addProperty("nextAuditor", c.str("auditId"));
        log(c, row, "审核通过", c.str("auditOpinion"));
        return ok();
    }

    /** checkorderno: the approver returns the order with a remark. */
    static JsonObject reject(Call c) {
        JsonObject row = waiting(c);
        if (!c.has("backRemark")) {
            throw Call.fail("驳回信息不能为空");
        }
        row.addProperty("orderStatus", "5");
        row.addProperty("orderAuditStatus", "2");
        row.addProperty("backRemark", c.str("backRemark"));
        row.addProperty("approver", (String) null);
        log(c, row, "驳回", c.str("backRemark"));
        return ok();
    }

    /** deleteorder: a delete request with its reason, waiting for the named auditor. */
    static JsonObject delete(Call c) {
        JsonObject row = order(c, "orderId");
        if (!c.has("delReason")) {
            throw Call.fail("请输入删除原因");
        }
        if (!List.of("1", "3").contains(text(row.get("orderStatus")))) {
            throw Call.fail("该订单不能删除");
        }
        row.addProperty("orderStatus", "6");
        row.addProperty("updReason", c.str("delReason"));
        row.addProperty("approver", c.str("auditId"));
        log(c, row, "删除申请", c.str("delReason"));
        return ok();
    }

    /** getDealerAccount: the dealer's (sellerId) account and the freight for its transport mode. */
    static JsonObject account(Call c) {
        JsonObject account = c.store.find("dealer_account", "dealerId", c.has("sellerId") ? c.str("sellerId") : c.str("dealerId"));
        if (account == null) {
            throw Call.fail("经销商账户不存在");
        }
        JsonObject out = account.deepCopy();
        out.addProperty("canUsePriceCal", text(account.get("canUsePrice")));
        out.addProperty("tranClosePriceCal", text(account.get("tranClosePrice")));
        out.addProperty("yfkPrice", text(account.get("canUsePrice")));
        out.addProperty("tranAllprice", text(account.get("tranClosePrice")));
        out.add("addrList", new JsonArray());
        out.add("publicityList", new JsonArray());
        return ok(out);
    }

    /** getmaterialprice: a material's current price at the factory; "0" with a note when the factory has none. */
    static JsonObject price(Call c) {
        JsonObject m = c.store.find("materials", "materialCode", c.str("materialCode"));
        if (m == null) {
            throw Call.fail("物料不存在");
        }
        JsonObject out = m.deepCopy();
        out.addProperty("price", "0");
        out.addProperty("sapNote", "该工厂没有此物料的价格");
        for (JsonObject p : rows(c, "material_price", eq("materialCode"), eq("factory"))) {
            out.addProperty("price", text(p.get("price")));
            out.remove("sapNote");
        }
        return ok(out);
    }

    /** getsetmealproducts: the set meal's (setmealId or setmeal_id) materials, each times applyNumber, at the factory's price. */
    static JsonObject setmealProducts(Call c) {
        JsonObject meal = c.store.find("setmeal", "setmealId", c.has("setmealId") ? c.str("setmealId") : c.str("setmeal_id"));
        if (meal == null) {
            throw Call.fail("套餐不存在");
        }
        double times = c.has("applyNumber") ? number(c.str("applyNumber")) : 1;
        JsonArray out = new JsonArray();
        for (JsonElement e : meal.getAsJsonArray("products")) {
            JsonObject m = material(c, text(e.getAsJsonObject().get("materialCode"))).deepCopy();
            m.addProperty("applyNumber", number(text(e.getAsJsonObject().get("number"))) * times);
            for (JsonObject p : rows(c, "material_price", eq("materialCode", "materialCode"), eq("factory"))) {
                if (text(p.get("materialCode")).equals(text(m.get("materialCode")))) {
                    m.addProperty("materialPrice", text(p.get("price")));
                }
            }
            out.add(m);
        }
        return ok(out);
    }

    /** getOrderInvoiceList: the invoices of the SAP order, their pdfurl and invoiceurl on this stand-in. */
    static JsonObject invoices(Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject row : rows(c, "order_invoice", eq("sapOrderCode"))) {
            row.addProperty("pdfurl", c.base + text(row.get("pdfurl")));
            row.addProperty("invoiceurl", c.base + text(row.get("invoiceurl")));
            list.add(row);
        }
        JsonObject out = new JsonObject();
        out.add("listInvoice", list);
        out.addProperty("logisticsType", "");
        return ok(out);
    }

    private static JsonObject order(Call c, String key) {
        JsonObject row = c.store.get("orders", c.str(key));
        if (row == null || "1".equals(text(row.get("delFlag")))) {
            throw Call.fail("订单不存在");
        }
        return row;
    }

    private static JsonObject waiting(Call c) {
        JsonObject row = order(c, "orderId");
        if (!c.me().equals(text(row.get("approver")))) {
            throw Call.fail("您不是该订单的审核人");
        }
        return row;
    }

    private static void log(Call c, JsonObject row, String step, String opinion) {
        JsonObject log = new JsonObject();
        log.addProperty("rowId", text(row.get("id")));
        log.addProperty("flowStatusName", step);
        log.addProperty("personName", text(c.user.get("name")));
        log.addProperty("addDate", Store.now().substring(0, 10));
        log.addProperty("addTime", " " + Store.now().substring(11));
        log.addProperty("updDate", Store.now().substring(0, 10));
        log.addProperty("updTime", " " + Store.now().substring(11));
        log.addProperty("auditStatusName", STATUS.get(text(row.get("orderStatus"))));
        log.addProperty("auditOption", opinion);
        c.store.add("orders_log", log);
    }
}
