/*
 * Stands in for the app's backend: the map of customers around the user. Each kind the
 * request's type names is read from its collection and answered as map items (id, name, mobile,
 * lastTime, distance, longitude, latitude, dealerId), nearest first.
 */
package standin.server;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

import standin.server.Handlers.Filter;

import static standin.server.Call.text;
import static standin.server.Handlers.*;

final class Maps {
    private Maps() {
    }

    /** type -> collection, then the fields holding name, mobile, "lon,lat" coordinate and dealer id. */
    private static final String[][] KINDS = {
            {"kj_terminal_node", "terminal", "contactPerson", "mobile", "coordinate", "dealerId"},
            {"kj_bigfarmers", "bigfarmers", "bigfarmersPerson", "bigfarmersTel", "bigFarmersCoordinate", "kjDealerId"},
            {"kj_potential_customers", "potential", "contactPerson", "mobile", "coordinate", "dealerId"},
            {"kj_dealer", "dealer", "dealerName", "dealerTel", "dealerCoordinate", "id"},
    };

    private static String[] kind(String type) {
        for (String[] k : KINDS) {
            if (k[0].equals(type)) {
                return k;
            }
        }
        throw Call.fail("未知的类型");
    }

    /** /channelDistributionMap/get_channelDistributionMap */
    static JsonObject items(Call c) {
        String[] kind = kind(c.str("type"));
        String dealerField = kind[5];
        Filter ofDealer = (c1, row) -> {
            String id = text(row.get(dealerField));
            JsonObject dealer = c1.store.get("dealer", id) != null ? c1.store.get("dealer", id) : c1.store.find("dealer", "dealerId", id);
            if (dealer != null) {
                row.addProperty("officeId", text(row.get("officeId")) != null ? text(row.get("officeId")) : text(dealer.get("officeId")));
                row.addProperty("areaId", text(dealer.get("areaId")));
            }
            return true;
        };
        Filter visits = "potential".equals(kind[1]) ? Potentials.potentialView() : (c1, row) -> true;
        List<JsonObject> rows = rows(c, kind[1], ofDealer, visits, near(kind[4]), office("searchOfficeHead", "officeId"),
                office("searchOfficeBranch", "officeId"), office("searchOfficeDepartment", "officeId"),
                eq("businessMaster", "businessMaster"), region("searchProvince", "areaId"), region("searchCity", "areaId"),
                region("searchRegion", "areaId"), search(kind[2], kind[3]));
        rows.replaceAll(row -> {
            JsonObject item = new JsonObject();
            String[] lonLat = String.valueOf(text(row.get(kind[4]))).split(",");
            item.addProperty("id", text(row.get("id")));
            item.addProperty("name", text(row.get(kind[2])));
            item.addProperty("mobile", text(row.get(kind[3])));
            item.addProperty("dealerId", text(row.get(dealerField)));
            item.addProperty("distance", text(row.get("distance")));
            item.addProperty("longitude", lonLat[0]);
            item.addProperty("latitude", lonLat.length > 1 ? lonLat[1] : null);
            item.addProperty("lastTime", text(row.get("lastVisit")) != null ? text(row.get("lastVisit")) : text(row.get("lastTime")));
            return item;
        });
        rows.sort(Comparator.comparing(item -> text(item.get("distance")), Call::compare));
        return c.paged(rows);
    }
}
