/*
 * Runs the field-check screen on the demonstration field seeded by field(). Its two fragments have
 * to be used in order: the basic-info page must be saved with a check status before the
 * assign-task page will submit. The first test walks through each refusal, the saved status, the
 * stored check with its coordinate and the task addressed to the field's salesman, and the check
 * list that shows the task. The second gives the field a coordinate, installs a map app package
 * and checks the navigation link built from it. fragment is the lookup other test classes import
 * to find an attached fragment by class.
 */
package com.norlania.marketing.model_field;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norlania.marketing.R;
import com.norlania.marketing.model_field.fragment.CheckAssignTask;
import com.norlania.marketing.model_field.fragment.CheckBasinInfo;
import com.norlania.marketing.testing.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A field's check result, then its assigned task (to the field's salesman), which shows in the field's check records. */
@RunWith(RobolectricTestRunner.class)
public class ModelFieldCheckTest {
    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        Session.logIn("10000001", "zs123456");
        // The field is seeded before any screen opens, so both tests find mf1 already in the
        // store.
        field();
        Session.placeAt(118.35, 35.07);
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void theResultFirst_thenTheTaskIsStoredForTheSalesmanAndListed() throws Exception {
        ModelFieldCheckActivity screen = Robolectric.buildActivity(ModelFieldCheckActivity.class,
                new Intent().putExtra("id", "mf1")).setup().get();
        View basic = fragment(screen, CheckBasinInfo.class).getView();
        View assign = fragment(screen, CheckAssignTask.class).getView();
        // Both fragments are attached at once; the basic page's field name fills in after loading,
        // so the test waits for it.
        Session.waitUntil(() -> "兰山小麦示范田".equals(((TextView) basic.findViewById(R.id.txtModelFieldName)).getText().toString()));

        basic.findViewById(R.id.btnSubmit).performClick();
        // Submitting basic info with no check status chosen is refused.
        assertEquals("请选择检核状态", ShadowToast.getTextOfLatestToast());
        ((EditText) assign.findViewById(R.id.editAssignTask)).setText("补插示范牌");
        ((RadioButton) assign.findViewById(R.id.radioOK)).setChecked(true);
        assign.findViewById(R.id.btnSubmit).performClick();
        // The task page refuses while basic info is unsaved, even with its text and radio filled
        // in.
        assertEquals("请先保存基本信息", ShadowToast.getTextOfLatestToast());

        ((RadioButton) basic.findViewById(R.id.radio_Not_OK)).setChecked(true);
        basic.findViewById(R.id.btnSubmit).performClick();
        Session.waitUntil(() -> "成功".equals(ShadowToast.getTextOfLatestToast()));
        // Choosing radio_Not_OK and saving stores checkStatus 1 on the field.
        assertEquals("1", StandInServer.store().get("modelfield", "mf1").get("checkStatus").getAsString());

        // The stored check carries a coordinate, so the test waits until the task page's lat is
        // set before submitting.
        Session.waitUntil(() -> fragment(screen, CheckAssignTask.class).lat != null);
        assign.findViewById(R.id.btnSubmit).performClick();
        Session.waitUntil(screen::isFinishing);
        JsonObject check = StandInServer.store().all("modelfield_check").get(0);
        assertEquals("mf1", check.get("kjModelfield").getAsString());
        assertEquals("1", check.get("dataState").getAsString());
        // The coordinate is stored longitude first, from the position fixed in setUp.
        assertEquals("118.35,35.07", check.get("checkCoordinate").getAsString());
        JsonObject task = StandInServer.store().find("taskrecord", "checkId", check.get("id").getAsString());
        assertEquals("补插示范牌", task.get("taskContent").getAsString());
        // The task is linked to the check by checkId and goes to 10000002, the field's
        // businessMaster, not to the logged-in 10000001.
        assertEquals("10000002", task.get("taskReceive").getAsString());

        ModelFieldCheckListActivity records = Robolectric.buildActivity(ModelFieldCheckListActivity.class,
                new Intent().putExtra("modelFieldId", "mf1")).setup().get();
        // The check list for mf1 shows the task text as the tip of its one row.
        assertEquals("补插示范牌", ((TextView) Session.row(Session.rows(records, R.id.list, 1), 0).findViewById(R.id.tip)).getText().toString());
    }

    @Test
    public void navigationGoesToTheFieldsPoint() throws Exception {
        // The coordinate is stored longitude first, while the link checked below puts latitude
        // first: "118.35,35.06" becomes location=35.06,118.35.
        StandInServer.store().get("modelfield", "mf1").addProperty("coordinate", "118.35,35.06");
        PackageInfo baidu = new PackageInfo();
        baidu.packageName = "com.baidu.BaiduMap";
        // A package with this name is installed in the shadow package manager, so a map app is
        // present when navigation is tapped.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(baidu);
        ModelFieldCheckActivity screen = Robolectric.buildActivity(ModelFieldCheckActivity.class,
                new Intent().putExtra("id", "mf1")).setup().get();
        View basic = fragment(screen, CheckBasinInfo.class).getView();
        Session.waitUntil(() -> "兰山小麦示范田".equals(((TextView) basic.findViewById(R.id.txtModelFieldName)).getText().toString()));

        basic.findViewById(R.id.btnNavigate).performClick();
        Intent map = shadowOf(screen).getNextStartedActivity();
        // A missing start is compared as null, so it fails on the assertion rather than with a
        // NullPointerException.
        assertEquals("baidumap://map/geocoder?location=35.06,118.35", map == null ? null : map.getDataString());
    }

    /**
     * Returns the first attached fragment of the given class from the support fragment manager; if
     * none is attached, the test fails with an AssertionError naming the class.
     */
    public static <T> T fragment(androidx.fragment.app.FragmentActivity screen, Class<T> type) {
        List<androidx.fragment.app.Fragment> all = screen.getSupportFragmentManager().getFragments();
        for (androidx.fragment.app.Fragment f : all) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** The field as the list holds it: the dealer's, in the charge of salesman 10000002. */
    static void field() {
        // The row carries its own id, mf1, which both tests use to open and read it;
        // businessMaster is the salesman the assigned task must reach.
        JsonObject row = new JsonObject();
        row.addProperty("id", "mf1");
        row.addProperty("modelFieldName", "兰山小麦示范田");
        row.addProperty("modelFieldType", "2");
        row.addProperty("kjDealer", "d1");
        row.addProperty("businessMaster", "10000002");
        StandInServer.store().add("modelfield", row);
    }
}
