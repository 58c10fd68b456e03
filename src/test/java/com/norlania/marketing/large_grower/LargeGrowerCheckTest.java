/*
 * setUp logs in as the first user, adds a large grower whose business master is the second user,
 * and fixes the device position. The test opens the check screen for that grower, waits for its
 * details, then finds the assign-task fragment and waits for its location. Submits are tried first
 * without a data answer and then without a task, and finally with both. The stored check, the task
 * linked to it by checkId and the grower's check list are then read back.
 */
package com.norlania.marketing.large_grower;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.norlania.marketing.R;
import com.norlania.marketing.large_grower.fragment.CheckAssignTask;
import com.norlania.marketing.testing.Places;
import com.norlania.marketing.testing.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;

/** A large grower is checked and a task assigned; the check then shows in the grower's check records. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Places.class)
public class LargeGrowerCheckTest {
    /**
     * The id the store gave the grower in setUp; both the check screen and the check list are
     * opened with it.
     */
    private String id;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        Session.logIn("10000001", "zs123456");
        JsonObject grower = new JsonObject();
        grower.addProperty("bigfarmersPerson", "周八");
        grower.addProperty("kjDealerName", "兰山农资经销部");
        grower.addProperty("plantNum", "300");
        grower.addProperty("businessMaster", "10000002");
        id = StandInServer.store().add("bigfarmers", grower).get("id").getAsString();
        Session.at(35.07, 118.36, "山东省临沂市兰山区白沙埠镇");
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void theCheckNeedsTheDataFlagAndATask_thenItIsStoredWithItsTask() throws Exception {
        LargeGrowerCheckActivity check = Robolectric.buildActivity(LargeGrowerCheckActivity.class,
                new Intent().putExtra("id", id)).setup().get();
        TextView contact = check.findViewById(R.id.txtContact);
        Session.waitUntil(() -> "周八".contentEquals(contact.getText()));
        // Keeps the view of the last CheckAssignTask fragment found. task is reassigned in the
        // loop, so it is copied into form, which the lambda below may capture.
        View task = null;
        for (Fragment f : check.getSupportFragmentManager().getFragments()) {
            if (f instanceof CheckAssignTask) {
                task = f.requireView();
            }
        }
        View form = task;
        TextView place = form.findViewById(R.id.txtLocation);
        Session.waitUntil(() -> "山东省临沂市兰山区白沙埠镇".contentEquals(place.getText()));

        form.findViewById(R.id.btnSubmit).performClick();
        // The first submit stops at the missing answer on whether the data is accurate.
        assertEquals("请选择数据是否准确", ShadowToast.getTextOfLatestToast());
        // the user changes the answer: the two are one choice
        form.findViewById(R.id.radioNotOK).performClick();
        form.findViewById(R.id.radioOK).performClick();
        form.findViewById(R.id.btnSubmit).performClick();
        assertEquals("请填写交办事项", ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.editAssignTask)).setText("补充订货量");
        form.findViewById(R.id.btnSubmit).performClick();
        Session.waitUntil(check::isFinishing);

        JsonObject stored = StandInServer.store().all("bigfarmers_check").get(0);
        assertEquals(id, stored.get("bigfarmersId").getAsString());
        // dataState 1 follows from radioOK being the last choice made.
        assertEquals("1", stored.get("dataState").getAsString());
        // The coordinate is longitude first, from the position latitude 35.07, longitude 118.36
        // set in setUp.
        assertEquals("118.36,35.07", stored.get("checkCoordinate").getAsString());
        JsonObject assigned = StandInServer.store().find("taskrecord", "checkId", stored.get("id").getAsString());
        // The task goes to the grower's business master, the second user, rather than to the user
        // who made the check.
        assertEquals("10000002", assigned.get("taskReceive").getAsString());

        LargeGrowerCheckListActivity records = Robolectric.buildActivity(LargeGrowerCheckListActivity.class,
                new Intent().putExtra("mBigfarmerID", id)).setup().get();
        // The check list shows the assigned task text as the tip of its single row.
        TextView tip = Session.row(Session.rows(records, R.id.list, 1), 0).findViewById(R.id.tip);
        assertEquals("补充订货量", tip.getText().toString());
    }
}
