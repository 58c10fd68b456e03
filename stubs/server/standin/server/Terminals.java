/*
 * Stands in for the app's backend: the terminal (retail point) and sales-volume calls that are
 * more than a plain list, detail or save: who may act on a dealer's customers, stock lines and
 * the stock report, village and crop coverage, sales entries and their season totals, the
 * approvers of a terminal request.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.server.Call.text;
import static standin.server.Handlers.ok;

final class Terminals {
    private Terminals() {
    }

    /** The terminals of the dealer the request's dealerId names, by its dealer number or by its id. */
    static final Handlers.Filter OF_DEALER = (c, row) -> {
        if (!c.has("dealerId") || c.str("dealerId").equals(text(row.get("dealerId")))) {
            return true;
        }
        JsonObject dealer = c.store.get("dealer", c.str("dealerId"));
        return dealer != null && text(dealer.get("dealerId")).equals(text(row.get("dealerId")));
    };

    /** The terminals that cover the crop the request's plant names. */
    static final Handlers.Filter GROWS = (c, row) -> !c.has("plant") || Handlers.rows(c, "terminal_plant",
            (call, p) -> text(row.get("id")).equals(text(p.get("terminalId"))) && c.str("plant").equals(text(p.get("productId")))).size() > 0;

    /** "1" when the user looks after the dealer (its business master, or the dealer's office lies in the user's). */
    static JsonObject visitFlag(Call c) {
        JsonObject dealer = c.store.find("dealer", "dealerId", c.str("dealerId"));
        if (dealer == null) {
            dealer = c.store.get("dealer", c.str("dealerId"));
        }
        if (dealer != null && (c.me().equals(text(dealer.get("businessMaster")))
                || c.store.within("offices", text(dealer.get("officeId")), text(c.user.get("officeId")), "parentId"))) {
            return ok("1");
        }
        JsonObject reply = ok("0");
        reply.addProperty("msg", "您不是该经销商的负责人，不能操作");
        return reply;
    }

    private static String dictKey(Call c, String type, String value) {
        for (JsonObject d : c.store.where("dict", "type", type)) {
            if (value != null && value.equals(text(d.get("value")))) {
                return text(d.get("key"));
            }
        }
        return value;
    }

    /** The terminal's stock lines of one kind ("1" own brands, "2" competing brands) replace the ones it had. */
    static JsonObject saveStock(Call c) {
        String terminal = c.str("kjTerminalNode");
        String type = c.str("stockType");
        c.store.all("terminal_stock").removeIf(r -> terminal.equals(text(r.get("kjTerminalNode"))) && type.equals(text(r.get("stockType"))));
        for (JsonElement e : c.param.getAsJsonArray("stockList")) {
            JsonObject line = e.getAsJsonObject().deepCopy();
            line.addProperty("kjTerminalNode", terminal);
            line.addProperty("stockType", type);
            line.addProperty("brandName", dictKey(c, "1".equals(type) ? "crm_brand" : "crm_compete_brand", text(line.get("brandId"))));
            line.addProperty("technologyName", dictKey(c, "eb_material_class", text(line.get("technology"))));
            line.addProperty("createBy", c.me());
            line.addProperty("createTime", Store.now());
            c.store.add("terminal_stock", line);
        }
        return ok();
    }

    /**
     * Stock in the terminals by process and formula: own-brand and competing volume, from the
     * lines recorded between createTime1 and createTime2; brandId (a competing brand's name)
     * narrows the competing volume to that brand.
     */
    static JsonObject stockReport(Call c) {
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject line : Handlers.rows(c, "terminal_stock", Handlers.range("createTime"))) {
            boolean own = "1".equals(text(line.get("stockType")));
            if (!own && c.has("brandId") && !c.str("brandId").equals(text(line.get("brandName")))) {
                continue;
            }
            String key = text(line.get("technology")) + "/" + text(line.get("matchEq"));
            JsonObject row = rows.computeIfAbsent(key, k -> {
                JsonObject r = new JsonObject();
                r.add("technologyName", line.get("technologyName"));
                r.add("matchEq", line.get("matchEq"));
                r.addProperty("ownVolume", "0");
                r.addProperty("competeVolume", "0");
                return r;
            });
            String field = own ? "ownVolume" : "competeVolume";
            row.addProperty(field, sum(text(row.get(field)), text(line.get("stockVolume"))));
        }
        return c.paged(new ArrayList<>(rows.values()));
    }

    private static String sum(String a, String b) {
        double v = Double.parseDouble(a) + Double.parseDouble(b == null || b.isEmpty() ? "0" : b);
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(Math.round(v * 100) / 100.0);
    }

    /** The towns a dealer covers; the request names the dealer by its id or its dealer number. */
    static JsonObject coverTowns(Call c) {
        JsonObject dealer = c.store.get("dealer", c.str("dealerId"));
        if (dealer == null) {
            dealer = c.store.find("dealer", "dealerId", c.str("dealerId"));
        }
        String id = dealer == null ? null : text(dealer.get("id"));
        return c.paged(Handlers.rows(c, "dealer_cover_town", (call, row) -> id != null && id.equals(text(row.get("dealerId")))));
    }

    /** A covered village: added (villageId), its 薄弱村 flag changed (id), or removed (id, delFlag "1"). */
    static JsonObject saveCoverVillage(Call c) {
        if ("1".equals(c.str("delFlag"))) {
            return Handlers.delete("terminal_village", "id").answer(c);
        }
        if (!c.has("id")) {
            JsonObject village = c.store.get("regions", c.str("villageId"));
            if (village == null) {
                throw Call.fail("村不存在");
            }
            c.param.addProperty("villageName", text(village.get("name")));
            c.param.addProperty("townName", text(c.store.get("regions", text(village.get("pregionid"))).get("name")));
        }
        c.save("terminal_village");
        return ok();
    }

    /** A covered crop: added (productId, a crop of plant/list) or removed (id, delFlag "1"). */
    static JsonObject saveCoverPlant(Call c) {
        if ("1".equals(c.str("delFlag"))) {
            return Handlers.delete("terminal_plant", "id").answer(c);
        }
        JsonObject plant = c.store.get("plant", c.str("productId"));
        if (plant == null) {
            throw Call.fail("作物不存在");
        }
        c.param.add("plantName", plant.get("plantName"));
        c.param.add("plantType", plant.get("plantType"));
        c.save("terminal_plant");
        return ok();
    }

    /** A sales entry of a terminal (kjTerminalNode) or a large grower (kjBigfarmers), with the names shown in its list. */
    static Handlers.Action saveSales(String collection, String owner, String ownerCollection, String nameField) {
        return c -> {
            JsonObject material = c.store.find("materials", "materialCode", c.str("materialCode"));
            if (material != null) {
                c.param.add("brandName", material.get("brandName"));
                c.param.add("technology", material.get("materialClass"));
                c.param.addProperty("technologyName", dictKey(c, "eb_material_class", text(material.get("materialClass"))));
            }
            JsonObject who = c.has(owner) ? c.store.get(ownerCollection, c.str(owner)) : null;
            if (who != null) {
                c.param.add(nameField, who.get(nameField));
            }
            c.save(collection);
            return ok();
        };
    }

    /**
     * A terminal's sales by process, formula and brand in this quarter (or this year, type "1")
     * against the same span of last year.
     */
    static JsonObject seasonSales(Call c) {
        return seasonSales(c, "terminal_sales", "kjTerminalNode", "terminalId");
    }

    /** The same for the sales of the collection whose owner field is the request's key (a large grower's, by "id"). */
    static JsonObject seasonSales(Call c, String collection, String owner, String key) {
        LocalDate today = LocalDate.now();
        LocalDate from = "1".equals(c.str("type")) ? today.withDayOfYear(1)
                : today.withDayOfMonth(1).withMonth((today.getMonthValue() - 1) / 3 * 3 + 1);
        LocalDate to = "1".equals(c.str("type")) ? from.plusYears(1) : from.plusMonths(3);
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject sale : c.store.where(collection, owner, c.str(key))) {
            LocalDate day = LocalDate.parse(text(sale.get("deliveryDate")).substring(0, 10));
            String field = !day.isBefore(from) && day.isBefore(to) ? "currentSeasonSales"
                    : !day.isBefore(from.minusYears(1)) && day.isBefore(to.minusYears(1)) ? "lastYearSales" : null;
            if (field == null) {
                continue;
            }
            String brand = text(sale.get("brandName")) != null ? text(sale.get("brandName")) : text(sale.get("brandId"));
            JsonObject row = rows.computeIfAbsent(text(sale.get("technologyName")) + "/" + text(sale.get("matchEq")) + "/" + brand, k -> {
                JsonObject r = new JsonObject();
                r.add("technology", sale.get("technologyName"));
                r.add("matchEq", sale.get("matchEq"));
                r.addProperty("brandId", brand);
                r.addProperty("currentSeasonSales", "0");
                r.addProperty("lastYearSales", "0");
                return r;
            });
            row.addProperty(field, sum(text(row.get(field)), text(sale.get("salesVolume"))));
        }
        JsonArray data = new JsonArray();
        for (JsonObject row : rows.values()) {
            row.addProperty("differences", sum(text(row.get("currentSeasonSales")), "-" + text(row.get("lastYearSales"))));
            row.add("lastYearCurrentSeasonSales", row.get("lastYearSales"));
            data.add(row);
        }
        return ok(data);
    }

    /** Who may approve a request on the terminal: the users whose office holds the office of its dealer, nearest first. */
    static JsonObject auditNames(Call c) {
        JsonObject terminal = c.store.get("terminal", c.str("kjTerminalNode"));
        if (terminal == null) {
            throw Call.fail("终端不存在");
        }
        JsonObject dealer = c.store.find("dealer", "dealerId", text(terminal.get("dealerId")));
        List<String> offices = c.store.lineage("offices", dealer == null ? null : text(dealer.get("officeId")), "parentId");
        JsonArray data = new JsonArray();
        for (String office : offices) {
            for (JsonObject u : c.store.where("users", "officeId", office)) {
                if (!u.get("loginName").getAsString().equals(c.me())) {
                    JsonObject p = new JsonObject();
                    p.add("personAccount", u.get("loginName"));
                    p.add("personName", u.get("name"));
                    data.add(p);
                }
            }
        }
        return ok(data);
    }

    /**
     * A visit record (the terminal's visit count and last visit follow it), with the complaint it
     * carries and, with isEnable "1", the request to disable the terminal, which waits for the
     * approver it names (Performance.auditApprove / auditReject take it on).
     */
    static JsonObject saveVisit(Call c) {
        JsonObject terminal = c.store.get("terminal", c.str("kjTerminalNode"));
        if (terminal == null) {
            throw Call.fail("终端不存在");
        }
        JsonElement complaint = c.param.remove("complaint");
        JsonObject visit = c.save("terminal_visit");
        terminal.addProperty("visitTimes", String.valueOf(c.store.where("terminal_visit", "kjTerminalNode", text(terminal.get("id"))).size()));
        terminal.addProperty("lastVisit", text(visit.get("createTime")));
        if (complaint != null && complaint.isJsonObject()) {
            JsonObject row = complaint.getAsJsonObject().deepCopy();
            row.addProperty("kjTerminalVisitTip", text(visit.get("id")));
            row.addProperty("createBy", c.me());
            row.addProperty("createByName", text(c.user.get("name")));
            row.addProperty("contactPerson", text(terminal.get("contactPerson")));
            row.addProperty("terminalNodeContactPerson", text(terminal.get("contactPerson")));
            row.addProperty("createTime", Store.now());
            c.store.add("terminal_complaint", row);
        }
        if ("1".equals(c.str("isEnable"))) {
            if (!c.has("approver")) {
                throw Call.fail("请选择审批人");
            }
            terminal.addProperty("terminalBuildStatus", "停用");
            terminal.addProperty("approver", c.str("approver"));
            terminal.addProperty("auditStatus", "0");
            JsonObject log = new JsonObject();
            log.add("applyId", terminal.get("id"));
            log.addProperty("status", "0");
            log.addProperty("createBy", c.me());
            log.addProperty("createTime", Store.now());
            c.store.add("terminal_audit_log", log);
        }
        return ok();
    }

    /** The approval steps of the terminal's performance requests (type "1", the default) or of its enable/disable requests ("2"). */
    static JsonObject records(Call c) {
        JsonArray data = new JsonArray();
        if ("2".equals(c.str("type"))) {
            String[] roles = {"department_manager", "company_manager", "xsgsbgs"};
            for (JsonObject log : c.store.where("terminal_audit_log", "applyId", c.str("id"))) {
                String from = text(log.get("fromStatus"));
                JsonObject step = new JsonObject();
                step.addProperty("applicantRole", from == null ? "salesman" : roles[Math.min(Integer.parseInt(from), 2)]);
                JsonObject who = c.store.get("users", text(log.get("createBy")));
                step.add("applicantName", who == null ? null : who.get("name"));
                step.add("addDate", log.get("createTime"));
                step.add("updDate", log.get("createTime"));
                step.addProperty("status", from == null ? "1" : "9".equals(text(log.get("status"))) ? "-1" : "1");
                step.add("opinion", log.get("opinion"));
                data.add(step);
            }
            return ok(data);
        }
        for (JsonObject request : c.store.where("terminal_performance", "kjTerminalNode", c.str("id"))) {
            JsonObject step = new JsonObject();
            step.addProperty("applicantRole", "salesman");
            step.add("applicantName", request.get("createByName"));
            step.add("addDate", request.get("createTime"));
            step.add("updDate", request.get("createTime"));
            step.addProperty("status", "1");
            data.add(step);
            for (JsonObject log : c.store.where("terminal_performance_log", "applyId", text(request.get("id")))) {
                JsonObject next = new JsonObject();
                next.addProperty("applicantRole", "department_manager");
                next.add("applicantName", log.get("createByName"));
                next.add("addDate", request.get("createTime"));
                next.add("updDate", log.get("createTime"));
                next.add("status", log.get("status"));
                next.add("opinion", log.get("opinion"));
                data.add(next);
            }
        }
        return ok(data);
    }

    /**
     * A shop build (sign, poster, status and star): stored as the terminal's latest build, and,
     * as a performance request, left for approval; answers the build's id.
     */
    static JsonObject saveBuild(Call c) {
        JsonObject terminal = c.store.get("terminal", c.str("kjTerminalNode"));
        if (terminal == null) {
            throw Call.fail("终端不存在");
        }
        JsonObject build = c.save("terminal_build");
        JsonObject request = terminal.deepCopy();
        request.remove("id");
        request.add("kjTerminalNode", terminal.get("id"));
        request.addProperty("kjTerminalBuild", text(build.get("id")));
        request.add("terminalBuildStatus", build.get("terminalStatus"));
        request.add("terminalBuildStar", build.get("terminalStar"));
        for (String f : new String[]{"shopInvitPhoto", "invitStatus", "invitCode", "posterPhoto", "posterStatus"}) {
            request.add(f, build.get(f));
        }
        request.addProperty("approveFlag", "0");
        request.addProperty("status", "0");
        request.addProperty("createBy", c.me());
        request.addProperty("createByName", text(c.user.get("name")));
        request.addProperty("createTime", Store.now());
        c.store.add("terminal_performance", request);
        return ok(text(build.get("id")));
    }

    /** The terminal's latest build (data absent when it has none). */
    static JsonObject lastBuild(Call c) {
        List<JsonObject> builds = c.store.where("terminal_build", "kjTerminalNode", c.str("id"));
        return builds.isEmpty() ? ok() : ok(builds.get(builds.size() - 1).deepCopy());
    }

    /**
     * A check: with checkResult, the verdict on a build (kjTerminalVisitTip names it); otherwise a
     * check record of the terminal (task, data-accurate flag, photos, voice, place).
     */
    static JsonObject saveCheck(Call c) {
        if (c.has("checkResult")) {
            JsonObject build = c.store.get("terminal_build", c.str("kjTerminalVisitTip"));
            if (build == null) {
                throw Call.fail("暂无终端建设信息");
            }
            build.addProperty("checkResult", c.str("checkResult"));
            build.addProperty("checkBy", c.me());
            build.addProperty("checkTime", Store.now());
            return ok();
        }
        c.param.addProperty("createName", text(c.user.get("name")));
        c.save("terminal_check");
        return ok();
    }

    /** The dealer the terminal itself is (same phone), or "0". */
    static JsonObject dealerOf(Call c) {
        JsonObject terminal = c.store.get("terminal", c.str("id"));
        JsonObject dealer = terminal == null ? null : c.store.find("dealer", "dealerTel", text(terminal.get("mobile")));
        return ok(dealer == null ? "0" : text(dealer.get("id")));
    }

    private static String name(Call c, String collection, String id, String field) {
        JsonObject row = c.store.get(collection, id);
        return row == null ? null : text(row.get(field));
    }

    /**
     * A terminal added or edited (id), with the names its lists show; a potential customer it was
     * made from (potentialToTerminal "1") is marked converted. Answers the terminal's id.
     */
    static JsonObject saveTerminal(Call c) {
        JsonObject dealer = c.store.find("dealer", "dealerId", c.str("dealerId"));
        if (dealer == null) {
            dealer = c.store.get("dealer", c.str("dealerId"));
        }
        if (dealer != null) {
            c.param.add("dealerName", dealer.get("dealerName"));
            c.param.add("dealerType", dealer.get("dealerTypeValue"));
            c.param.add("officeId", dealer.get("officeId"));
        }
        c.param.addProperty("region", name(c, "regions", c.str("regionId"), "name"));
        c.param.addProperty("town", name(c, "regions", c.str("towninfoId"), "name"));
        c.param.addProperty("village", name(c, "regions", c.str("villageId"), "name"));
        c.param.addProperty("bussinessManName", name(c, "users", c.str("bussinessMan"), "name"));
        boolean added = !c.has("id");
        if (added) {
            c.param.addProperty("director", text(c.user.get("name")));
            c.param.addProperty("terminalStatus", "未达标");
            c.param.addProperty("visitTimes", "0");
        }
        JsonObject terminal = c.save("terminal");
        if ("1".equals(c.str("potentialToTerminal")) && c.store.get("potential", c.str("potentialId")) != null) {
            c.store.get("potential", c.str("potentialId")).addProperty("kjTerminalNode", text(terminal.get("id")));
        }
        return ok(text(terminal.get("id")));
    }
}
