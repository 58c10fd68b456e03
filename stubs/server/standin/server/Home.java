/*
 * Stands in for the app's backend: the calls of the home content (issue T) that the generic
 * handlers do not cover - a message or notice marked read, the data monitor's head counts.
 */
package standin.server;

import com.google.gson.JsonObject;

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
}
