/*
 * Checks the terminal check flow on pages 2 and 3 of `TerminalCheckFragActivity`. Page 2 refuses
 * to submit when no build record exists or when neither pass nor fail is chosen. Once a build is
 * seeded and passed, the page stores "0" as its `checkResult`. Page 3 then requires a task text
 * and a resolved location before it stores the check and closes the screen.
 */
package com.norlania.marketing.terminal_dealer;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.norlania.marketing.R;
import com.norlania.marketing.farmtechmeeting.Photos;
import com.norlania.marketing.terminal_dealer.fragment.TerCheckFragAssignTask;
import com.norlania.marketing.terminal_dealer.fragment.TerCheckFragTerminalBuild;
import com.norlania.marketing.testing.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;

/**
 * The terminal's last shop build is judged, then a task is assigned with the check. */
@RunWith(RobolectricTestRunner.class)
public class TerminalCheckTest {
    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        Session.logIn("10000001", "zs123456");
        // The position is set before any screen opens; the task page later waits for its location
        // text to fill in.
        Photos.placeAt(118.36, 35.07);
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /**
     * Serializes the stored t1 terminal into the "json" extra. Each call builds a fresh screen, so
     * a build record seeded between calls is loaded.
     */
    private static TerminalCheckFragActivity open() {
        return Robolectric.buildActivity(TerminalCheckFragActivity.class, new Intent()
                .putExtra("json", new Gson().toJson(StandInServer.store().get("terminal", "t1")))).setup().get();
    }

    @Test
    public void theLastBuildIsPassed_andTheCheckWithItsTaskIsStored() throws Exception {
        TerminalCheckFragActivity check = open();
        View build = TerminalVisitTest.page(check, 2, TerCheckFragTerminalBuild.class);
        build.findViewById(R.id.btnSubmit).performClick();
        // No "terminal_build" row exists yet, so the check is refused.
        assertEquals("暂无终端建设信息，无法进行检核。", Session.toast());

        JsonObject last = new JsonObject();
        last.addProperty("kjTerminalNode", "t1");
        last.addProperty("invitStatus", "良好");
        last.addProperty("posterStatus", "合格");
        last.addProperty("terminalStatus", "标准店");
        last.addProperty("createTime", "2026-03-01 09:00:00");
        StandInServer.store().add("terminal_build", last);
        // The screen is reopened so that it loads the newly added build record.
        check = open();
        build = TerminalVisitTest.page(check, 2, TerCheckFragTerminalBuild.class);
        TextView state = build.findViewById(R.id.txtDecorateState);
        // Waits until the build's `invitStatus` is shown, so the page has loaded before judging.
        Session.waitUntil(() -> "良好".contentEquals(state.getText()));
        ((RadioButton) build.findViewById(R.id.radio_pass)).setChecked(true);
        build.findViewById(R.id.btnSubmit).performClick();
        // Polls the seeded object itself. The test relies on the store keeping that same object
        // and adding `checkResult` to it, with "0" meaning passed.
        Session.waitUntil(() -> last.has("checkResult"));
        assertEquals("0", last.get("checkResult").getAsString());

        View task = TerminalVisitTest.page(check, 3, TerCheckFragAssignTask.class);
        ((RadioButton) task.findViewById(R.id.radioNotOK)).setChecked(true);
        task.findViewById(R.id.btnSubmit).performClick();
        assertEquals("请填写交办事项", Session.toast());
        ((TextView) task.findViewById(R.id.editAssignTask)).setText("补齐海报");
        TextView place = task.findViewById(R.id.txtLocation);
        // Waits until the location text is non-empty and no longer contains "定位".
        Session.waitUntil(() -> place.getText().length() > 0 && !place.getText().toString().contains("定位"));
        task.findViewById(R.id.btnSubmit).performClick();
        TerminalCheckFragActivity shown = check;
        Session.waitUntil(shown::isFinishing);
        JsonObject stored = StandInServer.store().where("terminal_check", "kjTerminalNode", "t1").get(0);
        assertEquals("补齐海报", stored.get("checkTip").getAsString());
        // The stored check keeps the typed task as `checkTip`, with `dataState` "0".
        assertEquals("0", stored.get("dataState").getAsString());
    }

    @Test
    public void aBuildJudgedWithNeitherPassNorFailIsNotSent() throws Exception {
        // The seeded build has only `invitStatus`, which is enough to show the page.
        JsonObject last = new JsonObject();
        last.addProperty("kjTerminalNode", "t1");
        last.addProperty("invitStatus", "良好");
        StandInServer.store().add("terminal_build", last);
        View build = TerminalVisitTest.page(open(), 2, TerCheckFragTerminalBuild.class);
        TextView state = build.findViewById(R.id.txtDecorateState);
        Session.waitUntil(() -> "良好".contentEquals(state.getText()));
        build.findViewById(R.id.btnSubmit).performClick();
        assertEquals("请选择检核结果", Session.toast());
        // With no result chosen, nothing is stored.
        assertEquals(0, StandInServer.store().where("terminal_check", "kjTerminalNode", "t1").size());
    }
}
