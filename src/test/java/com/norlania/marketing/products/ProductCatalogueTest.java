package com.norlania.marketing.products;

import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norlania.marketing.R;
import com.norlania.marketing.newcode.event.TabClickEvent;
import com.norlania.marketing.newcode.fragment.ProductListFragment;
import com.norlania.marketing.testing.Session;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.server.StandInServer;


/**
 * The home screen's product catalogue page (as the knot's NewHomeFragment pages it): it lists the
 * server's materials of the chosen class, and the home's search and brand filters for its tab narrow them.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductCatalogueTest {
    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        Session.logIn("10000001", "zs123456");
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void theCatalogueIsListedAndTheHomeFiltersNarrowIt() throws Exception {
        ActivityController<FragmentActivity> hosting = Robolectric.buildActivity(FragmentActivity.class).setup();
        ProductListFragment page = ProductListFragment.getNewInstance("", "0");
        hosting.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        RecyclerView list = page.requireView().findViewById(R.id.childrv_list);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // the first material class ("new", the request's default) is shown first
        Session.waitUntil(() -> rows.getData().size() == 2);

        EventBus.getDefault().post(new TabClickEvent(0, 12, "15-15"));
        Session.waitUntil(() -> rows.getData().size() == 1);
        EventBus.getDefault().post(new TabClickEvent(0, 14, ""));
        Session.waitUntil(() -> rows.getData().size() == 2);
        EventBus.getDefault().post(new TabClickEvent(0, 11, "b2"));
        Session.waitUntil(() -> rows.getData().isEmpty());
        hosting.pause().stop().destroy();
    }
}
