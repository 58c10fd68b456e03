/*
 * Stands in for the app's backend: a dealer's balance and statement (from its
 * ledger), daily work logs, SMS batches with their approval, and the daily/monthly usage statistics
 * per organisation (counted over the stored records). No SMS is really sent.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import static standin.server.Call.text;
import static standin.server.Handlers.*;

final class Reports {
    private Reports() {
    }

    /** What one SMS costs, in yuan (the send summary's amounts). */
    static final double SMS_PRICE = 0.05;

    // ---- balance and statement ---------------------------------------------------------------

    /** The dealer's ledger entries (budat yyyyMMdd) up to endDate, oldest first, each with its running balance (kyyue). */
    private static List<JsonObject> ledger(Call c, String endDate) {
        List<JsonObject> rows = rows(c, "dealer_fi", eq("dealerId"));
        rows.sort((a, b) -> Call.compare(text(a.get("budat")), text(b.get("budat"))));
        List<JsonObject> out = new ArrayList<>();
        double balance = 0;
        for (JsonObject row : rows) {
            if (endDate != null && text(row.get("budat")).compareTo(endDate) > 0) {
                break;
            }
            balance += number(row, "hmbtr") - number(row, "smbtr");
            row.addProperty("kyyue", money(balance));
            out.add(row);
        }
        return out;
    }

    /** /report/dealerBalance: the ledger balance at endDate, less what open orders hold, and the dealer's deposits. */
    static JsonObject dealerBalance(Call c) {
        List<JsonObject> entries = ledger(c, c.str("endDate"));
        double balance = entries.isEmpty() ? 0 : number(entries.get(entries.size() - 1), "kyyue");
        JsonObject account = c.store.find("dealer_account", "dealerId", c.str("dealerId"));
        if (account == null) {
            throw Call.fail("没有该经销商的账户");
        }
        JsonObject data = account.deepCopy();
        data.addProperty("cwyue", money(balance));
        data.addProperty("kyyue", money(balance - number(account, "zyyue")));
        return ok(data);
    }

    /** /report/dealerFiList: the entries from beginDate to endDate, with their running balance, paged. */
    static JsonObject dealerFiList(Call c) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : ledger(c, c.str("endDate"))) {
            if (!c.has("beginDate") || text(row.get("budat")).compareTo(c.str("beginDate")) >= 0) {
                rows.add(row);
            }
        }
        return c.paged(rows);
    }

    // ---- daily work logs -------------------------------------------------------------------------

    /** /workrecord/save: one log per user and day; the type's name comes from the work_record_type dictionary. */
    static JsonObject saveWorkRecord(Call c) {
        JsonObject row = c.store.get("workrecord", text(c.save("workrecord").get("id")));
        for (JsonObject type : c.store.where("dict", "type", "work_record_type")) {
            if (text(type.get("value")).equals(c.str("type"))) {
                row.addProperty("typeName", text(type.get("key")));
            }
        }
        if (row.get("workDate") == null) {
            row.addProperty("workDate", Store.now().substring(0, 10));
        }
        return ok();
    }

    /** Logs whose day (workDate) lies from startDate to endDate. */
    static Filter workDays() {
        return (c, row) -> (!c.has("startDate") || text(row.get("workDate")).compareTo(c.str("startDate")) >= 0)
                && (!c.has("endDate") || text(row.get("workDate")).compareTo(c.str("endDate")) <= 0);
    }

    /** Logs of the users below the current user's office (not the user's own), by department and salesman. */
    static Filter subordinates() {
        return (c, row) -> {
            JsonObject author = c.store.find("users", "loginName", text(row.get("createBy")));
            if (author == null || c.me().equals(text(author.get("loginName")))
                    || !c.store.within("offices", text(author.get("officeId")), text(c.user.get("officeId")), "parentId")) {
                return false;
            }
            return (!c.has("deptId") || c.store.within("offices", text(author.get("officeId")), c.str("deptId"), "parentId"))
                    && (!c.has("salesmanId") || c.str("salesmanId").equals(text(author.get("id")))
                        || c.str("salesmanId").equals(text(author.get("loginName"))));
        };
    }

    // ---- SMS ------------------------------------------------------------------------------------

    /** /sms/send/sendSms: a batch waiting for approval, one detail a receiver. */
    static JsonObject sendSms(Call c) {
        JsonArray details = c.param.has("sendDetails") ? c.param.getAsJsonArray("sendDetails") : new JsonArray();
        if (details.size() == 0) {
            throw Call.fail("请选择收信人");
        }
        JsonObject row = c.store.get("sms_send", text(c.save("sms_send").get("id")));
        row.addProperty("sendBatch", text(row.get("id")));
        row.addProperty("sendNumber", details.size());
        row.addProperty("deptName", office(c, c.user));
        row.addProperty("officeId", text(c.user.get("officeId")));
        status(row, "1", "待审核");
        return ok();
    }

    /** /sms/send/sendTest: the text goes to the sender's own phone (kept, not sent). */
    static JsonObject sendTest(Call c) {
        JsonObject row = c.store.get("sms_test", text(c.save("sms_test").get("id")));
        row.addProperty("receiveMobile", text(c.user.get("mobile")));
        JsonObject reply = ok();
        reply.addProperty("msg", "测试短信已发送至" + text(c.user.get("mobile")));
        return reply;
    }

    /** The batch the request's sendBatch names. */
    private static JsonObject batch(Call c) {
        JsonObject row = c.store.find("sms_send", "sendBatch", c.str("sendBatch"));
        if (row == null) {
            throw Call.fail("记录不存在");
        }
        return row;
    }

    /** /sms/send/getSendInfo: the batch; isApprover "0" when the user may approve it. */
    static JsonObject sendInfo(Call c) {
        JsonObject data = batch(c).deepCopy();
        data.addProperty("isApprover", Core.userView(c.store, c.user).getAsJsonArray("authorityBunch")
                .contains(new JsonPrimitive("sms:approve")) ? "0" : "1");
        return ok(data);
    }

    /** /sms/send/sendApprove and sendReject: the batch goes out (5) or back (-1, the opinion as remarks); logged. */
    static Action decide(boolean approve) {
        return c -> {
            JsonObject row = batch(c);
            if (!"1".equals(text(row.get("approveStatus")))) {
                throw Call.fail("该短信已审核");
            }
            JsonObject log = new JsonObject();
            log.addProperty("sendBatch", text(row.get("sendBatch")));
            log.addProperty("approveStatus", approve ? "5" : "-1");
            log.addProperty("opinion", c.str("opinion"));
            log.addProperty("createBy", c.me());
            log.addProperty("createTime", Store.now());
            c.store.add("sms_send_log", log);
            row.addProperty("remarks", c.str("opinion"));
            if (approve) {
                status(row, "5", "已发送");
                row.addProperty("sendDate", Store.now());
            } else {
                status(row, "-1", "驳回");
            }
            return ok();
        };
    }

    private static void status(JsonObject row, String status, String name) {
        row.addProperty("approveStatus", status);
        row.addProperty("approveStatusName", name);
    }

    /** The user's own batches in one of the request's approveStatus values, created from createDate1 to createDate2. */
    static Filter myBatches() {
        Filter created = range("createDate");
        return (c, row) -> c.me().equals(text(row.get("createBy"))) && in("approveStatus", "approveStatus").test(c, row)
                && created.test(c, row);
    }

    /** /sms/send/getSendSummary: sent receivers and their cost (all, this month), rejected and waiting batches. */
    static JsonObject sendSummary(Call c) {
        String month = Store.now().substring(0, 7);
        int all = 0, thisMonth = 0, rejected = 0, waiting = 0;
        for (JsonObject row : rows(c, "sms_send", mine("createBy"))) {
            int n = row.get("sendNumber").getAsInt();
            String status = text(row.get("approveStatus"));
            if ("5".equals(status)) {
                all += n;
                thisMonth += text(row.get("sendDate")).startsWith(month) ? n : 0;
            } else if ("-1".equals(status)) {
                rejected++;
            } else {
                waiting++;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("allSendedNumber", all);
        data.addProperty("allSendedAmount", money(all * SMS_PRICE));
        data.addProperty("monthSendedNumber", thisMonth);
        data.addProperty("monthSendedAmount", money(thisMonth * SMS_PRICE));
        data.addProperty("rejectNumber", rejected);
        data.addProperty("sendingNumber", waiting);
        return ok(data);
    }

    /** /sms/send/getLastSmsApp: the user's latest batch (no data before the first). */
    static JsonObject lastSms(Call c) {
        List<JsonObject> mine = rows(c, "sms_send", mine("createBy"));
        return ok(mine.isEmpty() ? null : mine.get(mine.size() - 1));
    }

    /** /utils/get_current_time: the server's time, epoch milliseconds. */
    static JsonObject currentTime(Call c) {
        return ok(new JsonPrimitive(System.currentTimeMillis()));
    }

    // ---- usage statistics --------------------------------------------------------------------

    /** What each counter counts: the records the users made in the period. */
    private static final String[][] COUNTED = {{"numberOfDealer", "dealer"}, {"numberOfTerminal", "terminal"},
            {"numberOfBigFarmers", "bigfarmers"}, {"numberOfPotential", "potential"},
            {"numberOfBlankVillage", "blank_village"}, {"numberOfTechconference", "techconference"},
            {"numberOfModelfield", "modelfield"}, {null, "workrecord"}};

    /** One statistics row: the counts of the users' records from startTime to endTime, uses, days used and their rate. */
    private static JsonObject stat(Call c, List<JsonObject> users, String name, String officeId) {
        Set<String> who = new HashSet<>();
        for (JsonObject u : users) {
            who.add(text(u.get("loginName")));
        }
        String from = c.str("startTime"), to = c.str("endTime");
        JsonObject row = new JsonObject();
        row.addProperty("name", name);
        if (officeId != null) {
            row.addProperty("officeId", officeId);
        }
        int uses = 0;
        Set<String> days = new HashSet<>();
        for (String[] counted : COUNTED) {
            int n = 0;
            for (JsonObject r : c.store.all(counted[1])) {
                String day = text(r.get("createTime"));
                day = day == null ? null : day.substring(0, 10);
                if (who.contains(text(r.get("createBy"))) && day != null && day.compareTo(from) >= 0 && day.compareTo(to) <= 0) {
                    n++;
                    days.add(day);
                }
            }
            if (counted[0] != null) {
                row.addProperty(counted[0], String.valueOf(n));
            }
            uses += n;
        }
        row.addProperty("numberOfUse", String.valueOf(uses));
        row.addProperty("numberOfDay", String.valueOf(days.size()));
        row.addProperty("finishRate", Math.round(days.size() * 100.0 / span(from, to)) + "%");
        return row;
    }

    private static long span(String from, String to) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
            return TimeUnit.MILLISECONDS.toDays(f.parse(to).getTime() - f.parse(from).getTime()) + 1;
        } catch (java.text.ParseException e) {
            throw Call.fail("日期格式错误");
        }
    }

    private static List<JsonObject> usersUnder(Call c, String officeId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : c.store.all("users")) {
            if (c.store.within("offices", text(u.get("officeId")), officeId, "parentId")) {
                out.add(u);
            }
        }
        return out;
    }

    private static String office(Call c, JsonObject user) {
        JsonObject o = c.store.get("offices", text(user.get("officeId")));
        return o == null ? null : text(o.get("name"));
    }

    /** /newspaper/get_newspaperList1: the user's own row and the row of the user's office. */
    static JsonObject own(Call c) {
        JsonArray data = new JsonArray();
        data.add(stat(c, List.of(c.user), text(c.user.get("name")), null));
        String officeId = text(c.user.get("officeId"));
        data.add(stat(c, usersUnder(c, officeId), office(c, c.user), officeId));
        return ok(data);
    }

    /** /newspaper/get_newspaperList2: a row for each office right below officeId, or, below the last office, for each of its users. */
    static JsonObject below(Call c) {
        JsonArray data = new JsonArray();
        for (JsonObject o : c.store.where("offices", "parentId", c.str("officeId"))) {
            data.add(stat(c, usersUnder(c, text(o.get("id"))), text(o.get("name")), text(o.get("id"))));
        }
        if (data.size() == 0) {
            for (JsonObject u : c.store.where("users", "officeId", c.str("officeId"))) {
                data.add(stat(c, List.of(u), text(u.get("name")), null));
            }
        }
        return ok(data);
    }

    /** /newspaper/get_newspaperList3: the row of the office officeId. */
    static JsonObject one(Call c) {
        JsonObject o = c.store.get("offices", c.str("officeId"));
        if (o == null) {
            throw Call.fail("机构不存在");
        }
        JsonArray data = new JsonArray();
        data.add(stat(c, usersUnder(c, c.str("officeId")), text(o.get("name")), c.str("officeId")));
        return ok(data);
    }

    // ---- helpers -----------------------------------------------------------------------------

    private static double number(JsonObject row, String field) {
        JsonElement v = row.get(field);
        return v == null || v.isJsonNull() || text(v).isEmpty() ? 0 : Double.parseDouble(text(v));
    }

    private static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }
}
