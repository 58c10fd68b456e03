/*
 * Stands in for the app's backend: the calls of the home content (issue T) that the generic
 * handlers do not cover - a message or notice marked read.
 */
package standin.server;

import com.google.gson.JsonObject;

import static standin.server.Handlers.ok;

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
}
