package com.norlania.marketing.products;

import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norlania.marketing.R;
import com.norlania.marketing.newcode.NewMainActivity;
import com.norlania.marketing.newcode.fragment.NewHomeFragment;
import com.norlania.marketing.newcode.fragment.ProductListFragment;
import com.norlania.marketing.testing.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import standin.server.StandInServer;

import static com.norlania.marketing.model_field.ModelFieldCheckTest.fragment;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home screen's product catalogue: it lists the server's materials of the chosen class,
 * and the home's search, factory and brand boxes narrow it.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductCatalogueTest {
    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        Session.logIn("10000001", "zs123456");
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /** Taps the row of the list that the popup now shown holds at position. */
    private static void pick(int list, int position) throws InterruptedException {
        Session.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(list) != null);
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(list);
        Session.waitUntil(() -> rows.getAdapter().getItemCount() > position);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void theCatalogueIsListedAndTheHomeBoxesNarrowIt() throws Exception {
        ActivityController<NewMainActivity> home = Robolectric.buildActivity(NewMainActivity.class).setup();
        NewMainActivity main = home.get();
        // the user scrolls the home down to the catalogue, its last row
        RecyclerView homeRows = main.findViewById(R.id.rvListHome);
        Session.waitUntil(() -> homeRows.getAdapter().getItemCount() == 3);
        homeRows.scrollToPosition(2);
        Session.waitUntil(() -> main.findViewById(R.id.tvChooseFactory) != null);
        // the catalogue pages are the home fragment's own (child) fragments
        RecyclerView list = ((ProductListFragment) fragment(main, NewHomeFragment.class).getChildFragmentManager().getFragments().stream()
                .filter(ProductListFragment.class::isInstance).findFirst().get()).requireView().findViewById(R.id.childrv_list);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // the first material class ("new", the request's default) is shown first
        Session.waitUntil(() -> rows.getData().size() == 2);

        EditText search = main.findViewById(R.id.searchView).findViewById(R.id.etSearch);
        search.setText("15-15");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        Session.waitUntil(() -> rows.getData().size() == 1);
        search.setText("");
        Session.waitUntil(() -> rows.getData().size() == 2);

        main.findViewById(R.id.tvSearchFactory).performClick();
        pick(R.id.recycle_view, 2); // 示例绿 (after 全部 and 示例丰)
        Session.waitUntil(() -> rows.getData().isEmpty());
        main.findViewById(R.id.tvSearchFactory).performClick();
        pick(R.id.recycle_view, 0); // 全部
        Session.waitUntil(() -> rows.getData().size() == 2);
        main.findViewById(R.id.tvChooseFactory).performClick();
        pick(R.id.recyclerview, 1); // 新乡工厂
        Session.waitUntil(() -> rows.getData().isEmpty());
        home.pause().stop().destroy();
    }
}
