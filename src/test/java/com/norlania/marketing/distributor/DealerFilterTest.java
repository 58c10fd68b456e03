/*
 * Checks the dealer-list filter screen, which reads and writes its query through the shared
 * ModelSingle slot. The branch picker refuses until a company is picked; the company comes from a
 * list in an alert dialog, and the sales range from two text fields. Confirming finishes with
 * RESULT_OK and leaves the picks in the query held by ModelSingle, where the test reads them back.
 */
package com.norlania.marketing.distributor;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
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
import org.robolectric.shadows.ShadowAlertDialog;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The dealer list's filter: a branch needs its company first; the company and sales range picked go back to the dealer list. */
@RunWith(RobolectricTestRunner.class)
public class DealerFilterTest {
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
    public void aBranchNeedsItsCompany_thePicksGoBackAsTheQuery() throws Exception {
        // as the dealer list opens it, its query in the shared slot
        BaseQueryModel query = new BaseQueryModel();
        // This must come before the filter is built, because the filter takes its query from the
        // slot.
        ModelSingle.getInstance().setModel(query);
        DistributorListFilterActivity filter = Robolectric.buildActivity(DistributorListFilterActivity.class).setup().get();
        filter.findViewById(R.id.type2).performClick();
        // Clicking type2 leaves type1 unchecked.
        assertFalse(((RadioButton) filter.findViewById(R.id.type1)).isChecked());

        filter.findViewById(R.id.item_org1).performClick();
        // Tapping the branch before a company is picked is refused with a toast.
        assertEquals("请选择公司", Session.toast());
        filter.findViewById(R.id.item_org0).performClick();
        // The company list loads before the dialog shows, so the test waits for the dialog.
        Session.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ListView companies = find(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView());
        // performItemClick needs a row view, so one is made from the adapter for position 0, the
        // first company.
        companies.performItemClick(companies.getAdapter().getView(0, null, companies), 0, 0);
        String company = ((TextView) filter.findViewById(R.id.txtorg0)).getText().toString();
        ((EditText) filter.findViewById(R.id.editMinSalesVolume)).setText("100");
        ((EditText) filter.findViewById(R.id.editMaxSalesVolume)).setText("500");
        filter.findViewById(R.id.btn_ok).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        BaseQueryModel back = (BaseQueryModel) ModelSingle.getInstance().getModel();
        // The picked company lands in org0, and the range fields come back as the strings typed,
        // not as numbers.
        assertEquals(company, back.org0.getName());
        assertEquals("销售六公司", company);
        assertEquals("100", back.minSalesVolume);
        assertEquals("500", back.maxSalesVolume);
    }

    /**
     * Depth-first search for the first ListView at or under v; returns null when there is none. A
     * view that is not a ViewGroup ends the loop at once.
     */
    private static ListView find(View v) {
        if (v instanceof ListView) {
            return (ListView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ListView found = find(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
