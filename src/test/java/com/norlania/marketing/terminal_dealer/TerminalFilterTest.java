/*
 * Checks the terminal list's filter, which reads a `BaseQueryModel` from `ModelSingle` and writes
 * the user's choices back to it. The model must be set before the filter opens. A branch can be
 * picked only after a company. The crop comes back from `AddCropCoverActivity`, and the typed
 * ranges are stored as text. A reset area must leave `searchRegion` null.
 */
package com.norlania.marketing.terminal_dealer;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseQueryModel;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.testing.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The terminal list's filter: the company before its branch, a covered crop, the ranges
 * typed; the query goes back to the list (TerminalPointListActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class TerminalFilterTest {
    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        Session.logIn("10000001", "zs123456");
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void aBranchNeedsItsCompany_thePicksAndRangesGoBackInTheQuery() throws Exception {
        // With type 1, the filter shows the company and branch pickers used below.
        BaseQueryModel query = new BaseQueryModel();
        query.type = 1;
        ModelSingle.getInstance().setModel(query);
        TerminalPointListFilterActivity filter = Robolectric.buildActivity(TerminalPointListFilterActivity.class).setup().get();

        filter.findViewById(R.id.item_org1).performClick();
        // Picking a branch before a company is refused.
        assertEquals("请选择公司", Session.toast());
        filter.findViewById(R.id.item_org0).performClick();
        // Choosing the first company, then the first branch of that company, gives branch id
        // "1011".
        Session.pick(0);
        assertEquals("销售六公司", ((TextView) filter.findViewById(R.id.txtorg0)).getText().toString());
        filter.findViewById(R.id.item_org1).performClick();
        Session.pick(0);
        assertEquals("鲁南销售公司", ((TextView) filter.findViewById(R.id.txtorg1)).getText().toString());

        filter.findViewById(R.id.ll_plant).performClick();
        Intent cropIntent = shadowOf(filter).getNextStartedActivityForResult().intent;
        AddCropCoverActivity crops = Robolectric.buildActivity(AddCropCoverActivity.class, cropIntent).setup().get();
        // Of the three crops, the third is tapped, named "花生" with id "p3".
        Session.tap(Session.rows(crops, R.id.list, 3), 2);
        // Only the crop screen's result code is passed, with null data.
        shadowOf(filter).receiveResult(cropIntent, shadowOf(crops).getResultCode(), null);
        assertEquals("花生", ((TextView) filter.findViewById(R.id.tv_plant)).getText().toString());
        ((TextView) filter.findViewById(R.id.editMinSalesVolume)).setText(" 10 ");
        ((TextView) filter.findViewById(R.id.editMaxVisitTimes)).setText("5");

        filter.findViewById(R.id.btn_query).performClick();
        // Query sets `RESULT_OK` and leaves the filled model in `ModelSingle`.
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        BaseQueryModel back = (BaseQueryModel) ModelSingle.getInstance().getModel();
        assertEquals("1011", back.org1.getId());
        assertEquals("p3", back.plant.getPlantId());
        assertEquals("10", back.saleYear1);
        assertEquals("5", back.maxVisitNum);
    }

    @Test
    public void aResetAreaIsNoLongerInTheQuery() throws Exception {
        BaseQueryModel query = new BaseQueryModel();
        // With type 2, the filter shows the area pickers.
        query.type = 2;
        ModelSingle.getInstance().setModel(query);
        TerminalPointListFilterActivity filter = Robolectric.buildActivity(TerminalPointListFilterActivity.class).setup().get();
        filter.findViewById(R.id.btnProvince).performClick();
        Session.pick(0);
        filter.findViewById(R.id.btn_reset).performClick();
        filter.findViewById(R.id.btn_query).performClick();
        // After a province is picked and then reset, the query carries no region.
        assertNull(((BaseQueryModel) ModelSingle.getInstance().getModel()).searchRegion);
    }
}
