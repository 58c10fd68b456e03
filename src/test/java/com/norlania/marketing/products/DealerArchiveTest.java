/*
 * Drives the dealer-archive screens under Robolectric against a StandInServer that every test
 * starts and stops, logged in as user 10000001 at one fixed map position. Tests seed the
 * "dealer_archives" collection, then build each next screen (list, filter, detail, approver
 * picker) from the intent the previous screen started. Results go back through receiveResult, so
 * each screen's onActivityResult path runs. The main test then reads the seeded JsonObject after
 * each step, expecting the server to update that same object as the archive moves from status 1 to
 * 4 and then to 6. The other tests check the approver's action buttons, list sorting, approver
 * search and the filter's distributor field.
 */
package com.norlania.marketing.products;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norlania.marketing.R;
import com.norlania.marketing.SelectBelongDistributorActivity;
import com.norlania.marketing.SelectDataDictionaryActivity;
import com.norlania.marketing.ad_goods.Screens;
import com.norlania.marketing.creatfile.CreatFileFilterActivity;
import com.norlania.marketing.creatfile.CreatFileListActivity;
import com.norlania.marketing.creatfile.DetailCreateFieldActivity;
import com.norlania.marketing.creatfile.SelectApprovalerActivity;
import com.norlania.marketing.testing.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * An archive waiting for the approver is in the approver's tab of the archive list; the
 * approver hands it on to the last step, where the customer number and margin are required, and
 * the archive is done.
 */
@RunWith(RobolectricTestRunner.class)
public class DealerArchiveTest {
    /**
     * Runs before each test, so every test begins with a started server, the same signed-in user
     * and the same location.
     */
    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        Session.logIn("10000001", "zs123456");
        Session.placeAt(118.35, 35.06);
    }

    /**
     * Runs after each test, even a failed one, so the server started in setUp never outlives its
     * test.
     */
    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /**
     * Asks Session.rows for the list with an expected count of one, taps the first row's item,
     * builds the detail from the intent the list started, and returns only once the detail's
     * customer-name field shows the seeded dealer name. That tells the caller the archive has
     * loaded from the server.
     */
    private static DetailCreateFieldActivity open(CreatFileListActivity list) throws Exception {
        ListView rows = Session.rows(list, R.id.list, 1);
        Session.row(rows, 0).findViewById(R.id.item).performClick();
        // getNextStartedActivity takes the list's queued intent, so each call to open needs
        // exactly one new start since the last call.
        DetailCreateFieldActivity detail = Robolectric.buildActivity(DetailCreateFieldActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // Without this wait, a following submit click could run against a form the server response
        // has not filled yet.
        Session.waitUntil(() -> "河东丰收农资".equals(((TextView) detail.findViewById(R.id.editCustomerName)).getText().toString()));
        return detail;
    }

    /**
     * Submits the detail, catches the approver picker it starts for a result, taps the first of
     * its two rows, and hands the picker's result back to the detail. It returns once the detail
     * is finishing, which is the sign that the hand-on was accepted. The main test calls it for
     * both approval steps.
     */
    private static void approveTo(DetailCreateFieldActivity detail) throws Exception {
        detail.findViewById(R.id.btnSubmit).performClick();
        IntentForResult asked = shadowOf(detail).getNextStartedActivityForResult();
        SelectApprovalerActivity approvers = Robolectric.buildActivity(SelectApprovalerActivity.class, asked.intent).setup().get();
        Session.row(Session.rows(approvers, R.id.list, 2), 0).findViewById(R.id.item).performClick();
        // The picker's own result code and intent are forwarded, so the detail receives exactly
        // what the picker set when its row was tapped.
        shadowOf(detail).receiveResult(asked.intent, shadowOf(approvers).getResultCode(), shadowOf(approvers).getResultIntent());
        Session.waitUntil(detail::isFinishing);
    }

    @Test
    public void theApproverHandsTheArchiveOnAndTheLastStepNeedsTheCustomerNumber() throws Exception {
        // Status "1" with the approver equal to the signed-in user is what the test expects to
        // place the archive in the right-hand tab. The creator is a different user code.
        JsonObject archive = JsonParser.parseString("{id:'a1',dealerArchivesId:'a1',dealerName:'河东丰收农资',dealerLevel:'一级经销商',"
                + "dealerPerson:'孙八',dealerTel:'13900000008',birthday:'19800101',province:'山东省',city:'临沂市',area:'河东区',address:'人民路1号',"
                + "status:'1',statusName:'待审批',approver:'10000001',createBy:'10000002',businessMaster:'10000002',"
                + "businessMasterName:'李四',officeId:'1011-101',createTime:'2026-12-01 09:00:00',dealerBankList:[]}").getAsJsonObject();
        // The same JsonObject is kept in archive, and the assertions below read its status and
        // dealerId from it.
        StandInServer.store().add("dealer_archives", archive);

        CreatFileListActivity list = Robolectric.buildActivity(CreatFileListActivity.class).setup().get();
        // The default tab is expected to list no rows before the right-hand tab is chosen.
        Session.rows(list, R.id.list, 0);
        list.findViewById(R.id.tv_seg_right).performClick();
        // The right-hand tab's count toast reports one archive.
        Session.toast("共1条");
        // filtered to the dictionary's first state, 待审批, the tab still holds it
        list.findViewById(R.id.btn_filter).performClick();
        // The filter is started for a result, and Screens.back later returns its answer through
        // this same request.
        IntentForResult asked = shadowOf(list).getNextStartedActivityForResult();
        CreatFileFilterActivity filter = Robolectric.buildActivity(CreatFileFilterActivity.class, asked.intent).setup().get();
        Screens.pick(filter, R.id.btnModelFieldStatus, SelectDataDictionaryActivity.class, 4, 0, false);
        // The chosen state's label must appear in the filter before confirming, so the result sent
        // back carries that state.
        assertEquals("待审批", ((TextView) filter.findViewById(R.id.txtModelFieldStatus)).getText().toString());
        filter.findViewById(R.id.btn_confirm).performClick();
        Screens.back(list, asked, filter);
        // With the filter applied, the count toast still reports one archive, so the filter kept
        // the seeded row.
        Session.toast("共1条");
        approveTo(open(list));
        // After the first approver hands the archive on, the stored status changes from "1" to
        // "4".
        assertEquals("4", archive.get("status").getAsString());

        // Switching to the left tab and back makes the right tab list the archive again at its new
        // status, so open finds it for the last step.
        list.findViewById(R.id.tv_seg_left).performClick();
        list.findViewById(R.id.tv_seg_right).performClick();
        DetailCreateFieldActivity last = open(list);
        // At status 4 the other-info section holding the customer number and margin fields is
        // shown.
        assertEquals(View.VISIBLE, last.findViewById(R.id.otherInfoLay).getVisibility());
        last.findViewById(R.id.btnSubmit).performClick();
        // Submitting with those fields empty brings up the prompt for the customer number and
        // leaves the detail open.
        Session.toast("请填写客户编号");
        ((TextView) last.findViewById(R.id.cusAmmount)).setText("300009");
        ((TextView) last.findViewById(R.id.cusMoney)).setText("50000");
        approveTo(last);
        // The last step sets status "6". It also stores the text of the cusAmmount field as
        // dealerId, so that field carries the customer number.
        assertEquals("6", archive.get("status").getAsString());
        assertEquals("300009", archive.get("dealerId").getAsString());
    }

    @Test
    public void theApproverNamedOnlyInTheApproverFieldKeepsTheActions() throws Exception {
        // Here the approver field holds a person's name rather than a user code.
        StandInServer.store().add("dealer_archives", JsonParser.parseString("{id:'a2',dealerArchivesId:'a2',dealerName:'河东丰收农资',"
                + "status:'1',statusName:'待审批',approver:'张三',createBy:'10000002',createTime:'2026-12-01 09:00:00',dealerBankList:[]}").getAsJsonObject());
        // Built straight from an intent with type "2" and the archive id, without going through
        // the list.
        DetailCreateFieldActivity detail = Robolectric.buildActivity(DetailCreateFieldActivity.class,
                new Intent().putExtra("type", "2").putExtra("dealerArchivesId", "a2")).setup().get();
        Session.waitUntil(() -> "河东丰收农资".equals(((TextView) detail.findViewById(R.id.editCustomerName)).getText().toString()));
        // The action bar stays visible even though the approver field does not hold the user's
        // code.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btnLay).getVisibility());
    }

    @Test
    public void aSortPickedInTheArchiveListOrdersIt() throws Exception {
        // Both archives are created by the signed-in user. Archive a4's last-visit value is
        // earlier than a3's, so an ascending sort on that field must put a4 first.
        StandInServer.store().add("dealer_archives", JsonParser.parseString("{id:'a3',dealerName:'兰山农资',status:'1',"
                + "createBy:'10000001',createTime:'2026-12-02 09:00:00',lastTime:'2026-12-20'}").getAsJsonObject());
        StandInServer.store().add("dealer_archives", JsonParser.parseString("{id:'a4',dealerName:'河东农资',status:'1',"
                + "createBy:'10000001',createTime:'2026-12-03 09:00:00',lastTime:'2026-12-10'}").getAsJsonObject());
        CreatFileListActivity list = Robolectric.buildActivity(CreatFileListActivity.class).setup().get();
        ListView rows = Session.rows(list, R.id.list, 2);
        // Before sorting, the first row shows a3's dealer.
        assertEquals("兰山农资", ((TextView) Session.row(rows, 0).findViewById(R.id.txtOrderName)).getText().toString());
        // 上次拜访时间 升序
        list.findViewById(R.id.btn_sort).performClick();
        // Chooses the third entry of the sort menu, which the comment above names as ascending
        // last-visit time.
        Session.pick(2);
        // Checking that loading has ended as well keeps the test from reading rows left over from
        // before the reload.
        Session.waitUntil(() -> !Session.loading(list.getWindow().getDecorView())
                && "河东农资".equals(((TextView) Session.row(rows, 0).findViewById(R.id.txtOrderName)).getText().toString()));
    }

    @Test
    public void aSearchedApproverIsTheOneListed() throws Exception {
        // The picker gets an archive id but needs no seeded archive. Its unfiltered list is
        // expected to hold two approvers.
        SelectApprovalerActivity approvers = Robolectric.buildActivity(SelectApprovalerActivity.class,
                new Intent().putExtra("dealerArchivesId", "a1")).setup().get();
        Session.rows(approvers, R.id.list, 2);
        ((TextView) approvers.findViewById(R.id.edit_name)).setText("王五");
        approvers.findViewById(R.id.iv_search).performClick();
        // After the search, only one row remains, and it shows the searched name.
        ListView rows = Session.rows(approvers, R.id.list, 1);
        assertEquals("王五", ((TextView) Session.row(rows, 0).findViewById(R.id.txtDistributorName)).getText().toString());
    }

    @Test
    public void theArchiveFilterShowsThePickedDistributor() throws Exception {
        CreatFileListActivity list = Robolectric.buildActivity(CreatFileListActivity.class).setup().get();
        list.findViewById(R.id.btn_filter).performClick();
        IntentForResult asked = shadowOf(list).getNextStartedActivityForResult();
        CreatFileFilterActivity filter = Robolectric.buildActivity(CreatFileFilterActivity.class, asked.intent).setup().get();
        // Picks the first of the two distributors offered. The filter's label then shows that
        // distributor's name.
        Screens.pick(filter, R.id.btnDistributor, SelectBelongDistributorActivity.class, 2, 0, true);
        assertEquals("兰山农资经销部", ((TextView) filter.findViewById(R.id.txtDistributor)).getText().toString());
    }
}
