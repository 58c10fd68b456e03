/*
 * Exercises ChooseProductListFragment, the first tab of ChooseMaterialListActivity, under
 * Robolectric against StandInServer, which setUp starts after logging in and tearDown stops. One
 * test walks the full path from the dealer's binding screen through the application to the chooser
 * and back. The other tests open the chooser directly, with the store's dealer d1 passed as JSON.
 * Each test waits for the three catalogue rows, forces a layout so that view holders exist, and
 * destroys the chooser controller at the end. pickFactory drives the per-row factory popup used by
 * the last test.
 */
package com.norlania.marketing.products;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.norlania.marketing.R;
import com.norlania.marketing.models.DealerProductBound;
import com.norlania.marketing.models.Distributor;
import com.norlania.marketing.newcode.BindProdutActivity;
import com.norlania.marketing.newcode.ChooseMaterialListActivity;
import com.norlania.marketing.newcode.DealerBindProdutActivity;
import com.norlania.marketing.newcode.fragment.ChooseProductListFragment;
import com.norlania.marketing.testing.Session;
import com.xuexiang.xui.widget.button.SmoothCheckBox;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;

import static com.norlania.marketing.model_field.ModelFieldCheckTest.fragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The dealer's product binding (as the dealer list's bind button opens it) → add → the
 * application → add → the material chooser (its first tab): it lists the material classes and the server's catalogue;
 * confirming needs a ticked material; the ticked one joins the application's list.
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseProductsTest {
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
    public void theTickedMaterialJoinsTheBindingApplication() throws Exception {
        // The dealer is read from the server store and passed on as JSON in the json extra,
        // alongside the 'add' flag.
        Distributor dealer = new com.google.gson.Gson().fromJson(StandInServer.store().get("dealer", "d1"), Distributor.class);
        BindProdutActivity binding = Robolectric.buildActivity(BindProdutActivity.class,
                new Intent().putExtra("json", GsonUtils.toJson(dealer)).putExtra("flag", "add")).setup().get();
        binding.findViewById(R.id.titleMore).performClick();
        // Each next screen is built from the intent its predecessor started, so extras pass along
        // the chain as they do in the app.
        DealerBindProdutActivity apply = Robolectric.buildActivity(DealerBindProdutActivity.class, shadowOf(binding).getNextStartedActivity()).setup().get();
        apply.findViewById(R.id.btnAdd).performClick();
        ActivityController<ChooseMaterialListActivity> choosing = Robolectric.buildActivity(ChooseMaterialListActivity.class,
                shadowOf(apply).getNextStartedActivity()).setup();
        ChooseProductListFragment chooser = fragment(choosing.get(), ChooseProductListFragment.class);
        RecyclerView list = chooser.requireView().findViewById(R.id.childrvList);
        // The catalogue loads from the server; three rows is the expected size of the whole
        // catalogue.
        Session.waitUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 3);
        RecyclerView classes = chooser.requireView().findViewById(R.id.cate_list);
        // The class list is measured and laid out by hand so that its rows are bound as children
        // before they are counted.
        classes.measure(0, 0);
        classes.layout(0, 0, 720, 2000);
        assertEquals(2, classes.getChildCount()); // its rows, 新品 and 老品

        chooser.requireView().findViewById(R.id.btn_ok).performClick();
        // Confirming with nothing ticked must be refused with this toast.
        Session.toast("请选择物料");

        // Exact specs of 720 by 4000 leave room for all three rows, so the holder at position 0
        // exists and its checkbox can be ticked.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        ((SmoothCheckBox) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.checkbox)).setChecked(true);
        chooser.requireView().findViewById(R.id.btn_ok).performClick();
        // Confirming with a tick must finish the chooser. The application's list must then start
        // with the ticked material, identified by its cpbm code.
        assertTrue(choosing.get().isFinishing());
        RecyclerView bound = apply.findViewById(R.id.rvList);
        assertEquals("100001", ((DealerProductBound) ((BaseQuickAdapter<?, ?>) bound.getAdapter()).getData().get(0)).getCpbm());
        choosing.pause().stop().destroy(); // the chooser leaves the event bus
    }

    @Test
    public void aTickedMaterialStaysChosenWhenTheListIsLoadedAgain() throws Exception {
        Distributor dealer = new com.google.gson.Gson().fromJson(StandInServer.store().get("dealer", "d1"), Distributor.class);
        // The chooser is opened directly with the dealer JSON, since the reload does not depend on
        // the binding flow.
        ActivityController<ChooseMaterialListActivity> choosing = Robolectric.buildActivity(ChooseMaterialListActivity.class,
                new Intent().putExtra("json", GsonUtils.toJson(dealer))).setup();
        ChooseProductListFragment chooser = fragment(choosing.get(), ChooseProductListFragment.class);
        RecyclerView list = chooser.requireView().findViewById(R.id.childrvList);
        // The waits below watch this list object, so they rely on the adapter keeping the same
        // list when it reloads.
        List<?> shown = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        Session.waitUntil(() -> shown.size() == 3);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        ((SmoothCheckBox) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.checkbox)).setChecked(true);
        // the first material class (新品) tapped: its page, with the ticked material, comes back and is drawn anew
        RecyclerView classes = chooser.requireView().findViewById(R.id.cate_list);
        classes.measure(0, 0);
        classes.layout(0, 0, 720, 2000);
        // Tapping the first class reloads the list with that class's two entries.
        classes.findViewHolderForAdapterPosition(0).itemView.performClick();
        Session.waitUntil(() -> shown.size() == 2);
        // The reloaded list is laid out again so that its rows are bound afresh after the change.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);

        // Without a tick, confirming is refused, so finishing here shows that the tick made before
        // the reload is still counted.
        chooser.requireView().findViewById(R.id.btn_ok).performClick();
        assertTrue(choosing.get().isFinishing());
        choosing.pause().stop().destroy();
    }

    @Test
    public void theFactoryAMaterialHasShowsTickedInTheFactoryList() throws Exception {
        Distributor dealer = new com.google.gson.Gson().fromJson(StandInServer.store().get("dealer", "d1"), Distributor.class);
        ActivityController<ChooseMaterialListActivity> choosing = Robolectric.buildActivity(ChooseMaterialListActivity.class,
                new Intent().putExtra("json", GsonUtils.toJson(dealer))).setup();
        RecyclerView list = fragment(choosing.get(), ChooseProductListFragment.class).requireView().findViewById(R.id.childrvList);
        Session.waitUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 3);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_choose_factory).performClick(); // 临沂工厂
        // The popup is a dialog: the test waits until it exists and holds its list, and then until
        // both factories have loaded.
        Session.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.recyclerview) != null);
        RecyclerView factories = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerview);
        Session.waitUntil(() -> factories.getAdapter().getItemCount() == 2);
        factories.measure(0, 0);
        factories.layout(0, 0, 1000, 2000);
        // The material's current factory is expected at position 0 and ticked, and the other
        // factory unticked.
        assertTrue(((SmoothCheckBox) factories.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.radioBtn)).isChecked());
        assertFalse(((SmoothCheckBox) factories.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.radioBtn)).isChecked());
        choosing.pause().stop().destroy();
    }

    /** Opens the row's factory popup from its factory text, ticks the factory at position and confirms. */
    private static void pickFactory(TextView factory, int position) throws InterruptedException {
        factory.performClick();
        // isShowing is required as well because a dialog dismissed by an earlier call stays the
        // latest dialog until a new one opens.
        Session.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.recyclerview) != null);
        View popup = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RecyclerView factories = Session.rows(popup, R.id.recyclerview, 2);
        factories.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.parentLay).performClick();
        popup.findViewById(R.id.btnSure).performClick();
        // Idling the main looper lets the dismissal and the text update run before the caller
        // reads the factory text.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aFurtherFactoryIsAddedToTheOnePicked() throws Exception {
        JsonObject material = StandInServer.store().get("materials", "m1");
        // m1's factory fields are emptied before the chooser loads, so the first pick starts from
        // no factory.
        material.addProperty("factory", "");
        material.addProperty("factoryName", "");
        Distributor dealer = new com.google.gson.Gson().fromJson(StandInServer.store().get("dealer", "d1"), Distributor.class);
        ActivityController<ChooseMaterialListActivity> choosing = Robolectric.buildActivity(ChooseMaterialListActivity.class,
                new Intent().putExtra("json", GsonUtils.toJson(dealer))).setup();
        ChooseProductListFragment chooser = fragment(choosing.get(), ChooseProductListFragment.class);
        RecyclerView list = chooser.requireView().findViewById(R.id.childrvList);
        Session.waitUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 3);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        TextView factory = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_choose_factory);
        pickFactory(factory, 0); // 临沂工厂
        // Each picked factory name is followed by a comma, so a single pick leaves a trailing
        // comma.
        assertEquals("临沂工厂,", factory.getText().toString());
        pickFactory(factory, 1); // 新乡工厂 as well
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // no "not within the production bases" warning
        // The second pick is appended to the first rather than replacing it.
        assertEquals("临沂工厂,新乡工厂,", factory.getText().toString());
        choosing.pause().stop().destroy();
    }
}
