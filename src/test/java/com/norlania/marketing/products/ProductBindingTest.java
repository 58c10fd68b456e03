/*
 * Runs the product-binding application flow against a StandInServer started fresh for each test,
 * signed in as user 10000001. In the main test that user is both applicant and approver. Two
 * helpers handle every picker step: row turns a stored server record into a model through Gson,
 * and pick puts a model into ModelSingle and then delivers RESULT_OK for the intent the screen
 * started. The main test builds one line, submits it, opens it from the list, checks its log and
 * approves it. Its assertions read the stored JsonObject to see approvalNode move from "1" to
 * "999" and a bound_material row appear. Two more tests seed applications directly to check
 * rejection and resubmission.
 */
package com.norlania.marketing.products;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.norlania.marketing.R;
import com.norlania.marketing.models.DataDictionary;
import com.norlania.marketing.models.Distributor;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.OrderMaterial;
import com.norlania.marketing.productBound.AddProductBoundActivity;
import com.norlania.marketing.productBound.CheckRecordListActivity;
import com.norlania.marketing.productBound.DealerProductBoundActivity;
import com.norlania.marketing.productBound.ProductBoundListActivity;
import com.norlania.marketing.testing.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.util.Collections;
import java.util.List;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A product-binding application is put together (dealer, factory and material handed back
 * as their pickers return them), submitted to the approver, found in the approver's list and
 * approved (its log showing the submit); the dealer then has the material bound. A rejection needs a reason.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductBindingTest {
    /**
     * Runs before each test, so every test starts with a started server and the same signed-in
     * user.
     */
    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        Session.logIn("10000001", "zs123456");
    }

    @After
    public void tearDown() {
        // Stops the server after each test, matching the start in setUp.
        StandInServer.stop();
    }

    /**
     * The stored record's field names must match the model's fields for their values to carry over
     * into the returned object.
     */
    private static <T> T row(String collection, String id, Class<T> type) {
        return new Gson().fromJson(StandInServer.store().get(collection, id), type);
    }

    /**
     * setModel must run before receiveResult, because the screen's result handler reads the choice
     * from the singleton. Passing the screen's own started intent lets the result match the
     * request it made.
     */
    private static void pick(Activity screen, IntentForResult opened, Object model) {
        ModelSingle.getInstance().setModel(model);
        shadowOf(screen).receiveResult(opened.intent, Activity.RESULT_OK, new Intent());
    }

    @Test
    public void anApplicationIsSubmittedApprovedAndTheMaterialBound() throws Exception {
        ProductBoundListActivity list = Robolectric.buildActivity(ProductBoundListActivity.class).setup().get();
        list.findViewById(R.id.btn_add).performClick();
        IntentForResult opened = shadowOf(list).getNextStartedActivityForResult();
        DealerProductBoundActivity apply = Robolectric.buildActivity(DealerProductBoundActivity.class, opened.intent).setup().get();
        // With no lines added, the application is refused before anything is sent.
        apply.findViewById(R.id.submit).performClick();
        Session.toast("绑定明细为空，不允许提交");

        apply.findViewById(R.id.btnAdd).performClick();
        IntentForResult toAdd = shadowOf(apply).getNextStartedActivityForResult();
        AddProductBoundActivity add = Robolectric.buildActivity(AddProductBoundActivity.class, toAdd.intent).setup().get();
        add.findViewById(R.id.btnDistributor).performClick();
        // The dealer comes from stored record d2. Its customer code is what the bound_material
        // check below looks up.
        pick(add, shadowOf(add).getNextStartedActivityForResult(), row("dealer", "d2", Distributor.class));
        add.findViewById(R.id.submit).performClick();
        // With only a dealer chosen, the add screen refuses because the factory is missing.
        Session.toast("请选择工厂");
        add.findViewById(R.id.btnFactory).performClick();
        // The factory's key is the name later stored as factoryName, and its value "F01" is the
        // factory code.
        DataDictionary factory = new DataDictionary();
        factory.setKey("临沂工厂");
        factory.setValue("F01");
        // The factory picker's choice is expected as a list, so the one entry is wrapped as one.
        pick(add, shadowOf(add).getNextStartedActivityForResult(), Collections.singletonList(factory));
        add.findViewById(R.id.btnAddMaterial).performClick();
        pick(add, shadowOf(add).getNextStartedActivityForResult(), Collections.singletonList(row("materials", "m1", OrderMaterial.class)));
        add.findViewById(R.id.submit).performClick();
        // The add screen's own result code and intent are forwarded, so the finished line reaches
        // the application's list.
        shadowOf(apply).receiveResult(toAdd.intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());

        ((TextView) apply.findViewById(R.id.editRemark)).setText("新客户首批");
        apply.findViewById(R.id.submit).performClick();
        // The application screen finishing shows the server accepted the submit.
        Session.waitUntil(apply::isFinishing);
        List<JsonObject> applications = StandInServer.store().all("productapply");
        // Exactly one application is stored.
        assertEquals(1, applications.size());
        JsonObject application = applications.get(0);
        // A new application sits at node "1" with the submitting user as applicant, which is what
        // the approver's list is expected to pick up.
        assertEquals("1", application.get("approvalNode").getAsString());
        assertEquals("10000001", application.get("applicant").getAsString());

        // the approver's list (the default tab for a user with the approve right) holds it
        shadowOf(list).receiveResult(opened.intent, Activity.RESULT_OK, new Intent());
        // Returning RESULT_OK to the list is what makes it show the new application.
        ListView rows = Session.rows(list, R.id.list, 1);
        Session.row(rows, 0).findViewById(R.id.item).performClick();
        // The detail is built from the intent the list started for a result when the row was
        // tapped.
        DealerProductBoundActivity check = Robolectric.buildActivity(DealerProductBoundActivity.class,
                shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        // the layout shows layout_audit from the start: wait for the loaded application, then check the panel
        Session.waitUntil(() -> ((TextView) check.findViewById(R.id.editRemark)).length() > 0);
        assertEquals(View.VISIBLE, check.findViewById(R.id.layout_audit).getVisibility());
        assertEquals("新客户首批", ((TextView) check.findViewById(R.id.editRemark)).getText().toString());
        check.findViewById(R.id.btn_check_recard).performClick();
        // The log screen is built from the plain intent the check screen started.
        CheckRecordListActivity log = Robolectric.buildActivity(CheckRecordListActivity.class, shadowOf(check).getNextStartedActivity()).setup().get();
        ListView steps = Session.rows(log, R.id.list, 1);
        // The single log entry marks the submit step.
        assertEquals("审核环节：提交", ((TextView) Session.row(steps, 0).findViewById(R.id.txtDistributorId)).getText().toString());
        ((TextView) check.findViewById(R.id.editAuditOpinion)).setText("同意");
        // Approving with an opinion finishes the check screen once the server has applied it.
        check.findViewById(R.id.btnOK).performClick();
        Session.waitUntil(check::isFinishing);

        // Approval moves the node from "1" to "999".
        assertEquals("999", application.get("approvalNode").getAsString());
        // Exactly one binding is found under customer code "300002". It carries material code
        // "100001" from record m1 and the factory name picked earlier.
        List<JsonObject> bound = StandInServer.store().where("bound_material", "khbm", "300002");
        assertEquals(1, bound.size());
        assertEquals("100001", bound.get(0).get("cpbm").getAsString());
        assertEquals("临沂工厂", bound.get(0).get("factoryName").getAsString());
    }

    @Test
    public void aRejectionNeedsAReasonAndSendsTheApplicationBack() throws Exception {
        // Built as a JsonObject so the test can read the same object after the server changes it.
        // It uses "a1" as both id and rowId, waits at node "1", and was added by a different user
        // than the applicant.
        JsonObject application = new JsonObject();
        application.addProperty("rowId", "a1");
        application.addProperty("addBy", "10000003");
        application.addProperty("addByName", "王五");
        application.addProperty("approvalNode", "1");
        application.addProperty("applicant", "10000001");
        application.add("logs", new com.google.gson.JsonArray());
        // The details are serialized from the model class, so their field names match what the
        // screen reads.
        application.add("details", new Gson().toJsonTree(Collections.singletonList(
                new com.norlania.marketing.models.DealerProductBound("300001", "兰山农资经销部", "100002", "复合肥 18-9-18 40kg", "F01", "临沂工厂"))));
        application.addProperty("id", "a1");
        StandInServer.store().add("productapply", application);

        DealerProductBoundActivity check = Robolectric.buildActivity(DealerProductBoundActivity.class,
                new Intent().putExtra("flag", "info").putExtra("rowId", "a1")).setup().get();
        // the layout shows layout_audit from the start: wait for the loaded application, then check the panel
        Session.waitUntil(() -> ((TextView) check.findViewById(R.id.txtPeople)).length() > 0);
        assertEquals(View.VISIBLE, check.findViewById(R.id.layout_audit).getVisibility());
        check.findViewById(R.id.btnNotOK).performClick();
        // Rejecting with an empty opinion brings up the prompt for a reason and keeps the screen
        // open.
        Session.toast("请填写驳回原因");
        ((TextView) check.findViewById(R.id.editAuditOpinion)).setText("物料有误");
        check.findViewById(R.id.btnNotOK).performClick();
        Session.waitUntil(check::isFinishing);
        // After rejection, the node goes back to "0".
        assertEquals("0", application.get("approvalNode").getAsString());
        // The applicant becomes the user who added the application.
        assertEquals("10000003", application.get("applicant").getAsString());
        // The rejected line's material has no binding.
        assertTrue(StandInServer.store().where("bound_material", "cpbm", "100002").isEmpty());
    }

    @Test
    public void aResubmittedApplicationKeepsItsAgentBrand() throws Exception {
        com.norlania.marketing.models.DealerProductBound line = new com.norlania.marketing.models.DealerProductBound(
                "300001", "兰山农资经销部", "100002", "复合肥 18-9-18 40kg", "F01", "临沂工厂");
        // The agent-brand flag is set on the line after it is constructed.
        line.dlpp = "1";
        JsonObject application = new JsonObject();
        application.addProperty("id", "a2");
        application.addProperty("rowId", "a2");
        application.addProperty("addBy", "10000001");
        // The application sits at node "0" with the signed-in user as applicant, ready to be
        // resubmitted.
        application.addProperty("approvalNode", "0");
        application.addProperty("applicant", "10000001");
        application.add("logs", new com.google.gson.JsonArray());
        application.add("details", new Gson().toJsonTree(Collections.singletonList(line)));
        StandInServer.store().add("productapply", application);

        DealerProductBoundActivity apply = Robolectric.buildActivity(DealerProductBoundActivity.class,
                new Intent().putExtra("flag", "info").putExtra("rowId", "a2")).setup().get();
        // Waiting for the one line to load makes sure the submit sends it.
        Session.rows(apply, R.id.list, 1);
        apply.findViewById(R.id.submit).performClick();
        Session.waitUntil(apply::isFinishing);
        // The resubmit stores its lines under "ebSalesProductApplyDt1List", and the line there
        // still has dlpp "1".
        assertEquals("1", application.getAsJsonArray("ebSalesProductApplyDt1List").get(0).getAsJsonObject().get("dlpp").getAsString());
    }
}
