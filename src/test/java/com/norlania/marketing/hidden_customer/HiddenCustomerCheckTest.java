package com.norlania.marketing.hidden_customer;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.norlania.marketing.R;
import com.norlania.marketing.hidden_customer.fragment.HiddenCustomerCheckFrag0;
import com.norlania.marketing.hidden_customer.fragment.HiddenCustomerCheckFrag1;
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
import static org.junit.Assert.assertTrue;

/** A manager inspects a potential customer (its data shown), assigns a task, and the check is stored and listed. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Places.class)
public class HiddenCustomerCheckTest {
    /**
     * Built in setUp with the id p1 of the seeded customer.
     */
    private HiddenCustomerCheckActivity screen;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        Session.logIn("10000001", "zs123456");
        // Latitude comes first here, and the stored checkCoordinate comes back as 118.35,35.06.
        Session.at(35.06, 118.35, "山东省临沂市兰山区白沙埠镇");
        JsonObject row = new JsonObject();
        row.addProperty("id", "p1");
        row.addProperty("contactPerson", "孙八");
        row.addProperty("mobile", "13700000001");
        row.addProperty("potentialType", "1");
        row.addProperty("dealerId", "d1");
        // The village is given only by id, and the info page shows its name.
        row.addProperty("villageId", "371302100201");
        StandInServer.store().add("potential", row);
        screen = Robolectric.buildActivity(HiddenCustomerCheckActivity.class, new Intent().putExtra("id", "p1")).setup().get();
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void theCustomerIsShown_theTaskIsStoredAndListed() throws Exception {
        View info = page(HiddenCustomerCheckFrag0.class);
        // The data loads after the page is built, so the test polls for the contact name before
        // the other fields.
        Session.waitUntil(() -> "孙八".equals(text(info, R.id.txtContact)));
        // potentialType 1 shows as 種植户 is rendered here as 种植户, and dealer d1 shows by its name.
        assertEquals("种植户", text(info, R.id.txtHiddenCustomerTypeName));
        assertEquals("兰山农资经销部", text(info, R.id.txtBelongDistributor));
        assertEquals("白沙埠村", text(info, R.id.txtBelongVillage));

        View form = page(HiddenCustomerCheckFrag1.class);
        // The check stores the located coordinate and position, so submitting waits for the
        // location to succeed.
        Session.waitUntil(() -> "定位成功".equals(ShadowToast.getTextOfLatestToast()));
        ((MyRadioButton) form.findViewById(R.id.radioOK)).setChecked(true);
        ((TextView) form.findViewById(R.id.editAssignTask)).setText("补充去年销量");
        form.findViewById(R.id.btnSubmit).performClick();
        Session.waitUntil(() -> screen.isFinishing());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        JsonObject check = StandInServer.store().all("potential_check").get(0);
        assertEquals("p1", check.get("kjPotentialCustomers").getAsString());
        // dataState 1 is what the radioOK answer stores.
        assertEquals("1", check.get("dataState").getAsString());
        assertEquals("118.35,35.06", check.get("checkCoordinate").getAsString());
        assertEquals("山东省临沂市兰山区白沙埠镇", check.get("checkPosition").getAsString());

        // The check list is opened for the same customer id, p1.
        HiddenCustomerCheckListActivity list = Robolectric.buildActivity(HiddenCustomerCheckListActivity.class,
                new Intent().putExtra("id", "p1")).setup().get();
        View row = Session.row(Session.rows(list, R.id.list, 1), 0);
        assertEquals("补充去年销量", ((TextView) row.findViewById(R.id.tip)).getText().toString());
        // tv_correct shows 是 for a check stored with dataState 1.
        assertEquals("是", ((TextView) row.findViewById(R.id.tv_correct)).getText().toString());
    }

    @Test
    public void theFormSaysWhatIsMissing() throws Exception {
        View form = page(HiddenCustomerCheckFrag1.class);
        form.findViewById(R.id.btnSubmit).performClick();
        // The accuracy answer is checked before the task.
        assertEquals("请选择数据是否准确", ShadowToast.getTextOfLatestToast());
        ((MyRadioButton) form.findViewById(R.id.radioNotOK)).setChecked(true);
        form.findViewById(R.id.btnSubmit).performClick();
        // Choosing radioNotOK still requires an assigned task.
        assertEquals("请填写交办事项", ShadowToast.getTextOfLatestToast());
        // Neither refused submit reaches the server.
        assertTrue(StandInServer.store().all("potential_check").isEmpty());
    }

    /**
     * Scans the screen's attached fragments and returns the view of the first one of the given
     * type. If none is attached, an AssertionError names the type. The view is null if that
     * fragment has not created it yet.
     */
    private View page(Class<? extends Fragment> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError(type + " not shown");
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }
}
