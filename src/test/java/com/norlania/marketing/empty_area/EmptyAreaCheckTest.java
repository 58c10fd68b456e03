/*
 * Robolectric test for a manager's check of a dealer's blank village. The check is made with a
 * fixed position and address served through the Places shadow and Session.at. The test reads the
 * basic-info page's loaded dealer, region and salesman. It then submits an assign-task form marked
 * not OK and checks the stored blank_village_check record. Last, it confirms the check appears in
 * EmptyVillageCheckListActivity for that village. page returns the view of a given fragment type
 * from the activity; text reads a TextView.
 */
package com.norlania.marketing.empty_area;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.norlania.marketing.R;
import com.norlania.marketing.empty_area.fragment.EmptyAreaCheckAssignTaskFrag;
import com.norlania.marketing.empty_area.fragment.EmptyAreaCheckBasicInfoFrag;
import com.norlania.marketing.testing.Places;
import com.norlania.marketing.testing.Session;
import com.norlania.marketing.widget.MyRadioButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;

/** A manager inspects a dealer's blank village (its data shown), assigns a task, and the check is stored and listed. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Places.class)
public class EmptyAreaCheckTest {
    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        Session.logIn("10000001", "zs123456");
        // Sets latitude 35.06, longitude 118.35 and the address that the location lookup returns.
        Session.at(35.06, 118.35, "山东省临沂市兰山区白沙埠镇");
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void theVillageIsShown_theTaskIsStoredAndListed() throws Exception {
        // Village and dealer are passed as extras; both come back on the stored check.
        EmptyAreaCheckFragActivity screen = Robolectric.buildActivity(EmptyAreaCheckFragActivity.class,
                new Intent().putExtra("villageID", "371302100202").putExtra("dealer", "d1")).setup().get();
        View info = page(screen, EmptyAreaCheckBasicInfoFrag.class);
        // The basic-info page loads its data asynchronously. The test waits for the dealer name,
        // then reads the other fields.
        Session.waitUntil(() -> "兰山农资经销部".equals(text(info, R.id.txtDistributor)));
        assertEquals("兰山区", text(info, R.id.txtRegionName));
        assertEquals("李四", text(info, R.id.txtBelongSalesman));

        View form = page(screen, EmptyAreaCheckAssignTaskFrag.class);
        // The task form locates itself on open. Submitting waits for the location-success toast.
        Session.waitUntil(() -> "定位成功".equals(ShadowToast.getTextOfLatestToast()));
        ((MyRadioButton) form.findViewById(R.id.radioNotOK)).setChecked(true);
        ((TextView) form.findViewById(R.id.editAssignTask)).setText("本月内发展一家网点");
        form.findViewById(R.id.btnSubmit).performClick();
        // A finishing activity means the submit completed and the record is in the store.
        Session.waitUntil(screen::isFinishing);
        JsonObject check = StandInServer.store().all("blank_village_check").get(0);
        assertEquals("371302100202", check.get("kjVillage").getAsString());
        assertEquals("d1", check.get("kjDealer").getAsString());
        assertEquals("0", check.get("dataState").getAsString());

        // Lists the checks for the same village id that was passed to the check screen.
        EmptyVillageCheckListActivity list = Robolectric.buildActivity(EmptyVillageCheckListActivity.class,
                new Intent().putExtra("id", "371302100202")).setup().get();
        View row = Session.row(Session.rows(list, R.id.list, 1), 0);
        assertEquals("本月内发展一家网点", text(row, R.id.tip));
        assertEquals("否", text(row, R.id.tv_correct));
        assertEquals("张三", text(row, R.id.username));
    }

    /**
     * Returns the view of the first fragment of that type. It throws AssertionError when the
     * activity has no such fragment.
     */
    private static View page(EmptyAreaCheckFragActivity screen, Class<? extends Fragment> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError(type + " not shown");
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
