package com.norlania.marketing.terminal_dealer;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.norlania.marketing.R;
import com.norlania.marketing.SelectBelongDistributorActivity;
import com.norlania.marketing.SelectDataDictionaryActivity;
import com.norlania.marketing.distributor.DistributorBasicInfoActivity;
import com.norlania.marketing.farmtechmeeting.Photos;
import com.norlania.marketing.terminal_dealer.fragment.TerFrag1BasicInfomation;
import com.norlania.marketing.terminal_dealer.fragment.TerFrag4TerminalBuild;
import com.norlania.marketing.terminal_dealer.fragment.TerFrag6Recard;
import com.norlania.marketing.terminal_dealer.fragment.TerOutsideVisitFrag;
import com.norlania.marketing.testing.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A terminal's shop build is saved, then its visit with the summary, photo and place. */
@RunWith(RobolectricTestRunner.class)
public class TerminalVisitTest {
    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        Session.logIn("10000001", "zs123456");
        Photos.placeAt(118.36, 35.07);
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /** The page of the form the tab shows (the fragment of that kind). */
    static View page(androidx.fragment.app.FragmentActivity form, int tab, Class<?> kind) throws InterruptedException {
        ((ViewPager) form.findViewById(R.id.myviewPager)).setCurrentItem(tab);
        // The holder is a one-element array because the lambda cannot assign a local variable.
        View[] shown = new View[1];
        Session.waitUntil(() -> {
            // Every fragment of the matching kind is checked and the last one wins, so the wait
            // ends only once that fragment's view has been created.
            for (androidx.fragment.app.Fragment f : form.getSupportFragmentManager().getFragments()) {
                if (kind.isInstance(f)) {
                    shown[0] = f.getView();
                }
            }
            return shown[0] != null;
        });
        return shown[0];
    }

    @Test
    public void theBuildIsSavedFirst_thenTheVisitIsStoredOnTheTerminal() throws Exception {
        String json = new com.google.gson.Gson().toJson(StandInServer.store().get("terminal", "t1"));
        // The record is passed as the "json" extra, the same way the form receives it when it is
        // started by the app.
        TerminalVisitFragActivity visit = Robolectric.buildActivity(TerminalVisitFragActivity.class,
                new Intent().putExtra("json", json).putExtra("isDisabled", "1")).setup().get();

        // Tab 3 holds the visit record page and tab 2 holds the terminal build page.
        View record = page(visit, 3, TerFrag6Recard.class);
        ((TextView) record.findViewById(R.id.editVisitRecard)).setText("店招更新，补货两吨");
        record.findViewById(R.id.btnSubmit).performClick();
        // Submitting the record before the build has been saved is refused with this toast.
        assertEquals("请先完成终端建设", Session.toast());

        View build = page(visit, 2, TerFrag4TerminalBuild.class);
        build.findViewById(R.id.btnSubmit).performClick();
        // An empty build is refused first for its shop-sign state, before any other check.
        assertEquals("请选择店招状态", Session.toast());
        ((android.widget.RadioButton) build.findViewById(R.id.radio_good)).setChecked(true);
        ((android.widget.RadioButton) build.findViewById(R.id.radio_OK)).setChecked(true);
        build.findViewById(R.id.item_terminal_status).performClick();
        // The status picker is only recorded by Robolectric, so the test builds it by hand and
        // hands its result back with receiveResult.
        Intent statusIntent = shadowOf(visit).getNextStartedActivityForResult().intent;
        SelectDataDictionaryActivity statuses = Robolectric.buildActivity(SelectDataDictionaryActivity.class, statusIntent).setup().get();
        Session.tap(Session.rows(statuses, R.id.list, 4), 2);
        shadowOf(visit).receiveResult(statusIntent, Activity.RESULT_OK, shadowOf(statuses).getResultIntent());
        Session.waitUntil(() -> ((TextView) build.findViewById(R.id.txt_terminal_status)).getText().toString().equals("标准店"));
        Photos.take(visit, build.findViewById(R.id.images0));
        Photos.take(visit, build.findViewById(R.id.images1));
        build.findViewById(R.id.btnSubmit).performClick();
        // terminalBuildId is set only when the server's answer to the build save arrives.
        Session.waitUntil(() -> visit.terminalBuildId != null);
        JsonObject saved = StandInServer.store().get("terminal_build", visit.terminalBuildId);
        assertEquals("标准店", saved.get("terminalStatus").getAsString());
        // Saving the build also stores a performance record for t1 with approveFlag "0".
        assertEquals("0", StandInServer.store().where("terminal_performance", "kjTerminalNode", "t1").get(0).get("approveFlag").getAsString());

        page(visit, 3, TerFrag6Recard.class);
        // The location line keeps "定位" in its text until a fix is shown, so the record is
        // submitted only after that.
        Session.waitUntil(() -> !((TextView) record.findViewById(R.id.txtLocation)).getText().toString().contains("定位"));
        record.findViewById(R.id.btnSubmit).performClick();
        assertEquals("请选择客户投诉", Session.toast());
        record.findViewById(R.id.btn_complaint).performClick();
        // The complaint screen is opened with a plain startActivity, so it is read with
        // getNextStartedActivity and not the for-result list.
        TerminalCustomerComplain complaint = Robolectric.buildActivity(TerminalCustomerComplain.class,
                shadowOf(visit).getNextStartedActivity()).setup().get();
        complaint.findViewById(R.id.chooseLay).performClick();
        Intent typeIntent = shadowOf(complaint).getNextStartedActivityForResult().intent;
        SelectDataDictionaryActivity types = Robolectric.buildActivity(SelectDataDictionaryActivity.class, typeIntent).setup().get();
        // This taps the first of the 3 complaint types.
        Session.tap(Session.rows(types, R.id.list, 3), 0);
        shadowOf(complaint).receiveResult(typeIntent, Activity.RESULT_OK, shadowOf(types).getResultIntent());
        ((TextView) complaint.findViewById(R.id.editContent)).setText("送货晚了三天");
        complaint.findViewById(R.id.btn_save).performClick();
        // After the complaint is saved, the record page's type line reads "无客诉".
        assertEquals("无客诉", ((TextView) record.findViewById(R.id.tvType)).getText().toString());
        record.findViewById(R.id.btnSubmit).performClick();
        // The form finishes itself after a successful upload, which is what ends this wait.
        Session.waitUntil(visit::isFinishing);
        assertEquals("上传成功", Session.toast());
        List<JsonObject> visits = StandInServer.store().where("terminal_visit", "kjTerminalNode", "t1");
        assertEquals("店招更新，补货两吨", visits.get(0).get("visitTip").getAsString());
        // The stored visit points to the build saved earlier in this test.
        assertEquals(visit.terminalBuildId, visits.get(0).get("kjTerminalBuild").getAsString());
        // The stored terminal's visit count reads "1" after this single visit.
        assertEquals("1", StandInServer.store().get("terminal", "t1").get("visitTimes").getAsString());
        assertEquals("送货晚了三天", StandInServer.store().where("terminal_complaint", "kjTerminalNode", "t1").get(0).get("compContext").getAsString());
    }

    @Test
    public void theHeadersDealerInfo_showsTheDealersBankAccountsAfterOneTapOnItsBankSection() throws Exception {
        String json = new com.google.gson.Gson().toJson(StandInServer.store().get("terminal", "t1"));
        TerminalVisitFragActivity visit = Robolectric.buildActivity(TerminalVisitFragActivity.class,
                new Intent().putExtra("json", json).putExtra("isDisabled", "1")).setup().get();
        page(visit, 0, TerOutsideVisitFrag.class).findViewById(R.id.btn_dealer_info).performClick();
        Intent[] opened = new Intent[1];
        // The dealer profile opens only after a server answer arrives, so the test polls until
        // some activity has been started.
        Session.waitUntil(() -> (opened[0] = shadowOf(visit).getNextStartedActivity()) != null);
        DistributorBasicInfoActivity profile = Robolectric.buildActivity(DistributorBasicInfoActivity.class, opened[0]).setup().get();
        // The dealer name is waited for so that the profile's data has loaded before the bank
        // section is tapped.
        Session.waitUntil(() -> ((TextView) profile.findViewById(R.id.txtDistributorName)).getText().toString().equals("兰山农资经销部"));
        profile.findViewById(R.id.item_bank).performClick();
        ListView accounts = profile.findViewById(R.id.list);
        // A single tap on the bank section lists both of the dealer's accounts.
        Session.waitUntil(() -> accounts.getChildCount() == 2);
        String[][] shown = {{"农业银行", "6228480000000001"}, {"农村信用社", "6223210000000002"}};
        for (int i = 0; i < 2; i++) {
            View row = accounts.getChildAt(i);
            // A positive height shows that each row has been laid out, not merely created.
            assertTrue(row.getHeight() > 0);
            assertEquals(shown[i][0], ((TextView) row.findViewById(R.id.tip)).getText().toString());
            assertEquals(shown[i][1], ((TextView) row.findViewById(R.id.cardcode)).getText().toString());
        }
    }

    /** The visit form of t1, given the competing brand and trade its record lacks, so that its basic page can be saved. */
    private static TerminalVisitFragActivity visitWithBasics() {
        JsonObject t1 = StandInServer.store().get("terminal", "t1").deepCopy();
        t1.addProperty("runCompBrand", "c1");
        t1.addProperty("runCompBrandName", "竞品甲");
        t1.addProperty("workSection", "1");
        t1.addProperty("workSectionName", "零售");
        return Robolectric.buildActivity(TerminalVisitFragActivity.class,
                new Intent().putExtra("json", new com.google.gson.Gson().toJson(t1)).putExtra("isDisabled", "1")).setup().get();
    }

    @Test
    public void aVolumeOfOnlyAPointIsRefused() throws Exception {
        // Tab 1 is the basic information page.
        View basic = page(visitWithBasics(), 1, TerFrag1BasicInfomation.class);
        ((TextView) basic.findViewById(R.id.editLastYearTotalVolume)).setText(".");
        basic.findViewById(R.id.btn_submit).performClick();
        // A volume made of only "." is refused.
        assertEquals("请输入正确的销量", Session.toast());
    }

    @Test
    public void aTerminalWithNoBirthdayIsSavedWithoutOne() throws Exception {
        View basic = page(visitWithBasics(), 1, TerFrag1BasicInfomation.class);
        basic.findViewById(R.id.btn_submit).performClick();
        // This waits for the success toast among the toasts shown after any matched earlier, not
        // just the latest one.
        Session.toast("保存成功");
        // The stored terminal gains no "birthday" key when none was entered.
        assertFalse(StandInServer.store().get("terminal", "t1").has("birthday"));
    }

    @Test
    public void anotherDealerAsksForTheTownAgain() throws Exception {
        TerminalVisitFragActivity visit = visitWithBasics();
        View basic = page(visit, 1, TerFrag1BasicInfomation.class);
        basic.findViewById(R.id.btnSelectDistributor).performClick();
        Intent asked = shadowOf(visit).getNextStartedActivityForResult().intent;
        SelectBelongDistributorActivity dealers = Robolectric.buildActivity(SelectBelongDistributorActivity.class, asked).setup().get();
        // The test picks the second of the 2 dealers through the row's own item button.
        Session.row(Session.rows(dealers, R.id.list, 2), 1).findViewById(R.id.item).performClick();
        shadowOf(visit).receiveResult(asked, Activity.RESULT_OK, shadowOf(dealers).getResultIntent());
        basic.findViewById(R.id.btn_submit).performClick();
        // After the dealer changes, submitting asks for the town again.
        assertEquals("请选择所属乡镇", Session.toast());
    }

    @Test
    public void aTerminalWithNoStatusYetHasItsStatusToPick() throws Exception {
        JsonObject t1 = StandInServer.store().get("terminal", "t1").deepCopy();
        // With terminalStatus removed, the build page falls back to its own default status.
        t1.remove("terminalStatus");
        TerminalVisitFragActivity visit = Robolectric.buildActivity(TerminalVisitFragActivity.class,
                new Intent().putExtra("json", new com.google.gson.Gson().toJson(t1)).putExtra("isDisabled", "1")).setup().get();
        View build = page(visit, 2, TerFrag4TerminalBuild.class);
        // the status the build sends is the one shown
        assertEquals("未达标", ((TextView) build.findViewById(R.id.txt_terminal_status)).getText().toString());
        // The status row stays tappable, so a status can still be chosen.
        assertTrue(build.findViewById(R.id.item_terminal_status).isEnabled());
    }
}
