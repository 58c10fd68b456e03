/*
 * Drives the large-grower list filter against a freshly started StandInServer with a logged-in
 * session, handing the screen its query through ModelSingle and reading the edited query back from
 * there after submit. The first test shows the branch button refusing to work before a company is
 * chosen and the typed acreage bounds coming back trimmed. The second shows a saved valid-visit
 * range surviving a submit that edits nothing.
 */
package com.norlania.marketing.large_grower;

import android.app.Activity;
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
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The large-grower list's filter: organisation levels are picked top-down; the ranges typed go back in the query. */
@RunWith(RobolectricTestRunner.class)
public class LargeGrowerListFilterTest {
    @Before
    public void setUp() throws Exception {
        // Each test starts the server and logs in before the screen is built, and tearDown stops
        // it again, so every test begins from a freshly started server.
        StandInServer.start();
        Session.logIn("10000001", "zs123456");
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void aBranchNeedsItsCompany_theTypedRangesGoBack() throws Exception {
        BaseQueryModel query = new BaseQueryModel();
        // The query has to be in ModelSingle before the activity is built, because setup() creates
        // and resumes the screen at once and the second test expects values placed there first to
        // come back.
        ModelSingle.getInstance().setModel(query);
        LargeGrowerListFilterActivity filter = Robolectric.buildActivity(LargeGrowerListFilterActivity.class).setup().get();
        filter.findViewById(R.id.btnSalesBranchCompany).performClick();
        // With no company chosen, tapping the branch button only raises a toast, and the assertion
        // checks that toast's text.
        assertEquals("请选择公司", ShadowToast.getTextOfLatestToast());

        ((TextView) filter.findViewById(R.id.editMinGrowAcreage)).setText(" 100 ");
        ((TextView) filter.findViewById(R.id.editMaxGrowAcreage)).setText("500");
        filter.findViewById(R.id.btnSubmit).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        BaseQueryModel back = (BaseQueryModel) ModelSingle.getInstance().getModel();
        // The minimum was typed as " 100 " with spaces, so getting "100" back in plantNum1 shows
        // the input is trimmed before it is stored; "500" reaches plantNum2 as typed.
        assertEquals("100", back.plantNum1);
        assertEquals("500", back.plantNum2);
    }

    @Test
    public void theSavedValidVisitRangeSurvivesAnUnchangedSubmit() throws Exception {
        BaseQueryModel query = new BaseQueryModel();
        query.type = 1;
        query.validVisitNum1 = "2";
        query.validVisitNum2 = "5";
        ModelSingle.getInstance().setModel(query);
        LargeGrowerListFilterActivity filter = Robolectric.buildActivity(LargeGrowerListFilterActivity.class).setup().get();
        // Nothing is edited before this submit, so the screen must write back what it loaded: a
        // saved range of 2 to 5 comes back as 2 and 5 rather than being cleared.
        filter.findViewById(R.id.btnSubmit).performClick();
        BaseQueryModel back = (BaseQueryModel) ModelSingle.getInstance().getModel();
        assertEquals("2", back.validVisitNum1);
        assertEquals("5", back.validVisitNum2);
    }
}
