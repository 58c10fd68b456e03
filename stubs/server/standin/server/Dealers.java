/*
 * Stands in for the app's backend: the calls of issues H and M that the generic handlers do not
 * cover - the visit and check records kept per dealer or demonstration field (a check's assigned
 * task goes to the one in charge as a task record), a dealer's label and linked terminal, and
 * the channel figures counted over the stored collections.
 */
package standin.server;

import com.google.gson.JsonObject;

import java.util.Map;

import standin.server.Handlers.Action;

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
}
