/*
 * Fills in the add-demonstration-field form through its picker screens, shows that the form
 * refuses to save without a business director and without a sign-board photo, then checks the
 * stored record and the field list. pick is the shared path for every picker. It taps the form's
 * control and builds the picker from the intent the form started for a result. It then chooses a
 * row by its visible text, confirms if the picker has a confirm button, and feeds the picker's
 * result code and intent back to the form. at and contains find that row by searching each row's
 * view tree for the text.
 */
package com.norlania.marketing.model_field;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.SelectBelongDistributorActivity;
import com.norlania.marketing.SelectBelongTownActivity;
import com.norlania.marketing.SelectBusinessDirectorActivity;
import com.norlania.marketing.SelectDataDictionaryActivity;
import com.norlania.marketing.SelectDealerCityActivity;
import com.norlania.marketing.SelectMatchEqActivity;
import com.norlania.marketing.terminal_dealer.AddCropCoverActivity;
import com.norlania.marketing.testing.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A demonstration field filled in through its pickers and a sign-board photo is saved and then listed. */
@RunWith(RobolectricTestRunner.class)
public class AddModelFieldTest {
    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        Session.logIn("10000001", "zs123456");
        // Fixes the device position before the form opens.
        Session.placeAt(118.35, 35.07);
        // the dealer's sales brand as the dealer record names it
        StandInServer.store().get("dealer", "d1").addProperty("dealerTypeValue", "示例丰");
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void aFieldFilledInIsSaved_andListed() throws Exception {
        AddModelFieldActivity form = Robolectric.buildActivity(AddModelFieldActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.editModelFieldName)).setText("兰山花生对比田");
        pick(form, R.id.btnSelectModelFieldType, SelectDataDictionaryActivity.class, "对比田");
        form.findViewById(R.id.btnSubmit).performClick();
        // With only the name and type filled in, the first missing field reported is the business
        // director.
        assertEquals("请选择所属业务主任", Session.toast());
        pick(form, R.id.btnBelongSalesman, SelectBusinessDirectorActivity.class, "李四");
        pick(form, R.id.btnBelongDistributor, SelectBelongDistributorActivity.class, "兰山农资经销部");
        pick(form, R.id.btnBelongCounty, SelectDealerCityActivity.class, "兰山区");
        // A null text takes the first town row, whatever it shows.
        pick(form, R.id.btnBelongTown, SelectBelongTownActivity.class, null);
        pick(form, R.id.btnPlantCover, AddCropCoverActivity.class, "花生");
        // The chosen match is later stored with a "new|" prefix, as the plantMatch assertion
        // shows.
        pick(form, R.id.btnPlantMatch, SelectMatchEqActivity.class, "15-15-15");
        ((EditText) form.findViewById(R.id.editPlantNum)).setText("30");
        ((EditText) form.findViewById(R.id.editPerNum)).setText("40");
        form.findViewById(R.id.btnSubmit).performClick();
        // With every picker answered, the only refusal left is for the sign-board photo.
        assertEquals("请上传示范牌合影", Session.toast());

        // A real 40 by 30 PNG is written to the app cache, so the form gets an image file it can
        // read.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "board.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia shot = new LocalMedia();
        // Only the real path is set on this LocalMedia, unlike the camera results in the visit
        // tests.
        shot.setRealPath(photo.getPath());
        // the camera hands the photo back as PictureSelector returns it
        shadowOf(form).callOnActivityResult(BaseAppActivity.REQUEST_CODE_CAMERA, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(List.of(shot))));
        // The photo counts as added once the form's adapter holds one path.
        Session.waitUntil(() -> form._adapter.getPaths().size() == 1);
        ((RadioButton) form.findViewById(R.id.radio_OK)).setChecked(true);
        form.findViewById(R.id.btnSubmit).performClick();
        // The form finishing marks the end of the save before the store is read.
        Session.waitUntil(form::isFinishing);

        // The record is found by the typed name; the type picker's choice is stored as the code 1
        // rather than its label, and mobile holds the director's number as the picker supplied it.
        JsonObject saved = StandInServer.store().find("modelfield", "modelFieldName", "兰山花生对比田");
        assertEquals("d1", saved.get("kjDealer").getAsString());
        assertEquals("1", saved.get("modelFieldType").getAsString());
        assertEquals("花生", saved.get("plantCover").getAsString());
        assertEquals("new|15-15-15", saved.get("plantMatch").getAsString());
        assertEquals("13900000001", saved.get("mobile").getAsString());
        // The list must show one row, with the field name and the distributor picked above.
        ModelFieldListActivity list = Robolectric.buildActivity(ModelFieldListActivity.class).setup().get();
        android.view.View row = Session.row(Session.rows(list, R.id.list, 1), 0);
        assertEquals("兰山花生对比田", ((TextView) row.findViewById(R.id.txtModelFieldName)).getText().toString());
        assertEquals("兰山农资经销部", ((TextView) row.findViewById(R.id.txtDistributorName)).getText().toString());
    }

    /** Taps the control, ticks or taps the picker's row showing text (the first row for null), confirms and hands the answer back. */
    static void pick(Activity form, int control, Class<? extends Activity> type, String text) throws Exception {
        form.findViewById(control).performClick();
        // The form must start the picker for a result; that request is kept so the answer can be
        // delivered against it.
        Intent asked = shadowOf(form).getNextStartedActivityForResult().intent;
        Activity picker = Robolectric.buildActivity(type, asked).setup().get();
        ListView list = picker.findViewById(R.id.list);
        // Pickers load their rows after setup, so the wait runs until the list has rows and one of
        // them carries the text, or has any row when text is null.
        Session.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0 && at(list, text) >= 0);
        int row = at(list, text);
        android.view.View item = Session.row(list, row).findViewById(R.id.item);
        // Rows that contain an item view get the click there; rows without one get a list-item
        // tap.
        if (item != null) {
            item.performClick();
        } else {
            Session.tap(list, row);
        }
        // Two confirm ids are tried in turn, each only if the picker has not already finished from
        // the tap and the view exists, so a picker with neither returns on the tap alone.
        for (int confirm : new int[]{R.id.btn_submit, R.id.txt_complete}) {
            if (!picker.isFinishing() && picker.findViewById(confirm) != null) {
                picker.findViewById(confirm).performClick();
            }
        }
        // Whatever result code and intent the picker set go back to the form against the original
        // request.
        shadowOf(form).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /**
     * Returns the first row whose views contain text, 0 for null, and -1 when no row matches; e.g.
     * with three rows and null it returns 0, and with an absent text it returns -1 and the wait
     * keeps polling.
     */
    private static int at(ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (text == null || contains(Session.row(list, i), text)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Depth-first: a TextView whose text contains the string matches, and otherwise each child of
     * a ViewGroup is searched. A partial match counts, so "15-15-15" also finds a longer label
     * that holds it.
     */
    private static boolean contains(android.view.View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            if (contains(((android.view.ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
