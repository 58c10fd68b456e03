/*
 * Runs a dealer check on DistributorCheckFragActivity, whose three fragments show the dealer's
 * basic info, the check answers and the follow-up task. The order of submits matters: the task
 * refuses until the answers are saved, and the answers refuse until every required choice is made,
 * each refusal shown as a toast. Once the answers are saved, the task submit completes the same
 * check record on StandInServer. A taskrecord linked to that check by checkId goes to the dealer's
 * salesman rather than to the logged-in user.
 */
package com.norlania.marketing.distributor;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norlania.marketing.R;
import com.norlania.marketing.distributor.fragment.CheckAssignTaskFrag;
import com.norlania.marketing.distributor.fragment.CheckBasicInfoFrag;
import com.norlania.marketing.distributor.fragment.CheckInfomationFrag;
import com.norlania.marketing.testing.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

import static com.norlania.marketing.model_field.ModelFieldCheckTest.fragment;
import static org.junit.Assert.assertEquals;

/** A dealer's check answers, then the task it assigns (to the dealer's salesman), stored as one check record. */
@RunWith(RobolectricTestRunner.class)
public class DealerCheckTest {
    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        Session.logIn("10000001", "zs123456");
        // A location is set because the task fragment waits for coordinates before it submits.
        Session.placeAt(118.35, 35.06);
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void theAnswersFirst_thenTheTaskIsStoredForTheSalesman() throws Exception {
        // as the dealer list opens it: the dealer as getDealerById answered it
        DistributorCheckFragActivity screen = Robolectric.buildActivity(DistributorCheckFragActivity.class, new Intent()
                .putExtra("id", "d1").putExtra("json", StandInServer.store().get("dealer", "d1").toString())).setup().get();
        // Each fragment is found by its class; their views are captured once and reused after the
        // saves.
        View basic = fragment(screen, CheckBasicInfoFrag.class).getView();
        View answers = fragment(screen, CheckInfomationFrag.class).getView();
        View assign = fragment(screen, CheckAssignTaskFrag.class).getView();
        assertEquals("兰山农资经销部", ((TextView) basic.findViewById(R.id.txtDistributorName)).getText().toString());

        ((EditText) assign.findViewById(R.id.editAssignTask)).setText("月底前补齐出货单");
        ((RadioButton) assign.findViewById(R.id.radioNotOK)).setChecked(true);
        // The task is submitted first on purpose, so the toast asks for the check info to be
        // finished first.
        assign.findViewById(R.id.btnSubmit).performClick();
        assertEquals("请先完成检核信息", Session.toast());

        answers.findViewById(R.id.btnSubmit).performClick();
        // With no radio button checked, the delivery-order status is the first missing choice.
        assertEquals("请选择出货单状态", Session.toast());
        for (int id : new int[]{R.id.radioDeliveryOrderUnqualified, R.id.radioPolicyComplete, R.id.radioStorehouseChecked,
                R.id.radioHasSalesman, R.id.radioPerformanceChecked}) {
            ((RadioButton) answers.findViewById(id)).setChecked(true);
        }
        answers.findViewById(R.id.btnSubmit).performClick();
        // After those five choices, the cash-transaction status is still missing.
        assertEquals("请选择现金往来状态", Session.toast());
        ((RadioButton) answers.findViewById(R.id.radioHasNotCashTransaction)).setChecked(true);
        ((EditText) answers.findViewById(R.id.edPolicyComplete)).setText("返利已兑现");
        answers.findViewById(R.id.btnSubmit).performClick();
        // The save is asynchronous, so the test waits for the success toast.
        Session.waitUntil(() -> "保存成功".equals(Session.toast()));

        // lat being set marks that the location has arrived; the task is submitted only after
        // that.
        Session.waitUntil(() -> fragment(screen, CheckAssignTaskFrag.class).lat != null);
        assign.findViewById(R.id.btnSubmit).performClick();
        Session.waitUntil(screen::isFinishing);
        JsonObject check = StandInServer.store().all("dealer_check").get(0);
        // Still a single record: the task submit completed the answers' record instead of adding a
        // second one.
        assertEquals(1, StandInServer.store().all("dealer_check").size());
        assertEquals("d1", check.get("kjDealer").getAsString());
        // radioDeliveryOrderUnqualified is stored as chdCheck 0, and with radioNotOK checked,
        // dataState is 0.
        assertEquals("0", check.get("chdCheck").getAsString());
        assertEquals("返利已兑现", check.get("zcRemark").getAsString());
        assertEquals("0", check.get("dataState").getAsString());
        assertEquals("月底前补齐出货单", check.get("checkTip").getAsString());
        JsonObject task = StandInServer.store().find("taskrecord", "checkId", check.get("id").getAsString());
        // The receiver is 10000002, not the logged-in 10000001.
        assertEquals("10000002", task.get("taskReceive").getAsString());
    }
}
