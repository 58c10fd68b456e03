/*
 * Stands in for the app's backend: the home tab's counts (its dealer card and the unread-message
 * badge), as the dealer list and the message centre count the same rows.
 */
package standin.server;

import com.google.gson.JsonObject;

import static standin.server.Call.text;
import static standin.server.Handlers.mine;
import static standin.server.Handlers.ok;
import static standin.server.Handlers.rows;

final class Dashboard {
    private Dashboard() {
    }

    /** /channelDistributionMap/getIndexData: the user's dealers, those new this year (cancelled ones are deleted rows), business chances. */
    static JsonObject index(Call c) {
        JsonObject data = new JsonObject();
        int all = 0;
        int made = 0;
        for (JsonObject row : rows(c, "dealer", mine("businessMaster"))) {
            all++;
            made += String.valueOf(text(row.get("createTime"))).startsWith(Store.now().substring(0, 4)) ? 1 : 0;
        }
        data.addProperty("dealerNum", String.valueOf(all));
        data.addProperty("dealerNewNum", String.valueOf(made));
        data.addProperty("dealerDisableNum", "0");
        data.addProperty("businessChance", String.valueOf(rows(c, "business_chance", mine("createBy")).size()));
        return ok(data);
    }

    /** /channelDistributionMap/getIndexMessageNum: the user's unread messages. */
    static JsonObject unread(Call c) {
        return ok(String.valueOf(rows(c, "messagerecord", mine("userId"), (call, row) -> "0".equals(text(row.get("readState")))).size()));
    }
}
