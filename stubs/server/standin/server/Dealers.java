/*
 * Stands in for the app's backend: the calls of dealers and demonstration fields that the generic
 * handlers do not cover - the visit and check records kept per dealer or demonstration field (a
 * check's assigned task goes to the one in charge as a task record), a dealer's label and linked
 * terminal, and the channel figures counted over the stored collections.
 */
package standin.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.server.Handlers.Action;
import standin.server.Handlers.Filter;

import static standin.server.Call.text;
import static standin.server.Handlers.*;

final class Dealers {
    private Dealers() {
    }

    /**
     * A visit or check record of the parent row the request's "id" names: a new row of the
     * collection, linked by the field; a visit also counts on the parent (visitTimes, lastTime).
     */
    static Action record(String collection, String parents, String link) {
        return c -> {
            JsonObject parent = c.store.get(parents, c.str("id"));
            if (parent == null) {
                throw Call.fail("记录不存在");
            }
            JsonObject row = c.store.get(collection, text(c.save(collection).get("id")));
            row.addProperty(link, text(parent.get("id")));
            if (collection.endsWith("visit")) {
                parent.addProperty("visitTimes", String.valueOf(Call.number(text(parent.get("visitTimes")), 0) + 1));
                parent.addProperty("lastTime", Store.now());
            } else if (row.has("checkTip")) {
                task(c, row, parent);
            }
            return ok();
        };
    }

    /**
     * /dealer/saveDealerVisitCheck2: the assigned task completes the dealer's check whose items
     * the same user saved (saveDealerVisitCheck1) and that has no task yet; else it is a check of
     * its own.
     */
    static JsonObject checkTask(Call c) {
        JsonObject dealer = c.store.get("dealer", c.str("id"));
        if (dealer == null) {
            throw Call.fail("记录不存在");
        }
        JsonObject open = null;
        for (JsonObject row : c.store.where("dealer_check", "kjDealer", text(dealer.get("id")))) {
            if (!row.has("checkTip") && c.me().equals(text(row.get("createBy")))) {
                open = row;
            }
        }
        if (open == null) {
            return record("dealer_check", "dealer", "kjDealer").answer(c);
        }
        for (Map.Entry<String, com.google.gson.JsonElement> e : c.param.entrySet()) {
            if (!e.getKey().equals("id") && !e.getValue().isJsonNull()) {
                open.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        open.addProperty("updateTime", Store.now());
        task(c, open, dealer);
        return ok();
    }

    /** The task a check assigns, for the one in charge of the checked row (its businessMaster). */
    private static void task(Call c, JsonObject check, JsonObject parent) {
        JsonObject to = c.store.find("users", "loginName", text(parent.get("businessMaster")));
        JsonObject task = new JsonObject();
        task.addProperty("checkId", text(check.get("id")));
        task.addProperty("taskName", "检核交办");
        task.addProperty("taskTypeName", "检核交办");
        task.addProperty("taskContent", text(check.get("checkTip")));
        task.addProperty("taskState", "0");
        task.addProperty("readState", "0");
        task.addProperty("taskReceive", to == null ? null : text(to.get("loginName")));
        task.addProperty("taskReceiveLoginName", to == null ? null : text(to.get("loginName")));
        task.addProperty("taskReceiveName", to == null ? null : text(to.get("name")));
        task.addProperty("createBy", c.me());
        task.addProperty("createByName", text(c.user.get("name")));
        task.addProperty("createTime", Store.now());
        task.addProperty("delFlag", "0");
        c.store.add("taskrecord", task);
    }

    /**
     * The dealer list's tabs (customerType): 1 sales down on last year, 2 payments down, 3 not
     * visited, 4 new this year, 5 cancelled (a cancelled dealer is a deleted row, which no list
     * holds), 6 (or none) all.
     */
    static Filter customerType() {
        return (c, row) -> {
            String type = c.str("customerType");
            String made = String.valueOf(text(row.get("createTime")));
            switch (type == null ? "" : type) {
                case "1": return row.has("salesRate") && Call.compare(text(row.get("salesRate")), "0") < 0;
                case "2": return row.has("moneyRate") && Call.compare(text(row.get("moneyRate")), "0") < 0;
                case "3": return Call.number(text(row.get("visitTimes")), 0) == 0;
                case "4": return made.startsWith(Store.now().substring(0, 4));
                case "5": return false;
                default: return true;
            }
        };
    }

    /** The record's dealer (field holds its row id) is the one the request's key names, by row id or by code (dealerId). */
    static Filter ofDealer(String key, String field) {
        return (c, row) -> {
            JsonObject dealer = c.store.find("dealer", "dealerId", c.str(key));
            String id = dealer != null ? text(dealer.get("id")) : c.str(key);
            return id != null && id.equals(text(row.get(field)));
        };
    }

    /** In the dealer list's answer, the salesmen in charge (login names) by name, as its rows show them. */
    static Filter masterName() {
        return (c, row) -> {
            List<String> names = new ArrayList<>();
            for (String who : String.valueOf(text(row.get("businessMaster"))).split(",")) {
                JsonObject user = c.store.find("users", "loginName", who);
                names.add(user == null ? who : text(user.get("name")));
            }
            if (row.has("businessMaster")) {
                row.addProperty("businessMaster", String.join(",", names));
            }
            return true;
        };
    }

    /** /dealer/saveLabel: the labels (comma-separated) of the dealer whose code is dealerId. */
    static JsonObject label(Call c) {
        JsonObject dealer = c.store.find("dealer", "dealerId", c.str("dealerId"));
        if (dealer == null) {
            throw Call.fail("记录不存在");
        }
        dealer.addProperty("label", c.str("label"));
        return ok();
    }

    /** /dealer/getTerminalByDealerId: the dealer's own store among the terminals, or id "0" when it has none. */
    static JsonObject terminal(Call c) {
        JsonObject row = c.store.find("terminal", "dealerId", c.str("id"));
        if (row == null) {
            row = new JsonObject();
            row.addProperty("id", "0");
        }
        return ok(row.deepCopy());
    }

    /**
     * /modelfield/save: the field as sent, with the names the lists show joined in (type and
     * status from the dictionary; its dealer, and the dealer's salesman when none is named).
     */
    static JsonObject field(Call c) {
        JsonObject row = c.store.get("modelfield", text(c.save("modelfield").get("id")));
        row.addProperty("modelFieldTypeName", dict(c, "modelfield_type", text(row.get("modelFieldType"))));
        row.addProperty("statusName", dict(c, "modelfield_status", text(row.get("modelFieldStatus"))));
        JsonObject dealer = c.store.get("dealer", text(row.get("kjDealer")));
        if (dealer != null) {
            row.addProperty("dealerId", text(dealer.get("dealerId")));
            row.addProperty("dealerName", text(dealer.get("dealerName")));
            if (!row.has("businessMaster")) {
                row.addProperty("businessMaster", text(dealer.get("businessMaster")));
            }
        }
        JsonObject master = c.store.find("users", "loginName", text(row.get("businessMaster")));
        row.addProperty("businessMasterName", master == null ? null : text(master.get("name")));
        return ok();
    }

    private static String dict(Call c, String type, String value) {
        for (JsonObject d : c.store.where("dict", "type", type)) {
            if (value != null && value.equals(text(d.get("value")))) {
                return text(d.get("key"));
            }
        }
        return null;
    }

    /** /modelfield/check/unpass: the field's check result ("0" passed, "1" not passed). */
    static JsonObject checkState(Call c) {
        JsonObject row = c.store.get("modelfield", c.str("id"));
        if (row == null) {
            throw Call.fail("记录不存在");
        }
        row.addProperty("checkStatus", c.str("status"));
        return ok();
    }

    /** The entry of a "money" row, or an empty one (the app shows 0). */
    static Action money(String collection) {
        return c -> {
            JsonObject row = c.store.find(collection, "dealerId", c.str("dealerId"));
            return ok(row == null ? new JsonObject() : row.deepCopy());
        };
    }

    // ---- channel figures (ChannelFragment): counts over the stored collections -------------

    private static final String[][] ENTITIES = {{"dealerNum", "dealer"}, {"bigfarmersNum", "bigfarmers"},
            {"modelFieldNum", "modelfield"}, {"terminalNum", "terminal"}, {"potentialNum", "potential"}};

    /**
     * Whether the row is the user's (made by or in the charge of the user, type "1") or the
     * department's (of any user whose office lies within the user's, type "2"), and was made
     * inside addDateStart..addDateEnd (days, either may be empty).
     */
    private static boolean inScope(Call c, JsonObject row) {
        String made = text(row.get("createTime"));
        String day = made == null ? "" : made.substring(0, Math.min(10, made.length()));
        if (c.has("addDateStart") && day.compareTo(c.str("addDateStart")) < 0
                || c.has("addDateEnd") && day.compareTo(c.str("addDateEnd")) > 0) {
            return false;
        }
        for (String field : new String[]{"createBy", "businessMaster"}) {
            for (String who : String.valueOf(text(row.get(field))).split(",")) {
                if ("2".equals(c.str("type"))) {
                    JsonObject user = c.store.find("users", "loginName", who);
                    if (user != null && c.store.within("offices", text(user.get("officeId")),
                            text(c.user.get("officeId")), "parentId")) {
                        return true;
                    }
                } else if (who.equals(c.me())) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String count(Call c, String collection) {
        int n = 0;
        for (JsonObject row : c.store.all(collection)) {
            n += !"1".equals(text(row.get("delFlag"))) && inScope(c, row) ? 1 : 0;
        }
        return String.valueOf(n);
    }

    /** /channelDistributionMap/getIndexChannelCustomerData: customers added and visits made, per kind. */
    static JsonObject customers(Call c) {
        JsonObject add = new JsonObject();
        JsonObject visit = new JsonObject();
        for (String[] e : ENTITIES) {
            add.addProperty(e[0], count(c, e[1]));
            visit.addProperty(e[0], count(c, e[1] + "_visit"));
        }
        JsonObject data = new JsonObject();
        data.add("add", add);
        data.add("visit", visit);
        return ok(data);
    }

    /** /channelDistributionMap/getIndexChannelData: the user's customers, meetings and local salesmen, per kind. */
    static JsonObject channel(Call c) {
        JsonObject data = new JsonObject();
        for (String[] e : ENTITIES) {
            data.addProperty(e[0], count(c, e[1]));
        }
        int disabled = 0;
        for (JsonObject row : c.store.all("terminal")) {
            disabled += "0".equals(text(row.get("isEnable"))) && inScope(c, row) ? 1 : 0;
        }
        data.addProperty("terminalDisableNum", String.valueOf(disabled));
        data.addProperty("blank", count(c, "blankVillage"));
        data.addProperty("techconferenceNum", count(c, "techconference"));
        data.addProperty("salemanNum", count(c, "saleman"));
        return ok(data);
    }

    /**
     * /channelDistributionMap/getIndexChannelTechconferenceNum: the meetings held at a
     * demonstration field (Model), a large grower's (Bigfarmers) or elsewhere (Plant), with 50
     * people or more (More) or fewer (Less).
     */
    static JsonObject meetings(Call c) {
        int[] n = new int[6];
        for (JsonObject row : c.store.all("techconference")) {
            if ("1".equals(text(row.get("delFlag"))) || !inScope(c, row)) {
                continue;
            }
            int kind = row.has("kjModelfield") ? 0 : row.has("kjBigfarmers") ? 2 : 1;
            n[kind * 2 + (Call.number(text(row.get("personNum")), 0) >= 50 ? 0 : 1)]++;
        }
        JsonObject data = new JsonObject();
        List<String> names = List.of("Model", "Plant", "Bigfarmers");
        for (int kind = 0; kind < 3; kind++) {
            data.addProperty("techconference" + names.get(kind) + "MoreNum", String.valueOf(n[kind * 2]));
            data.addProperty("techconference" + names.get(kind) + "LessNum", String.valueOf(n[kind * 2 + 1]));
        }
        return ok(data);
    }
}
