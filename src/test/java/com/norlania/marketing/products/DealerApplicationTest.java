/*
 * Covers the new-dealer application form AddDistributeActivity under Robolectric against
 * StandInServer, plus the bank picker on its own. The form is opened by rowId on a record stored
 * under eb_custom. application builds that record from a fixed body plus a given maker and
 * approval step, so one test opens it for approval and another as an editable draft. Results are
 * read back from the same stored object. setUp logs the first account in, and tearDown stops the
 * server.
 */
package com.norlania.marketing.products;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norlania.marketing.R;
import com.norlania.marketing.ad_goods.Screens;
import com.norlania.marketing.distributor.addDistributor.AddDistributeActivity;
import com.norlania.marketing.distributor.addDistributor.SelectBankActivity;
import com.norlania.marketing.models.BankInfo;
import com.norlania.marketing.select.SelectAllRegionActivity;
import com.norlania.marketing.testing.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A new-dealer (EB customer) application waiting for the approver, opened as the message
 * centre opens it (flag "check"): the form shows the stored application; a rejection needs a
 * reason; the approval is the last step and closes the application.
 */
@RunWith(RobolectricTestRunner.class)
public class DealerApplicationTest {
    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        Session.logIn("10000001", "zs123456");
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /** A 河东丰收农资 application, with its maker and approval step given. */
    private static JsonObject application(String makerAndStep) {
        // The caller's fields come first, followed by a comma and the fixed fields, so the
        // argument must be key:value pairs without braces.
        return JsonParser.parseString("{" + makerAndStep + ","
                + "logs:[],customerType:'经销商',customerName:'河东丰收农资',"
                + "level:'一级经销商',agentArea:'371312',agentAreaName:'河东区',brand:'示例丰',isVat:'否',taxcode:'91371300X',"
                + "isAdd:'否',contactPerson:'孙八',contactPhone:'13900000008',province:'山东省',city:'临沂市',address:'河东区人民路1号',"
                + "banks:[{bankName:'中国农业银行',ispublic:'是',branchname:'河东支行',bankCode:'6228000011112222',accountName:'孙八'}]}")
                .getAsJsonObject();
    }

    @Test
    public void theApproverSeesTheApplicationNeedsAReasonToRejectAndApprovesIt() throws Exception {
        // Approval step '1', made by another account and naming the logged-in account as
        // applicant, puts the application before this user for approval.
        JsonObject application = application("id:'k1',rowId:'k1',addBy:'10000003',addByName:'王五',approvalNode:'1',applicant:'10000001'");
        StandInServer.store().add("eb_custom", application);

        AddDistributeActivity form = Robolectric.buildActivity(AddDistributeActivity.class,
                new Intent().putExtra("flag", "check").putExtra("rowId", "k1")).setup().get();
        // the layout shows layout_audit from the start: wait for the loaded application, then check the panel
        Session.waitUntil(() -> ((TextView) form.findViewById(R.id.editDistributor)).length() > 0);
        assertEquals(View.VISIBLE, form.findViewById(R.id.layout_audit).getVisibility());
        assertEquals("河东丰收农资", ((TextView) form.findViewById(R.id.editDistributor)).getText().toString());
        // In the 'check' flow the submit button is hidden, leaving only the audit panel's buttons.
        assertEquals(View.GONE, form.findViewById(R.id.submit).getVisibility());
        // the bank card as the form sends it (its flag under "ispublic")
        assertEquals("对公账号：是", ((TextView) Session.row(Session.rows(form, R.id.list, 1), 0).findViewById(R.id.txtDealerName)).getText().toString());

        form.findViewById(R.id.btnNotOK).performClick();
        // Rejecting with an empty opinion must be refused with a toast asking for a reason.
        Session.toast("请填写驳回原因");
        ((TextView) form.findViewById(R.id.editAuditOpinion)).setText("资料齐全，同意");
        form.findViewById(R.id.btnOK).performClick();
        // Approving with an opinion finishes the form; as the last step it must set approvalNode
        // to '999'.
        Session.waitUntil(form::isFinishing);

        assertEquals("999", application.get("approvalNode").getAsString());
        JsonArray logs = application.getAsJsonArray("logs");
        // The newest log entry is at the end of the array and must carry the opinion.
        assertEquals("资料齐全，同意", logs.get(logs.size() - 1).getAsJsonObject().get("opinion").getAsString());
    }

    @Test
    public void aDraftResubmittedWithAnotherAgencyAreaSendsThatAreasCode() throws Exception {
        // Approval step '0' with the logged-in account as maker makes this a draft, opened with
        // flag 'info'.
        JsonObject draft = application("id:'k2',rowId:'k2',addBy:'10000001',addByName:'张三',approvalNode:'0'");
        StandInServer.store().add("eb_custom", draft);
        AddDistributeActivity form = Robolectric.buildActivity(AddDistributeActivity.class,
                new Intent().putExtra("flag", "info").putExtra("rowId", "k2")).setup().get();
        Session.waitUntil(() -> ((TextView) form.findViewById(R.id.editDistributor)).length() > 0);

        // 山东省, 临沂市, then 兰山区 checked
        form.findViewById(R.id.btnAgencyArea).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(form).getNextStartedActivityForResult();
        SelectAllRegionActivity areas = Robolectric.buildActivity(SelectAllRegionActivity.class, asked.intent).setup().get();
        // Each tap on a row's name replaces the list with that row's children, so the same
        // first-row tap is repeated. A county is selected by its check box instead.
        Session.row(Session.rows(areas, R.id.list, 2), 0).findViewById(R.id.name).performClick();
        Session.row(Session.rows(areas, R.id.list, 2), 0).findViewById(R.id.name).performClick();
        ListView counties = Session.rows(areas, R.id.list, 2);
        assertEquals("兰山区", ((TextView) Session.row(counties, 0).findViewById(R.id.name)).getText().toString());
        Session.row(counties, 0).findViewById(R.id.check).performClick();
        areas.findViewById(R.id.btnOK).performClick();
        Screens.back(form, asked, areas);
        assertEquals("山东省.临沂市.兰山区", ((TextView) form.findViewById(R.id.txtAgencyArea)).getText().toString());

        form.findViewById(R.id.submit).performClick();
        // Submitting asks for a choice, and its first option is taken.
        Session.pick(0);
        Session.waitUntil(form::isFinishing);
        // The stored agentArea must change from the old area's code to that of the county checked
        // above.
        assertEquals("371302", draft.get("agentArea").getAsString());
    }

    @Test
    public void aSearchedBankIsTheOneReturned() throws Exception {
        SelectBankActivity picker = Robolectric.buildActivity(SelectBankActivity.class).setup().get();
        // Waiting for the full list first means the search filters data that has already loaded.
        Session.rows(picker, R.id.list, 2);
        ((TextView) picker.findViewById(R.id.edit_name)).setText("工商");
        picker.findViewById(R.id.ivsearch).performClick();
        // The search leaves one row; tapping it sets the activity's result with the bank under the
        // 'bank' extra.
        Session.tap(Session.rows(picker, R.id.list, 1), 0);
        BankInfo bank = (BankInfo) shadowOf(picker).getResultIntent().getSerializableExtra("bank");
        assertEquals("中国工商银行", bank.getBankName());
    }
}
