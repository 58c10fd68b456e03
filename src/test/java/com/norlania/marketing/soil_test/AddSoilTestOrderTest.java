/*
 * Exercises the soil-test order flow against StandInServer with a logged-in user, a set location
 * and the camera permission granted. It covers building an order from a scanned sample,
 * resubmitting a rejected order, and two region-picker lifecycle cases. Screens are chained by
 * hand: a click starts an intent, the test builds that activity from it, drives it, and feeds its
 * result code and intent back with receiveResult. Helpers wrap the repeated chains: scan types a
 * code into the capture screen's viewfinder, region waits for and taps a row on one pager page,
 * and rejectedOrder seeds a rejected order and opens it for editing.
 */
package com.norlania.marketing.soil_test;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.SelectBelongDistributorActivity;
import com.norlania.marketing.SelectBelongTownActivity;
import com.norlania.marketing.SelectBelongVillageActivity;
import com.norlania.marketing.SelectDataDictionaryActivity;
import com.norlania.marketing.testing.Session;
import com.norlania.marketing.widget.select_region.CityFragment;
import com.norlania.marketing.widget.select_region.ProvinceFragment;
import com.norlania.marketing.widget.select_region.SelectRegionActivity;
import com.norlania.marketing.zxing.activity.CaptureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.server.StandInServer;

import static com.norlania.marketing.order.Screens.pick;
import static com.norlania.marketing.order.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** A soil-test order with one scanned sample, its indexes, place and photo, is saved for approval. */
@RunWith(RobolectricTestRunner.class)
public class AddSoilTestOrderTest {
    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        Session.logIn("10000001", "zs123456");
        // A location is set through Session before any screen opens, so screens that read it find
        // one.
        Session.placeAt(118.35, 35.06);
        // The permission is granted on the application before any activity is built, so the scan
        // and camera paths do not stop at a request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /**
     * Sets a field's text directly, without the keyboard; any TextView subclass such as EditText
     * works.
     */
    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** The scan screen the sample form opens, the code typed into its viewfinder. */
    private static void scan(BaseAppActivity sample, String code) {
        sample.findViewById(R.id.ivScan).performClick();
        Intent opened = shadowOf(sample).getNextStartedActivityForResult().intent;
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class, opened).setup().get();
        TextView finder = scanner.findViewById(R.id.viewfinder_content);
        finder.setText(code);
        // The done action on the viewfinder field is what makes the capture screen take the typed
        // code and set its result.
        finder.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The capture screen's own result code and intent go back unchanged, so a refused code
        // reaches the sample form just as an accepted one does.
        shadowOf(sample).receiveResult(opened, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    /** Taps the row of the region pager's page of that kind. */
    private static void region(FragmentActivity picker, Class<? extends Fragment> page, int row) throws Exception {
        // Pager pages are fragments that fill their lists asynchronously; the tap waits until the
        // page exists, has an adapter and holds more than row items, so for row 0 at least one.
        Session.waitUntil(() -> list(picker, page) != null && list(picker, page).getAdapter() != null && list(picker, page).getAdapter().getCount() > row);
        Session.tap(list(picker, page), row);
    }

    /**
     * Returns the list of the first attached fragment of the given class that has a view, or null
     * while none does; that null lets region's wait retry.
     */
    private static ListView list(FragmentActivity picker, Class<? extends Fragment> page) {
        List<Fragment> pages = picker.getSupportFragmentManager().getFragments();
        for (Fragment f : pages) {
            if (page.isInstance(f) && f.getView() != null) {
                return f.getView().findViewById(R.id.list);
            }
        }
        return null;
    }

    /** 张三's rejected order CT9 (80.1), reopened for editing as the list's modify button opens it; answers the form. */
    private static AddSoilTestOrderActivity rejectedOrder() throws Exception {
        // The seeded order is already rejected (status -1) and has one sample with one index,
        // region, town and village, so the form opens with one sample row.
        StandInServer.store().add("soil_order", JsonParser.parseString("{orderNo:'CT9',userId:'10000001',orderStatusValue:'-1',"
                + "contact:'赵六',contactPhone:'13900000001',bearsValue:'1',kjDealer:'300001',amount:'80.1',kjLinkOrderSampleList:[{"
                + "sampleNo:'ZT0009',amount:'80.1',beforeCrop:'小麦',nowCrop:'玉米',targetOutput:'600',plantNumber:'20',"
                + "farmerName:'王大壮',farmerTel:'13800000009',photo:'field.png',address:'临沂市兰山区义堂镇',regionName:'兰山区',"
                + "kjRegion:{regionId:'371302',regionName:'兰山区'},townCode:'t1',townName:'义堂镇',villageId:'v1',villageName:'朱陈村',"
                + "kjSampleJczblist:[{checkId:'z1',name:'有机质',checkType:'0',fee:30}]}]}").getAsJsonObject());
        // With modifyNo and state set, the form loads order CT9 from the server instead of
        // starting a new one.
        AddSoilTestOrderActivity form = Robolectric.buildActivity(AddSoilTestOrderActivity.class,
                new Intent().putExtra("modifyNo", "CT9").putExtra("state", "1")).setup().get();
        // The single seeded sample must be listed before the form is handed to a test.
        Session.rows(form, R.id.list, 1);
        return form;
    }

    /**
     * Submits, waits for the form to finish so the server has saved, then reads the order back by
     * its number.
     */
    private static JsonObject resubmitted(AddSoilTestOrderActivity form) throws Exception {
        form.findViewById(R.id.btnSubmit).performClick();
        Session.waitUntil(form::isFinishing);
        return StandInServer.store().find("soil_order", "orderNo", "CT9");
    }

    @Test
    public void aRejectedOrderSentAgainKeepsItsAmount() throws Exception {
        // The amount is compared as a JSON string, so a resubmit that turned it into a number or
        // other text fails.
        assertEquals(new JsonPrimitive("80.1"), resubmitted(rejectedOrder()).get("amount"));
    }

    @Test
    public void aSampleEditedInARejectedOrderKeepsItsTownAndPlace() throws Exception {
        AddSoilTestOrderActivity form = rejectedOrder();
        // The seeded sample is opened in the sample form and submitted untouched; its town and
        // address must survive that round trip.
        Session.row(form.findViewById(R.id.list), 0).findViewById(R.id.btnModify).performClick();
        Intent toSample = shadowOf(form).getNextStartedActivityForResult().intent;
        AddScanSampleActivity sample = Robolectric.buildActivity(AddScanSampleActivity.class, toSample).setup().get();
        sample.findViewById(R.id.btnSubmit).performClick();
        shadowOf(form).receiveResult(toSample, shadowOf(sample).getResultCode(), shadowOf(sample).getResultIntent());
        JsonObject kept = resubmitted(form).getAsJsonArray("kjLinkOrderSampleList").get(0).getAsJsonObject();
        assertEquals(new JsonPrimitive("义堂镇"), kept.get("townName"));
        assertEquals(new JsonPrimitive("临沂市兰山区义堂镇"), kept.get("address"));
    }

    @Test
    public void leavingTheRegionPickerBeforeItsAnswersComeIsHarmless() throws Exception {
        // The controller is kept, not just the activity, so the test can later pause, stop and
        // destroy the picker.
        ActivityController<SelectRegionActivity> picker = Robolectric.buildActivity(SelectRegionActivity.class).setup();
        region(picker.get(), ProvinceFragment.class, 0);
        // The province tap fills the city page; the test waits until it has rows.
        Session.waitUntil(() -> list(picker.get(), CityFragment.class) != null && list(picker.get(), CityFragment.class).getCount() > 0);
        // Clearing the active network through the ConnectivityManager shadow is what turns the
        // later answers into failures.
        shadowOf((ConnectivityManager) picker.get().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // a city pick loads all three levels again; their answers (no network) come after the picker is left
        assertEquals(Collections.emptyList(), Session.crashesAfter(() -> {
            // Tap and teardown run in one block so the destroy comes before any answer;
            // Session.crashesAfter must report nothing.
            Session.tap(list(picker.get(), CityFragment.class), 0);
            picker.pause().stop().destroy();
        }));
    }

    @Test
    public void aDoubleTapOnTheRegionButtonLeavesNoPickerLoading() throws Exception {
        AddScanSampleActivity sample = Robolectric.buildActivity(AddScanSampleActivity.class).setup().get();
        sample.findViewById(R.id.btnRegion).performClick();
        // Two clicks before any picker is built leave two started intents waiting, one per picker.
        sample.findViewById(R.id.btnRegion).performClick();
        List<SelectRegionActivity> pickers = new ArrayList<>();
        // both pickers ask for the provinces before either answer comes
        assertEquals(Collections.emptyList(), Session.crashesAfter(() -> {
            for (int i = 0; i < 2; i++) {
                // Each call takes the next waiting intent in order, so the two passes build one
                // picker each.
                pickers.add(Robolectric.buildActivity(SelectRegionActivity.class, shadowOf(sample).getNextStartedActivityForResult().intent).setup().get());
            }
        }));
        // Both pickers must end with a filled province page.
        Session.waitUntil(() -> pickers.stream().allMatch(picker -> list(picker, ProvinceFragment.class).getCount() > 0));
        // No dialog may still be showing once both loads are done, so no loading indicator
        // outlives its load.
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(Dialog::isShowing));
    }

    @Test
    public void aScannedSampleWithItsIndexesPlaceAndPhotoMakesTheOrder() throws Exception {
        // The addOrder extra opens the form for a new order; the form fetches a number starting
        // with CT, which must arrive before it is read.
        AddSoilTestOrderActivity form = Robolectric.buildActivity(AddSoilTestOrderActivity.class,
                new Intent().putExtra("addOrder", "addOrder")).setup().get();
        Session.waitUntil(() -> ((TextView) form.findViewById(R.id.txtSampleNumber)).getText().toString().startsWith("CT"));
        String orderNo = ((TextView) form.findViewById(R.id.txtSampleNumber)).getText().toString();
        type(form, R.id.txtSalesman, "赵六");
        type(form, R.id.txtPhone, "13900000001");
        // Payer and dealer are chosen through their pickers, so the missing sample is the only
        // thing that can stop the submit below.
        pick(form, R.id.btnPayer, SelectDataDictionaryActivity.class, 0, 2);
        pick(form, R.id.btnSelectDistributor, SelectBelongDistributorActivity.class, 0, 2);
        form.findViewById(R.id.btnSubmit).performClick();
        // Submitting with no sample must be refused with a toast.
        toast("订单必须有样品");

        form.findViewById(R.id.btnAdd).performClick();
        Intent toSample = shadowOf(form).getNextStartedActivityForResult().intent;
        AddScanSampleActivity sample = Robolectric.buildActivity(AddScanSampleActivity.class, toSample).setup().get();
        // The first code is refused by the sample form with a toast; the second is accepted and
        // fills the sample number.
        scan(sample, "AB0001");
        toast("请扫描正确的样品编号");
        scan(sample, "ZT0001");
        assertEquals("ZT0001", ((TextView) sample.findViewById(R.id.txtSampleNumber)).getText().toString());

        sample.findViewById(R.id.btn_add).performClick();
        Intent toIndexes = shadowOf(sample).getNextStartedActivityForResult().intent;
        AddTestingIndexActivity indexes = Robolectric.buildActivity(AddTestingIndexActivity.class, toIndexes).setup().get();
        // The index list must hold three items; checking the first row's checkbox selects the one
        // index the saved sample later lists.
        ListView items = Session.rows(indexes, R.id.list1, 3);
        Session.row(items, 0).findViewById(com.lihang.R.id.checkbox).performClick();
        indexes.findViewById(R.id.btnSubmit).performClick();
        shadowOf(sample).receiveResult(toIndexes, shadowOf(indexes).getResultCode(), shadowOf(indexes).getResultIntent());

        type(sample, R.id.editLastYearCrop, "小麦");
        type(sample, R.id.editThisYearCrop, "玉米");
        type(sample, R.id.editProduction, "600");
        type(sample, R.id.editPlantNum, "20");
        type(sample, R.id.editfarmerName, "王大壮");
        // A seven-digit phone number is refused on submit; the eleven-digit number typed next is
        // accepted.
        type(sample, R.id.editfarmerTel, "1380000");
        sample.findViewById(R.id.btnSubmit).performClick();
        toast("请输入正确的电话号码");
        type(sample, R.id.editfarmerTel, "13800000009");

        sample.findViewById(R.id.btnRegion).performClick();
        Intent toRegion = shadowOf(sample).getNextStartedActivityForResult().intent;
        SelectRegionActivity regions = Robolectric.buildActivity(SelectRegionActivity.class, toRegion).setup().get();
        // Province, city and county pages are tapped in that order, each at its first row and each
        // after its page has loaded.
        region(regions, com.norlania.marketing.widget.select_region.ProvinceFragment.class, 0);
        region(regions, com.norlania.marketing.widget.select_region.CityFragment.class, 0);
        region(regions, com.norlania.marketing.widget.select_region.CountryFragment.class, 0);
        shadowOf(sample).receiveResult(toRegion, shadowOf(regions).getResultCode(), shadowOf(regions).getResultIntent());
        pick(sample, R.id.btnTown, SelectBelongTownActivity.class, 1, 2);
        pick(sample, R.id.btnVillage, SelectBelongVillageActivity.class, 0, 2);

        // A real 40x30 PNG is written to the cache directory so the photo path points at a
        // readable image.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "field.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia shot = new LocalMedia();
        shot.setRealPath(photo.getPath());
        // the camera hands the photo back as PictureSelector returns it
        shadowOf(sample).callOnActivityResult(BaseAppActivity.REQUEST_CODE_CAMERA, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(List.of(shot))));
        // The photo reaches the adapter asynchronously; submitting before its path appears would
        // send the sample without a photo.
        Session.waitUntil(() -> sample._adapter.getPaths().size() == 1);
        sample.findViewById(R.id.btnSubmit).performClick();
        // The sample form must end with RESULT_OK before its intent is passed to the order form.
        assertEquals(Activity.RESULT_OK, shadowOf(sample).getResultCode());
        shadowOf(form).receiveResult(toSample, Activity.RESULT_OK, shadowOf(sample).getResultIntent());

        // The order form must now list one sample before it is submitted.
        Session.rows(form, R.id.list, 1);
        form.findViewById(R.id.btnSubmit).performClick();
        Session.waitUntil(form::isFinishing);
        // The saved order must be in status 1 and carry the dealer's name, and its sample the
        // scanned number, the county's region id, the checked index and an uploaded photo URL
        // instead of the device path.
        JsonObject saved = StandInServer.store().find("soil_order", "orderNo", orderNo);
        assertEquals("1", saved.get("orderStatusValue").getAsString());
        assertEquals("兰山农资经销部", saved.get("kjDealerName").getAsString());
        JsonObject kept = saved.getAsJsonArray("kjLinkOrderSampleList").get(0).getAsJsonObject();
        assertEquals("ZT0001", kept.get("sampleNo").getAsString());
        assertEquals("371302", kept.get("regionId").getAsString());
        assertEquals("有机质", kept.getAsJsonArray("kjSampleJczblist").get(0).getAsJsonObject().get("name").getAsString());
        assertEquals(true, kept.get("photo").getAsString().startsWith("http://127.0.0.1"));
    }
}
