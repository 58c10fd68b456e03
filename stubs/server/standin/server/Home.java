/*
 * Stands in for the app's backend: the calls of the home content that the generic
 * handlers do not cover - a message or notice marked read, the data monitor's head counts,
 * the home dashboard's counts.
 */
package standin.server;

import com.google.gson.JsonObject;

import static standin.server.Call.text;
import static standin.server.Handlers.mine;
import static standin.server.Handlers.office;
import static standin.server.Handlers.ok;
import static standin.server.Handlers.region;
import static standin.server.Handlers.rows;

final class Home {
    private Home() {
    }

    /** /messagerecord/updateMessageReadState: the message (or notice) named by id is read ("1"). */
    static JsonObject read(Call c) {
        JsonObject row = c.store.get("messagerecord", c.str("id"));
        if (row == null) {
            row = c.store.get("notice", c.str("id"));
        }
        if (row == null) {
            throw Call.fail("记录不存在");
        }
        row.addProperty("readState", "1");
        return ok();
    }

    /** /monitor/get_monitorPersonAndOrg: dealers, users, terminals and local salesmen, dealers within the asked region and office. */
    static JsonObject monitorPeople(Call c) {
        JsonObject counts = new JsonObject();
        counts.addProperty("dealerNum", String.valueOf(rows(c, "dealer", region("searchProvince", "areaId"),
                region("searchCity", "areaId"), region("searchRegion", "areaId"), office("searchOfficeHead", "officeId"),
                office("searchOfficeBranch", "officeId"), office("searchOfficeDepartment", "officeId")).size()));
        counts.addProperty("salesManNum", String.valueOf(c.store.all("users").size()));
        counts.addProperty("terminalNum", String.valueOf(c.store.all("terminal").size()));
        counts.addProperty("businessMasterNum", String.valueOf(c.store.all("saleman").size()));
        return ok(counts);
    }

    /** /channelDistributionMap/getIndexMessageNum: the user's unread messages. */
    static JsonObject unread(Call c) {
        return ok(String.valueOf(rows(c, "messagerecord", mine("userId"), (c1, row) -> !"1".equals(text(row.get("readState")))).size()));
    }

    /** /channelDistributionMap/getIndexHeadData: the users under the user's office, the tasks the user gave and those given to the user still open. */
    static JsonObject head(Call c) {
        JsonObject counts = new JsonObject();
        counts.addProperty("businessMasterNum", String.valueOf(rows(c, "users", (c1, row) -> !c.me().equals(text(row.get("loginName")))
                && c.store.within("offices", text(row.get("officeId")), text(c.user.get("officeId")), "parentId")).size()));
        counts.addProperty("giveTask", String.valueOf(rows(c, "taskrecord", mine("createBy")).size()));
        counts.addProperty("getTask", String.valueOf(rows(c, "taskrecord", mine("taskReceive"), (c1, row) -> "0".equals(text(row.get("taskState")))).size()));
        return ok(counts);
    }

    /** /channelDistributionMap/getIndexData: the dealers under the user's office (all, new this year, cancelled) and the user's open business chances. */
    static JsonObject index(Call c) {
        String year = Store.now().substring(0, 4);
        int all = 0, fresh = 0, cancelled = 0;
        for (JsonObject row : c.store.all("dealer")) {
            if (Pickers.underMe("officeId").test(c, row)) {
                boolean gone = "1".equals(text(row.get("delFlag")));
                all += gone ? 0 : 1;
                cancelled += gone ? 1 : 0;
                fresh += !gone && String.valueOf(text(row.get("createTime"))).startsWith(year) ? 1 : 0;
            }
        }
        JsonObject counts = new JsonObject();
        counts.addProperty("dealerNum", String.valueOf(all));
        counts.addProperty("dealerNewNum", String.valueOf(fresh));
        counts.addProperty("dealerDisableNum", String.valueOf(cancelled));
        counts.addProperty("businessChance", String.valueOf(rows(c, "business_chance", (c1, row) -> (c.me().equals(text(row.get("createBy")))
                || c.me().equals(text(row.get("businessMaster")))) && !"1".equals(text(row.get("isFollow")))).size()));
        return ok(counts);
    }
}
