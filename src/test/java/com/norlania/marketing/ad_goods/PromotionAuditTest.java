/*
 * Robolectric tests of the two-step audit of a publicity-goods application seeded into
 * StandInServer before each test. User 10000003 audits first and passes it on to 10000001, who
 * closes it; in the other test 10000003 rejects it, but only once a reason is given.
 * openFromTheAuditList opens the logged-in user's audit list and the detail screen with its audit
 * panel. The tests then read status and auditUser back from the seeded application object, and
 * check the list and the approval trail.
 */
package com.norlania.marketing.ad_goods;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norlania.marketing.R;
import com.norlania.marketing.testing.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An auditor passes a pending application on, the last auditor closes it, a rejection needs a reason; the trail shows each step. */
@RunWith(RobolectricTestRunner.class)
public class PromotionAuditTest {
    /**
     * The seeded application: id 501, pending (status "0") at auditor 10000003, total 50.00 for 20
     * items at 2.50 each. The tests read its status and auditUser back after each audit.
     */
    private JsonObject application;

    /**
     * Each test gets a fresh server holding exactly this application and its one "submitted" log
     * step.
     */
    @Before
    public void setUp() {
        StandInServer.start();
        // 李四 (10000002) applied for 20 posters; it waits for 王五 (10000003)
        application = JsonParser.parseString("{rowId:'501',id:'501',flowId:'601',rsnum:'20260101501',addDate:'20260101',"
                + "applicantId:'10000002',applicant:'李四',deptId:'1011-101',salesId:'300001',salesName:'兰山农资经销部',"
                + "bearer:'1',bearerName:'公司承担',status:'0',statusName:'待审批',auditUser:'10000003',allPrice:'50.00',"
                + "itemList:[{materialId:'800001',materialName:'示例丰门店海报',qty:'20',price:'2.50',allprice:'50.00'}]}").getAsJsonObject();
        StandInServer.store().add("publicity", application);
        // The first trail entry; after two passes the trail shows three steps.
        StandInServer.store().add("publicity_log", JsonParser.parseString("{applyId:'501',createBy:'10000002',personName:'李四',"
                + "flowStatusName:'提交申请',auditStatusName:'提交'}").getAsJsonObject());
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void passedOnToTheNextAuditor_theLastPassClosesIt_theTrailShowsEachStep() throws Exception {
        // Only the current auditor, 10000003, finds the application in their audit list.
        Session.logIn("10000003", "ww123456");
        ADGoodsInfoActivity info = openFromTheAuditList();
        ((TextView) info.findViewById(R.id.editAuditOpinion)).setText("同意");
        // An approval that is not the last keeps status "0" and moves auditUser to the next
        // auditor.
        info.findViewById(R.id.btnOK).performClick();
        Session.waitUntil(info::isFinishing);
        assertTrue(ShadowToast.showedToast("已提交至审批人张三"));
        assertEquals("0", application.get("status").getAsString());
        assertEquals("10000001", application.get("auditUser").getAsString());

        // The second auditor approves without an opinion, which is accepted, unlike a rejection
        // without a reason.
        Session.logIn("10000001", "zs123456");
        info = openFromTheAuditList();
        info.findViewById(R.id.btnOK).performClick();
        Session.waitUntil(info::isFinishing);
        assertEquals("审核通过", ShadowToast.getTextOfLatestToast());
        // Status "1" marks the closed, passed application.
        assertEquals("1", application.get("status").getAsString());

        // the list now has nothing to audit and shows all, the application passed
        ActivityController<ADGoodsListFragActivity> host = Robolectric.buildActivity(ADGoodsListFragActivity.class).setup();
        // With nothing left to audit, the list shows this toast and falls back to all
        // applications, where the one row reads as passed.
        Session.waitUntil(() -> "无待审核订单".equals(ShadowToast.getTextOfLatestToast()));
        ListView list = Session.rows(host.get(), R.id.list, 1);
        assertEquals("已通过", ((TextView) Session.row(list, 0).findViewById(R.id.txtOrderState)).getText().toString());

        // Opened directly with the row id as the app would pass it, not from the audit list.
        info = Robolectric.buildActivity(ADGoodsInfoActivity.class, new Intent().putExtra("json", "{rowId:'501'}")).setup().get();
        // info is reassigned above, so the lambda below needs this effectively final copy.
        ADGoodsInfoActivity shown = info;
        // The fields fill only once the details load, so the panel check waits for the applicant
        // name.
        Session.waitUntil(() -> ((TextView) shown.findViewById(R.id.txtApplicant)).getText().length() > 0);
        // A closed application shows no audit panel, even though the layout shows it from the
        // start.
        assertEquals(View.GONE, info.findViewById(R.id.layout_audit).getVisibility());
        info.findViewById(R.id.approve_order).performClick();
        ADApproveActivity trail = Screens.opened(info, ADApproveActivity.class);
        // Three steps: the submission, the first pass with its opinion, and the final pass.
        ListView steps = Session.rows(trail, R.id.list, 3);
        assertEquals("王五", ((TextView) Session.row(steps, 1).findViewById(R.id.txtRecipients)).getText().toString());
        assertEquals("同意", ((TextView) Session.row(steps, 1).findViewById(R.id.txtOpinion)).getText().toString());
        assertEquals("通过", ((TextView) Session.row(steps, 2).findViewById(R.id.txtActStates)).getText().toString());
    }

    /**
     * An empty opinion blocks the rejection and leaves the status untouched; with a reason the
     * status becomes "2".
     */
    @Test
    public void aRejectionNeedsAReason_thenTheApplicationIsRejected() throws Exception {
        Session.logIn("10000003", "ww123456");
        ADGoodsInfoActivity info = openFromTheAuditList();
        info.findViewById(R.id.btnNotOK).performClick();
        // The toast says a rejection message can't be empty; no request changes the status.
        assertEquals("驳回信息不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals("0", application.get("status").getAsString());

        ((TextView) info.findViewById(R.id.editAuditOpinion)).setText("数量过多");
        info.findViewById(R.id.btnNotOK).performClick();
        Session.waitUntil(info::isFinishing);
        assertEquals("驳回成功", ShadowToast.getTextOfLatestToast());
        // Status "2" with status name "已驳回" is the rejected state.
        assertEquals("2", application.get("status").getAsString());
        assertEquals("已驳回", application.get("statusName").getAsString());
    }

    /** The user's audit list shows the application; a tap opens it with the audit buttons. */
    private static ADGoodsInfoActivity openFromTheAuditList() throws Exception {
        ADGoodsListFragActivity host = Robolectric.buildActivity(ADGoodsListFragActivity.class).setup().get();
        ListView list = Session.rows(host, R.id.list, 1);
        // The row shows its price-status mark while it waits for audit.
        assertEquals(View.VISIBLE, Session.row(list, 0).findViewById(R.id.allPriceStatus).getVisibility());
        Session.row(list, 0).findViewById(R.id.item).performClick();
        ADGoodsInfoActivity info = Screens.opened(host, ADGoodsInfoActivity.class);
        // the layout shows layout_audit from the start: wait for the loaded details, then check the panel
        Session.waitUntil(() -> ((TextView) info.findViewById(R.id.txtDistributorName)).length() > 0);
        // Checked only after the details loaded, since the layout shows the panel before it knows
        // whether the user may audit.
        assertEquals(View.VISIBLE, info.findViewById(R.id.layout_audit).getVisibility());
        assertEquals("兰山农资经销部", ((TextView) info.findViewById(R.id.txtDistributorName)).getText().toString());
        // The total comes from the seeded allPrice 50.00 with the currency suffix.
        assertEquals("50.00元", ((TextView) info.findViewById(R.id.total_price)).getText().toString());
        return info;
    }
}
