/*
 * Follows one visit to a large grower from the grower list through both pages of the visit screen.
 * The basic-info fragment loads the profile, refreshes the location and saves a changed phone
 * number. The visit-record fragment is then submitted three times, showing two required fields
 * before the save goes through. The grower seeded in setUp gives the list its one row, and the
 * position set through Session.at and Photos.placeAt is what the shown location and stored
 * coordinate are checked against. Afterwards the store is read for the visit record and the
 * grower's updated counters.
 */
package com.norlania.marketing.large_grower;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.bigtotoro.image_picker.ImagePickerAdapter;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.norlania.marketing.R;
import com.norlania.marketing.farmtechmeeting.Photos;
import com.norlania.marketing.large_grower.fragment.VisitBasicInfo;
import com.norlania.marketing.large_grower.fragment.VisitRecard2;
import com.norlania.marketing.testing.Places;
import com.norlania.marketing.testing.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import standin.server.StandInServer;

import static com.norlania.marketing.model_field.ModelFieldCheckTest.fragment;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A large grower visited from the grower list: its profile as found is saved, then the visit with its photos is stored on it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Places.class)
public class LargeGrowerVisitTest {
    /**
     * Store id of the grower seeded in setUp; the saved profile and the visit record are both
     * looked up by it.
     */
    private String id;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        Session.logIn("10000001", "zs123456");
        JsonObject grower = new JsonObject();
        // Name and value pairs copied into the grower record; validVisitNum starts at 2, so the
        // later check for 3 shows the valid visit added one.
        String[][] fields = {{"bigfarmersType", "1"}, {"bigfarmersPerson", "周八"}, {"bigfarmersTel", "13700000008"}, {"sex", "1"},
                {"kjDealer", "d2"}, {"kjDealerId", "300002"}, {"kjDealerName", "红旗区丰收农资"}, {"kjRegion", "410702"},
                {"kjTowninfo", "410702001"}, {"plantNum", "300"}, {"plantCover", "小麦"}, {"brand", "c1"}, {"brandValue", "c1"},
                {"requirementNum", "50"}, {"businessMaster", "10000001"}, {"validVisitNum", "2"}};
        for (String[] f : fields) {
            grower.addProperty(f[0], f[1]);
        }
        id = StandInServer.store().add("bigfarmers", grower).get("id").getAsString();
        // Session.at takes latitude first and Photos.placeAt takes longitude first, but both name
        // the same point, which the stored visitCoordinate later shows as "118.36,35.07".
        Session.at(35.07, 118.36, "山东省临沂市兰山区白沙埠镇");
        Photos.placeAt(118.36, 35.07);
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void theProfileIsSaved_thenTheVisitWithItsPhotosIsStored() throws Exception {
        LargeGrowerListActivity list = Robolectric.buildActivity(LargeGrowerListActivity.class).setup().get();
        // The list must hold exactly the seeded grower; its visit button may start the visit
        // screen after the click returns, so the test waits for the intent before taking it.
        Session.row(Session.rows(list, R.id.list, 1), 0).findViewById(R.id.btn_large_visit).performClick();
        Session.waitUntil(() -> shadowOf(list).peekNextStartedActivity() != null);
        LargeGrowerVisitActivity visit = Robolectric.buildActivity(LargeGrowerVisitActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();

        // fragment finds the basic-info page among the attached fragments; the phone field is
        // awaited because the profile loads after setup.
        VisitBasicInfo info = fragment(visit, VisitBasicInfo.class);
        View basic = info.getView();
        EditText phone = basic.findViewById(R.id.editPhone);
        Session.waitUntil(() -> "13700000008".contentEquals(phone.getText()));
        assertEquals("周八", ((TextView) basic.findViewById(R.id.editName)).getText().toString());
        // The save is only tried once checkLatLonAddress returns true, so the location refresh
        // started here has finished first.
        basic.findViewById(R.id.txtUpdateLocation).performClick();
        Session.waitUntil(info::checkLatLonAddress);
        phone.setText("13700000009");
        basic.findViewById(R.id.btnSubmit).performClick();
        // After the success toast, the store must hold the edited phone number in place of the
        // seeded one.
        Session.toast("保存成功");
        assertEquals("13700000009", StandInServer.store().get("bigfarmers", id).get("bigfarmersTel").getAsString());

        // Moving the pager to its second page brings up the visit-record fragment, whose location
        // label fills in with the address given to Session.at.
        visit.viewPager.setCurrentItem(1);
        View record = fragment(visit, VisitRecard2.class).getView();
        Session.waitUntil(() -> "山东省临沂市兰山区白沙埠镇".contentEquals(((TextView) record.findViewById(R.id.txtLocation)).getText()));
        // Submitting with an empty summary is refused with a toast before anything else is
        // checked.
        record.findViewById(R.id.btnSubmit).performClick();
        assertEquals("请输入拜访小结", Session.toast());
        ((EditText) record.findViewById(R.id.editVisitRecard)).setText("看了麦田，下月追肥");
        // Photos.take adds one visit photo to the images grid; the stored visitPhoto later holds
        // exactly one path.
        Photos.take(visit, record.findViewById(R.id.images));
        record.findViewById(R.id.radio_is_valid).performClick();
        record.findViewById(R.id.btnSubmit).performClick();
        // With a summary and a visit photo in place, the next refusal is about the photo with the
        // grower.
        assertEquals("与种植大户合影不能为空", Session.toast());
        // withGrower fills the separate one-photo grid and waits on the fragment's adapter1 until
        // it holds one path.
        withGrower(visit, record.findViewById(R.id.images_with_farmers), fragment(visit, VisitRecard2.class).adapter1);
        record.findViewById(R.id.radio_is_upload).performClick();
        record.findViewById(R.id.btnSubmit).performClick();
        // The screen finishing marks the end of the save, so the store can be read straight after.
        Session.waitUntil(visit::isFinishing);

        // where returns this grower's visit records, and the first is the one just made.
        JsonObject stored = StandInServer.store().where("bigfarmers_visit", "bigfarmersId", id).get(0);
        assertEquals("看了麦田，下月追肥", stored.get("visitTip").getAsString());
        assertEquals("118.36,35.07", stored.get("visitCoordinate").getAsString());
        assertEquals("1", stored.get("isValid").getAsString());
        // Both photo fields are comma-joined path lists, so splitting each gives one entry.
        assertEquals(1, stored.get("visitPhoto").getAsString().split(",").length);
        assertEquals(1, stored.get("bigfarmersPhoto").getAsString().split(",").length);
        JsonObject grower = StandInServer.store().get("bigfarmers", id);
        // The grower's counters moved: one visit in all, and validVisitNum up by one from the
        // seeded 2.
        assertEquals("1", grower.get("visitTimes").getAsString());
        assertEquals("3", grower.get("validVisitNum").getAsString());
        assertEquals("待审核", grower.get("statusName").getAsString());
    }

    /** Photos.take for the one-photo grid (its add cell goes once the photo is in): the photo with the grower, as the camera hands it back. */
    private static void withGrower(Activity screen, GridView grid, ImagePickerAdapter<?> photos) throws Exception {
        Thread.sleep(810); // the picker ignores a call within 800 ms of the last
        // A tap on the first cell of the empty grid opens a chooser dialog, and its first item
        // starts the camera for a result.
        grid.performItemClick(null, 0, 0);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // The camera request is kept so the result can be delivered against it.
        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        // A real 64 by 48 PNG is written, so whatever reads the file finds an image.
        File picture = File.createTempFile("photo", ".png");
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", picture);
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setCompressPath(picture.getPath());
        // One LocalMedia with its path and compress path both on the file comes back, wrapped the
        // way PictureSelector packs its results.
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        Session.waitUntil(() -> photos.getPaths().size() == 1);
        // The second pause keeps any later grid tap out of the same 800 ms window.
        Thread.sleep(810);
    }
}
