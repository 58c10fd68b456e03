/*
 * Logs in as the first user and opens the product catalogue. The first test taps a class row,
 * waits for that class's grid to hold one product, clicks it and builds the product screen from
 * the started intent to check its name and formula. The second test marks every product class in
 * the dict table deleted before the screen is built. It then waits until neither the first load
 * nor a search shows a loading indicator, and expects an empty grid.
 */
package com.norlania.marketing.home;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.norlania.marketing.R;
import com.norlania.marketing.productknowledge.ProductInfoActivity;
import com.norlania.marketing.productknowledge.ProductKnowledgeActivity;
import com.norlania.marketing.testing.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Product knowledge shows a class's products and one product's detail. */
@RunWith(RobolectricTestRunner.class)
public class ProductKnowledgeTest {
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
    public void showsAClassesProductsAndOnesDetail() throws Exception {
        ProductKnowledgeActivity catalogue = Robolectric.buildActivity(ProductKnowledgeActivity.class).setup().get();
        Session.tap(Session.rows(catalogue, R.id.list, 2), 1);
        GridView products = catalogue.findViewById(R.id.grid);
        Session.waitUntil(() -> products.getAdapter() != null && products.getAdapter().getCount() == 1);
        // The clicked item's view comes from the adapter's getView, so the click needs no layout
        // pass of the grid.
        products.performItemClick(products.getAdapter().getView(0, null, products), 0, 0);

        Intent opened = shadowOf(catalogue).getNextStartedActivity();
        // The product screen is built from the catalogue's started intent, so it gets whatever
        // extras the click put in.
        ProductInfoActivity product = Robolectric.buildActivity(ProductInfoActivity.class, opened).setup().get();
        TextView name = product.findViewById(R.id.materialName);
        Session.waitUntil(() -> "水溶肥 20-20-20 10kg".equals(name.getText().toString()));
        assertEquals("20-20-20", ((TextView) product.findViewById(R.id.matchEq)).getText().toString());
    }

    @Test
    public void withNoProductClassesASearchListsNothing() throws Exception {
        // Sets delFlag to 1 on every product class row before the screen exists, so the first load
        // already sees them deleted.
        StandInServer.store().where("dict", "type", "eb_material_class").forEach(c -> c.addProperty("delFlag", "1"));
        ProductKnowledgeActivity catalogue = Robolectric.buildActivity(ProductKnowledgeActivity.class).setup().get();
        GridView products = catalogue.findViewById(R.id.grid);
        // Waits for both the adapter and the end of loading, so the search click below does not
        // land during the first load.
        Session.waitUntil(() -> products.getAdapter() != null && !Session.loading(catalogue.getWindow().getDecorView()));
        catalogue.findViewById(R.id.btn_search).performClick();
        // The search loads again; the grid is read only after its loading indicator is gone.
        Session.waitUntil(() -> !Session.loading(catalogue.getWindow().getDecorView()));
        assertEquals(0, products.getAdapter().getCount());
    }
}
