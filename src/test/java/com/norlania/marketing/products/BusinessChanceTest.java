/*
 * Drives BusinessActivity and its add form end to end under Robolectric against StandInServer,
 * which setUp starts after logging a user in and tearDown stops. The test seeds one unfollowed
 * chance in the server store. It then reads the two pager pages through page, counts their rows
 * with size and finds bound rows by contact with row. It checks what the form stores, how a
 * followed-up row moves from page 0 to page 1, and that deleting a row removes its stored record.
 * shows searches a dialog's view tree for a message.
 */
package com.norlania.marketing.products;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.norlania.marketing.R;
import com.norlania.marketing.ad_goods.Screens;
import com.norlania.marketing.models.Distributor;
import com.norlania.marketing.newcode.AddBussinessActivity;
import com.norlania.marketing.newcode.BusinessActivity;
import com.norlania.marketing.newcode.fragment.BusinessListFragment;
import com.norlania.marketing.testing.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * BusinessActivity, opened by the home tab's businessLay: a business chance is added through
 * the form (source, place, contact, a photo); it shows in 未跟进, is followed up into
 * 已跟进, and an older one is deleted. The form asks for the source first.
 */
@RunWith(RobolectricTestRunner.class)
public class BusinessChanceTest {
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
    public void aChanceIsAddedFollowedUpAndAnOldOneDeleted() throws Exception {
        // The seeded chance has isFollow '0' and createBy equal to the logged-in account, so it is
        // expected on page 0 and can be deleted from there.
        JsonObject old = JsonParser.parseString("{contact:'赵六',contactPhone:'13900000006',source:'2',provideUser:'张三',"
                + "createBy:'10000001',isFollow:'0',regionName:'山东省.临沂市.兰山区',createTime:'2026-12-01 09:00:00'}").getAsJsonObject();
        StandInServer.store().add("business_chance", old);
        // setup() runs the lifecycle through resume, so the pager and its fragments exist before
        // page looks for them.
        BusinessActivity business = Robolectric.buildActivity(BusinessActivity.class).setup().get();
        RecyclerView open = page(business, 0);
        // The list loads asynchronously. Waiting for one row confirms the seeded chance arrived
        // and sets the baseline that the new chance raises to two.
        Session.waitUntil(() -> size(open) == 1);

        business.findViewById(R.id.titleMore).performClick();
        AddBussinessActivity form = Screens.opened(business, AddBussinessActivity.class);
        // Submitting the empty form must stop at its first check. shows searches every view in the
        // latest dialog, so the prompt is found wherever the dialog places it.
        form.findViewById(R.id.btnSubmit).performClick();
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "请选择信息来源"));

        form.findViewById(R.id.btn_car_type).performClick();
        // The source picker is a dialog whose list fills after it opens, so the wait is first for
        // its list and then for its two entries. The second entry is the one expected to be stored
        // as source '2'.
        Session.waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.recycle_view) != null);
        RecyclerView sources = ShadowDialog.getLatestDialog().findViewById(R.id.recycle_view);
        Session.waitUntil(() -> sources.getChildCount() == 2);
        sources.getChildAt(1).performClick();
        form.findViewById(R.id.btn_city).performClick();
        // These three picks answer the region picker's three levels. The regionId and regionName
        // asserted after submit are what they must yield.
        Screens.option(4);
        Screens.option(0);
        Screens.option(0);
        ((TextView) form.findViewById(R.id.et_car_high)).setText("钱七");
        ((TextView) form.findViewById(R.id.etSealno)).setText("13900000007");
        ((TextView) form.findViewById(R.id.unitPrice)).setText("想进二十吨复合肥");
        Thread.sleep(810); // the picker ignores a call within 800 ms of the last
        RecyclerView photos = form.findViewById(R.id.iamgeList);
        // The photo grid starts with a single cell; clicking it must start the picture selector
        // activity.
        Session.waitUntil(() -> photos.getChildCount() == 1);
        photos.getChildAt(0).findViewById(R.id.fiv).performClick();
        assertEquals("com.luck.picture.lib.PictureSelectorActivity", shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        LocalMedia photo = new LocalMedia();
        File picture = File.createTempFile("chance", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        photo.setPath(picture.getPath());
        photo.setFileName("chance.jpg");
        // The selector's result is delivered by calling the library's static result listener
        // directly, as the selector does when it finishes.
        PictureSelectionConfig.listener.onResult(new ArrayList<>(List.of(photo)));
        form.findViewById(R.id.btnSubmit).performClick();
        // The form finishing marks a successful save, so the store is read only after that.
        Session.waitUntil(form::isFinishing);

        // This object is read again after the follow-up, so the isFollow check relies on it
        // reflecting later server changes.
        JsonObject chance = StandInServer.store().find("business_chance", "contact", "钱七");
        assertEquals("2", chance.get("source").getAsString());
        assertEquals("370102", chance.get("regionId").getAsString());
        assertEquals("山东省.济南市.历下区", chance.get("regionName").getAsString());
        // provideUser is never typed into the form; it must be filled in from the logged-in user.
        assertEquals("张三", chance.get("provideUser").getAsString());
        assertTrue(chance.get("photoList").getAsString().contains("chance.jpg"));
        // The list reloads after the form closes, bringing page 0 from one row to two.
        Session.waitUntil(() -> size(open) == 2);

        View added = row(open, "钱七");
        // Source '2' is expected to be shown on the row as 走访.
        assertEquals("走访", ((TextView) added.findViewById(R.id.txtDistributorType)).getText().toString());
        added.findViewById(R.id.btn_check).performClick();
        // The follow-up is confirmed by its toast before the stored flag is read.
        Session.toast("跟进成功");
        assertEquals("1", chance.get("isFollow").getAsString());
        row(open, "赵六").findViewById(R.id.btn_del).performClick();
        // Page 0 only ends empty because the followed-up chance has also left it, so this wait
        // checks both the deletion and the move.
        Session.waitUntil(() -> size(open) == 0);
        assertNull(StandInServer.store().find("business_chance", "contact", "赵六"));

        // Page 1 is looked up before its tab is tapped; page itself waits until that fragment has
        // a view.
        RecyclerView followed = page(business, 1);
        ((TabLayout) business.findViewById(R.id.tab_layout)).getTabAt(1).view.performClick();
        Session.waitUntil(() -> size(followed) == 1);
        assertEquals("详情", ((TextView) row(followed, "钱七").findViewById(R.id.btn_edit)).getText().toString());
    }

    /** The list of the pager's page pos (未跟进 0, 已跟进 1). */
    private static RecyclerView page(BusinessActivity business, int pos) throws Exception {
        // The pager creates its fragments asynchronously, so this waits for one with this pos that
        // has a view before scanning. getPos tells the two pages apart.
        Session.waitUntil(() -> business.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof BusinessListFragment && f.getView() != null && ((BusinessListFragment) f).getPos() == pos));
        for (Fragment f : business.getSupportFragmentManager().getFragments()) {
            if (f instanceof BusinessListFragment && ((BusinessListFragment) f).getPos() == pos) {
                return f.requireView().findViewById(R.id.rvList);
            }
        }
        throw new AssertionError();
    }

    private static int size(RecyclerView list) {
        // Counts the adapter's data rather than child views, so the result does not depend on the
        // list having been laid out.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    private static View row(RecyclerView list, String contact) throws Exception {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (contact.equals(((Distributor) adapter.getData().get(i)).contact)) {
                // Having the data does not create view holders. A measure and layout pass is
                // forced so that the holder for position i exists when it is looked up.
                list.measure(0, 0);
                list.layout(0, 0, 1000, 4000); // the pager's page is laid out as the screen would
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // and bound on the next frame
                return list.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        // Thrown when no item in the adapter's data has that contact.
        throw new AssertionError("no row " + contact);
    }

    private static boolean shows(View view, String text) {
        // contentEquals compares against any CharSequence, including styled text, without
        // converting it to a String first.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        // For a view that is not a ViewGroup the loop condition fails at once, which ends the
        // recursion at leaf views.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
