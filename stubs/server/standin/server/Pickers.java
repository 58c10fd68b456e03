/*
 * Stands in for the app's backend: the calls of the shared pickers that the generic
 * handlers do not cover - a brand's formula catalogue, the task made from a check, a list whose
 * empty answer is a message - and the filters their lists take.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import standin.server.Handlers.Action;
import standin.server.Handlers.Filter;

import static standin.server.Call.text;
import static standin.server.Handlers.*;

final class Pickers {
    private Pickers() {
    }

    /** /modelfield/getMatchEq: the formulas (matchEq with its materialClass) of the brand's materials (brand id or name), each once. */
    static JsonObject matchEq(Call c) {
        JsonArray out = new JsonArray();
        Set<String> seen = new LinkedHashSet<>();
        for (JsonObject m : rows(c, "materials", eqAny("brandId", "brandId", "brandName"))) {
            String formula = text(m.get("matchEq"));
            if (formula != null && seen.add(formula + "|" + text(m.get("materialClass")))) {
                JsonObject row = new JsonObject();
                row.addProperty("matchEq", formula);
                row.addProperty("materialClass", text(m.get("materialClass")));
                out.add(row);
            }
        }
        return ok(out);
    }

    /** /taskrecord/getTaskRecordByCheckId: the task made from the check, or no data when there is none. */
    static JsonObject taskByCheck(Call c) {
        JsonObject row = c.store.find("taskrecord", "checkId", c.str("checkId"));
        return ok(row == null ? null : row.deepCopy());
    }

    /** A list that answers this message with a non-zero status when no row passes the filters. */
    static Action listOrSay(String collection, String emptyMsg, Filter... filters) {
        return c -> {
            List<JsonObject> rows = rows(c, collection, filters);
            if (rows.isEmpty()) {
                throw Call.fail(emptyMsg);
            }
            return c.paged(rows);
        };
    }

    /** One of the row's fields equals the request's value. */
    static Filter eqAny(String key, String... fields) {
        return (c, row) -> {
            if (!c.has(key)) {
                return true;
            }
            for (String f : fields) {
                if (c.str(key).equals(text(row.get(f)))) {
                    return true;
                }
            }
            return false;
        };
    }

    /** The request's value is one of the row field's comma-separated entries. */
    static Filter listed(String key, String field) {
        return (c, row) -> !c.has(key) || (text(row.get(field)) != null
                && List.of(text(row.get(field)).split(",")).contains(c.str(key)));
    }

    /** Rows whose office (field) lies at or below the current user's office. */
    static Filter underMe(String field) {
        return (c, row) -> c.store.within("offices", text(row.get(field)), text(c.user.get("officeId")), "parentId");
    }
}
