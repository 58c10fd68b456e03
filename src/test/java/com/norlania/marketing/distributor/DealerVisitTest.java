/*
 * Robolectric tests that drive the dealer visit screens and then check what the StandInServer
 * store holds. Each test starts the server in setUp, logs in and sets a position, and stops the
 * server in tearDown. Two tests seed cover areas for dealer d1 and page through CoverAreaActivity
 * with pull-ups, one of them with a failed page in between. The third test fills the visit's
 * basic-info form and saves it, so the dealer record changes. It then submits a visit summary and
 * checks the stored visit and the dealer's visit count.
 */
package com.norlania.marketing.distributor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norlania.marketing.R;
import com.norlania.marketing.SelectBrandActivity;
import com.norlania.marketing.distributor.fragment.VisitBasicInfoFrag;
import com.norlania.marketing.distributor.fragment.VisitRecardFrag1;
import com.norlania.marketing.testing.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import standin.server.StandInServer;

import static com.norlania.marketing.model_field.ModelFieldCheckTest.fragment;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The dealer's profile as found on the visit (saved to the dealer), then the visit itself (counted on the dealer). */
@RunWith(RobolectricTestRunner.class)
public class DealerVisitTest {
    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        Session.logIn("10000002", "ls123456");
        // Every test here runs with this login and this position. The profile test's location
        // update relies on that position.
        Session.placeAt(118.35, 35.06);
    }

    @After
    public void tearDown() {
        // Stopping here lets the next test's setUp start the server again.
        StandInServer.stop();
    }

    @Test
    public void theDealersCoverAreasPullUpToTheNextPage() throws Exception {
        // Adds 24 areas for d1, named 村1 to 村24, which is more than the first 20-row page can
        // show. The assertions expect area i at row i.
        for (int i = 1; i < 25; i++) {
            JsonObject area = new JsonObject();
            area.addProperty("kjDealer", "d1");
            area.addProperty("area", "村" + i);
            StandInServer.store().add("dealer_cover", area);
        }
        // Opened as the dealer list would open it: the dealer id plus the dealer's JSON read from
        // the store.
        DistributorVisitFragActivity screen = Robolectric.buildActivity(DistributorVisitFragActivity.class, new Intent()
                .putExtra("id", "d1").putExtra("json", StandInServer.store().get("dealer", "d1").toString())).setup().get();
        // Clicking the cover-area item starts CoverAreaActivity. The test builds that activity
        // from the Intent the click started, so it gets the same extras.
        fragment(screen, VisitBasicInfoFrag.class).getView().findViewById(R.id.item_dealerCoverArea).performClick();
        CoverAreaActivity areas = Robolectric.buildActivity(CoverAreaActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        // Waits until the first page shows 20 rows.
        ListView rows = Session.rows(areas, R.id.list, 20);
        // Calls the refresh layout's startLoadMore by reflection, the same path a pull-up gesture
        // takes, to ask for the next page.
        ReflectionHelpers.callInstanceMethod(areas.findViewById(R.id.refreshLayout), "startLoadMore");
        // After the second page the list holds 25 rows. The ListView held in rows is the same one,
        // so row 24 now exists.
        Session.rows(areas, R.id.list, 25);
        assertEquals("村24", ((TextView) Session.row(rows, 24).findViewById(R.id.tv)).getText().toString());
    }

    @Test
    public void aPullUpOfCoverAreasThatFailedIsAskedAgain_noPageIsSkipped() throws Exception {
        // Seeds 44 areas, enough to fill the first two 20-row pages with areas still left over.
        for (int i = 1; i < 45; i++) {
            JsonObject area = new JsonObject();
            area.addProperty("kjDealer", "d1");
            area.addProperty("area", "村" + i);
            StandInServer.store().add("dealer_cover", area);
        }
        // as the visit's basic page opens it for the dealer
        CoverAreaActivity areas = Robolectric.buildActivity(CoverAreaActivity.class, new Intent().putExtra("id", "d1")).setup().get();
        ListView rows = Session.rows(areas, R.id.list, 20);
        // Keeps the current server setting so it can be put back after the simulated outage.
        String server = System.getProperty(StandInServer.SETTING);
        // the network drops while the second page is asked for
        System.setProperty(StandInServer.SETTING, "http://127.0.0.1:1/");
        ReflectionHelpers.callInstanceMethod(areas.findViewById(R.id.refreshLayout), "startLoadMore");
        // The failed page must show the error_500 text as a toast.
        Session.toast(areas.getString(R.string.error_500));
        // Restores the server before the page is asked for again.
        System.setProperty(StandInServer.SETTING, server);
        // A second pull-up asks again for the page that failed. Forty rows with 村20 at row 20 show
        // that page 2 was loaded, not page 3.
        ReflectionHelpers.callInstanceMethod(areas.findViewById(R.id.refreshLayout), "startLoadMore");
        Session.rows(areas, R.id.list, 40);
        assertEquals("村20", ((TextView) Session.row(rows, 20).findViewById(R.id.tv)).getText().toString());
    }

    @Test
    public void theProfileIsSaved_thenTheVisitIsStoredAndCounted() throws Exception {
        // as the dealer list opens it: the dealer as getDealerById answered it
        DistributorVisitFragActivity screen = Robolectric.buildActivity(DistributorVisitFragActivity.class, new Intent()
                .putExtra("id", "d1").putExtra("json", StandInServer.store().get("dealer", "d1").toString())).setup().get();
        // The basic-info page, first in the pager, holds the profile form used up to the save.
        VisitBasicInfoFrag basic = fragment(screen, VisitBasicInfoFrag.class);
        View form = basic.getView();
        form.findViewById(R.id.txtUpdateLocation).performClick();
        // The save path needs a location, so this waits until the fragment's own check finds a
        // latitude, longitude and address.
        Session.waitUntil(basic::checkLatLonAddress);
        // Pairs of view-id name and text. A loop resolves each id through getIdentifier, so the
        // form is filled without naming each R.id.
        String[][] typed = {{"editContact", "赵六"}, {"editPhone", "1390000"}, {"editPlowland", "2"}, {"editStoreContent", "300"},
                {"editYearlySalary", "20"}, {"editNumberOfSalesman", "5"}, {"editBrandCar", "2"}, {"editBrandPerson", "3"},
                {"editNumberOfTerminalPoint", "12"}, {"editGrossSales", "800"}};
        for (String[] field : typed) {
            ((EditText) form.findViewById(screen.getResources().getIdentifier(field[0], "id", screen.getPackageName()))).setText(field[1]);
        }
        ((RadioButton) form.findViewById(R.id.radioHasTerminalProtocol)).setChecked(true);
        // The first Next is refused because the 7-digit phone number fails validation. The
        // 11-digit number set next passes.
        form.findViewById(R.id.btnNext).performClick();
        assertEquals("请输入正确的电话号码", Session.toast());
        ((EditText) form.findViewById(R.id.editPhone)).setText("13900000009");
        // Picks a brand: the chose_brand click starts SelectBrandActivity, the test taps row 1 of
        // its 3 rows, and then submits.
        form.findViewById(R.id.chose_brand).performClick();
        Intent asked = shadowOf(screen).getNextStartedActivity();
        SelectBrandActivity brands = Robolectric.buildActivity(SelectBrandActivity.class, asked).setup().get();
        Session.tap(Session.rows(brands, R.id.list, 3), 1);
        brands.findViewById(R.id.tv_btn_submit).performClick();
        // Hands RESULT_OK back to the visit screen for the exact Intent that was started, with no
        // data Intent.
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, null);
        form.findViewById(R.id.btnNext).performClick();
        // The second Next saves the profile. The test waits for the success toast before it reads
        // the store.
        Session.waitUntil(() -> "保存成功".equals(Session.toast()));
        JsonObject dealer = StandInServer.store().get("dealer", "d1");
        // The saved dealer carries the corrected phone, brand c1 from the tapped row, and
        // terminalProtocol "1" from the checked radio.
        assertEquals("13900000009", dealer.get("dealerTel").getAsString());
        assertEquals("c1", dealer.get("brand").getAsString());
        assertEquals("1", dealer.get("terminalProtocol").getAsString());

        // Moves to the visit-record page, index 2 in the pager.
        screen.viewPager.setCurrentItem(2);
        // The record page gets its position asynchronously, so submitting is held back until lat
        // is set.
        Session.waitUntil(() -> fragment(screen, VisitRecardFrag1.class).lat != null);
        View visit = fragment(screen, VisitRecardFrag1.class).getView();
        visit.findViewById(R.id.btnSubmit).performClick();
        // An empty summary is refused with the enter-summary toast, and nothing is stored.
        assertEquals("请输入拜访小结", Session.toast());
        ((EditText) visit.findViewById(R.id.editVisitRecard)).setText("补货两吨，下月再访");
        visit.findViewById(R.id.btnSubmit).performClick();
        // The activity finishes only after a successful submit, so once it is finishing the visit
        // is in the store.
        Session.waitUntil(screen::isFinishing);
        JsonObject stored = StandInServer.store().all("dealer_visit").get(0);
        assertEquals("d1", stored.get("kjDealer").getAsString());
        assertEquals("补货两吨，下月再访", stored.get("visitTip").getAsString());
        // visitTimes reads "1" after this single visit, which shows the visit was counted on the
        // dealer.
        assertEquals("1", StandInServer.store().get("dealer", "d1").get("visitTimes").getAsString());
    }
}
