/*
 * Stands in for the app's backend: task records (given, received, read,
 * replied) and a team member's figures (sales against plan, channel counts).
 */
package standin.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static standin.server.Call.text;
import static standin.server.Handlers.*;

final class Tasks {
    private Tasks() {
    }

    /** /taskrecord/saveTaskRecord: a new task, open (taskState 0) and unread, for the receiver (login name) and the copied users (ids). */
    static JsonObject save(Call c) {
        JsonObject receiver = c.store.find("users", "loginName", c.str("taskReceive"));
        if (receiver == null) {
            throw Call.fail("请选择接收人");
        }
        JsonObject row = c.store.get("taskrecord", text(c.save("taskrecord").get("id")));
        row.addProperty("taskTypeName", c.str("taskType"));
        row.addProperty("taskState", "0");
        row.addProperty("readState", "0");
        row.addProperty("taskReceiveLoginName", text(receiver.get("loginName")));
        row.addProperty("taskReceiveName", text(receiver.get("name")));
        List<String> copied = new ArrayList<>();
        if (c.has("taskSend")) {
            for (String id : c.str("taskSend").split(",")) {
                JsonObject u = c.store.get("users", id);
                copied.add(u == null ? id : text(u.get("name")));
            }
        }
        row.addProperty("taskSendName", String.join(",", copied));
        return ok();
    }

    /** The tasks the request's loginName (the user, or the team member looked at) gave (field createBy) or got (taskReceive). */
    static Filter of(String field) {
        return (c, row) -> c.str("loginName").equals(text(row.get(field)));
    }

    /** /taskrecord/getTaskRecordById: the task; its receiver opening it marks it read. */
    static JsonObject detail(Call c) {
        JsonObject row = c.store.get("taskrecord", c.str("id"));
        if (row == null) {
            throw Call.fail("记录不存在");
        }
        if (c.me().equals(text(row.get("taskReceive")))) {
            row.addProperty("readState", "1");
        }
        return ok(row.deepCopy());
    }

    /** /taskrecord/saveTaskRecordReply: the receiver's reply finishes the task (taskState 1). */
    static JsonObject reply(Call c) {
        JsonObject row = c.store.get("taskrecord", c.str("id"));
        if (row == null) {
            throw Call.fail("记录不存在");
        }
        if (!c.me().equals(text(row.get("taskReceive")))) {
            throw Call.fail("只有任务接收人可以回复");
        }
        for (String key : new String[]{"replyContent", "replyVoice", "replyVoiceLength", "replyPhoto"}) {
            row.addProperty(key, c.str(key));
        }
        row.addProperty("replyDate", Store.now());
        row.addProperty("taskState", "1");
        return ok();
    }

    /** The login name of the member the request's loginName (login name or user id) names. */
    private static String member(Call c) {
        JsonObject user = c.store.find("users", "loginName", c.str("loginName"));
        user = user != null ? user : c.store.get("users", c.str("loginName"));
        if (user == null) {
            throw Call.fail("用户不存在");
        }
        return text(user.get("loginName"));
    }

    /** The member's sales plan row. */
    private static JsonObject plan(Call c) {
        JsonObject plan = c.store.find("sales_plan", "loginName", member(c));
        if (plan == null) {
            throw Call.fail("没有该业务员的销量计划");
        }
        return plan;
    }

    /** /user/getBusinessMasterSale: this year's volume against last year's (termRate) and the target (achieveRate), core products too. */
    static JsonObject sale(Call c) {
        JsonObject data = plan(c).deepCopy();
        double now = number(data, "thisVolume");
        data.addProperty("achieveRate", percent(now, number(data, "targetNum")));
        data.addProperty("termRate", percent(now - number(data, "lastVolume"), number(data, "lastVolume")));
        data.addProperty("coreRate", percent(number(data, "coreAchieve"), number(data, "coreTarget")));
        return ok(data);
    }

    /** /user/getBusinessMasterChannelData: the member's customers (those the member is business master of) and sales. */
    static JsonObject channel(Call c) {
        JsonObject plan = plan(c);
        String member = text(plan.get("loginName"));
        JsonObject data = new JsonObject();
        data.addProperty("dealerNum", String.valueOf(count(c, "dealer", "businessMaster", member)));
        data.addProperty("terminalNum", String.valueOf(count(c, "terminal", "createBy", member)));
        data.addProperty("bigfarmersNum", String.valueOf(count(c, "bigfarmers", "createBy", member)));
        data.addProperty("blankVillageNum", String.valueOf(count(c, "blank_village", "createBy", member)));
        data.addProperty("dealerSale", text(plan.get("thisVolume")));
        data.addProperty("dealerSateRate", percent(number(plan, "thisVolume"), number(plan, "targetNum")));
        return ok(data);
    }

    private static int count(Call c, String collection, String field, String member) {
        int n = 0;
        for (JsonObject row : c.store.all(collection)) {
            String v = text(row.get(field));
            n += v != null && List.of(v.split(",")).contains(member) ? 1 : 0;
        }
        return n;
    }

    private static double number(JsonObject row, String field) {
        String v = text(row.get(field));
        return v == null || v.isEmpty() ? 0 : Double.parseDouble(v);
    }

    private static String percent(double part, double whole) {
        return whole == 0 ? "0" : String.format(Locale.ROOT, "%.1f", part * 100 / whole);
    }
}
