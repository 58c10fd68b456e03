/*
 * Tests the data-dictionary picker two ways. The first opens the material picker, clicks its class
 * button and checks that the started intent asks for eb_material_class. It runs the dictionary on
 * that intent, feeds its result back by hand, then queries materials filtered by the picked class.
 * The second opens the dictionary directly in muti mode for crm_compete_brand. It checks that
 * confirming needs a tick, that search narrows the rows, and that the entry with key 无 excludes
 * the others. Picks are read from ModelSingle, which holds one object for a single pick and a List
 * for a muti one.
 */
package com.norlania.marketing.pickers;

import com.norlania.marketing.testing.Session;
import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.norlania.marketing.R;
import com.norlania.marketing.SelectDataDictionaryActivity;
import com.norlania.marketing.SelectMaterialActivity;
import com.norlania.marketing.models.DataDictionary;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.OrderMaterial;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The dictionary picker, through the material picker that opens it for the material class: the
 * class picked there filters the materials the server lists, and the material picked goes back.
 */
@RunWith(RobolectricTestRunner.class)
public class DictionaryPickerTest {
    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        Session.logIn("10000002", "ls123456");
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void classPickedInTheDictionaryFiltersTheMaterialsAndTheMaterialGoesBack() throws Exception {
        // as the terminal sales screen opens it: its own extras and type "1"
        SelectMaterialActivity materials = Robolectric.buildActivity(SelectMaterialActivity.class,
                new Intent().putExtra("type", "1")).setup().get();
        // Three materials before any class filter; after the class query only one is expected.
        Session.rows(materials, R.id.list, 3);

        materials.findViewById(R.id.btnMaterialClass).performClick();
        // Robolectric records the started activity rather than launching it, so the test builds
        // the dictionary from this intent itself.
        Intent opened = shadowOf(materials).getNextStartedActivityForResult().intent;
        assertEquals("eb_material_class", opened.getStringExtra("type"));
        SelectDataDictionaryActivity dictionary = Robolectric.buildActivity(SelectDataDictionaryActivity.class, opened).setup().get();
        ListView classes = Session.rows(dictionary, R.id.list, 2);
        // Tapping row 1 picks the second class; its key is expected in ModelSingle, with RESULT_OK
        // set.
        Session.tap(classes, 1);
        assertEquals(Activity.RESULT_OK, shadowOf(dictionary).getResultCode());
        assertEquals("老品", ((DataDictionary) ModelSingle.getInstance().getModel()).getKey());

        // receiveResult delivers the dictionary's result to the material picker's onActivityResult
        // under the original intent, and that is what fills txtMaterialClass.
        shadowOf(materials).receiveResult(opened, Activity.RESULT_OK, shadowOf(dictionary).getResultIntent());
        assertEquals("老品", ((TextView) materials.findViewById(R.id.txtMaterialClass)).getText().toString());
        materials.findViewById(R.id.btnQuery).performClick();
        ListView found = Session.rows(materials, R.id.list, 1);
        Session.tap(found, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(materials).getResultCode());
        // ModelSingle now holds the OrderMaterial, replacing the DataDictionary that the class
        // pick left there.
        assertEquals("200001", ((OrderMaterial) ModelSingle.getInstance().getModel()).getMaterialCode());
    }

    @Test
    public void multiplePickNeedsOneTick_noneExcludesTheOthers_searchNarrowsTheRows() throws Exception {
        // as the terminal form opens it for competing brands
        SelectDataDictionaryActivity dictionary = Robolectric.buildActivity(SelectDataDictionaryActivity.class,
                new Intent().putExtra("type", "crm_compete_brand").putExtra("runtype", "").putExtra("muti", true)).setup().get();
        // Three competing brands in all before any search.
        ListView brands = Session.rows(dictionary, R.id.list, 3);

        // With nothing ticked, confirming raises a toast and the screen stays open.
        dictionary.findViewById(R.id.btn_right).performClick();
        assertEquals("至少选择一项", ShadowToast.getTextOfLatestToast());
        assertFalse(dictionary.isFinishing());

        ((TextView) dictionary.findViewById(R.id.edit_name)).setText("没有这个");
        dictionary.findViewById(R.id.btn_search).performClick();
        // Counts are asserted straight after the search click, with no wait in between.
        assertEquals(0, brands.getAdapter().getCount());
        ((TextView) dictionary.findViewById(R.id.edit_name)).setText("竞品");
        dictionary.findViewById(R.id.btn_search).performClick();
        assertEquals(2, brands.getAdapter().getCount());
        // Ticks the first of the two brands matched by the search.
        Session.tap(brands, 0);
        ((TextView) dictionary.findViewById(R.id.edit_name)).setText("");
        dictionary.findViewById(R.id.btn_search).performClick();
        // With the search cleared, all three rows return. Row 0 is then the entry with key 无, and
        // ticking it is expected to leave it as the only pick, dropping the earlier tick.
        Session.tap(brands, 0);

        dictionary.findViewById(R.id.btn_right).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(dictionary).getResultCode());
        List<?> picked = (List<?>) ModelSingle.getInstance().getModel();
        // One item, not the two that were ticked.
        assertEquals(1, picked.size());
        assertEquals("无", ((DataDictionary) picked.get(0)).getKey());
    }
}
