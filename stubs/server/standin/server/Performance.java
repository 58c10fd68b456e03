/*
 * Stands in for the app's backend: performance requests (a terminal's shop build, a large
 * grower's visits) waiting for approval. A request row carries what its approval screen shows;
 * approveFlag "0" waits, "1" passed, "-1" rejected (with who rejected it and why).
 */
package standin.server;

import com.google.gson.JsonObject;

import standin.server.Handlers.Action;

import static standin.server.Call.text;

final class Performance {
    private Performance() {
    }

    /** applyId, status "1" or "-1", opinion: the state change with its log, then the fields the screens read. */
    static Action approve(String collection) {
        Action state = Handlers.state(collection, "applyId", null);
        return c -> {
            JsonObject row = c.store.get(collection, c.str("applyId"));
            if (row != null && !"0".equals(text(row.get("approveFlag")))) {
                throw Call.fail("该申请已审批");
            }
            JsonObject answer = state.answer(c);
            row.addProperty("approveFlag", c.str("status"));
            if ("-1".equals(c.str("status"))) {
                row.addProperty("performanceUnpassReason", c.str("opinion"));
                row.addProperty("performanceUnpassByName", text(c.user.get("name")));
                row.addProperty("unpassReason", c.str("opinion"));
            }
            return answer;
        };
    }
}
