package com.norlania.marketing.products;

import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norlania.marketing.R;
import com.norlania.marketing.models.Distributor;
import com.norlania.marketing.newcode.event.MateralListEvent;
import com.norlania.marketing.newcode.fragment.ChooseProductListFragment;
import com.norlania.marketing.testing.Session;
import com.xuexiang.xui.widget.button.SmoothCheckBox;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 21, the material chooser of the binding application (the first of its tabs, as the knot's
 * ChooseMaterialListActivity hosts it): it lists the server's catalogue; confirming needs a ticked
 * material; the ticked ones go to the application as a MateralListEvent.
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseProductsTest {
    private MateralListEvent chosen;

    @Subscribe
    public void on(MateralListEvent event) {
        chosen = event;
    }

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        Session.logIn("10000001", "zs123456");
        EventBus.getDefault().register(this);
        // a device has an ANDROID_ID; Robolectric's has none until set
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        StandInServer.stop();
    }

    @Test
    public void theCatalogueIsListedAndTheTickedMaterialGoesToTheApplication() throws Exception {
        Distributor dealer = new com.google.gson.Gson().fromJson(StandInServer.store().get("dealer", "d1"), Distributor.class);
        ActivityController<FragmentActivity> hosting = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity host = hosting.get();
        ChooseProductListFragment chooser = ChooseProductListFragment.getNewInstance(GsonUtils.toJson(dealer), "0");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, chooser).commitNow();
        RecyclerView list = chooser.requireView().findViewById(R.id.childrvList);
        Session.waitUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 3);

        chooser.requireView().findViewById(R.id.btn_ok).performClick();
        Session.toast("请选择物料");

        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        ((SmoothCheckBox) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.checkbox)).setChecked(true);
        chooser.requireView().findViewById(R.id.btn_ok).performClick();
        assertTrue(host.isFinishing());
        assertEquals("100001", GsonUtils.fromJson(chosen.getJson(), com.norlania.marketing.models.OrderMaterial[].class)[0].getMaterialCode());
        hosting.pause().stop().destroy(); // the chooser leaves the event bus
    }
}
