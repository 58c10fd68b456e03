/*
 * Drives the offline draft album, OutLineHomeActivity opened with the home extra set. The first
 * test places the device at a fix and waits for the title to report GPS success. It then adds a
 * photo through the picker's camera result, checks one OutlineImageItem row in LitePal and two
 * grid cells, and finally ticks and deletes the photo. The second test closes an album whose fix
 * failed and checks that a later fix leaves its title unchanged. LocationBDUtil's static instance
 * is cleared before each test.
 */
package com.norlania.marketing.account;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.norlania.marketing.R;
import com.norlania.marketing.models.OutlineImageItem;
import com.norlania.marketing.outline.OutLineHomeActivity;
import com.norlania.marketing.testing.Session;
import com.norlania.marketing.util.LocationBDUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Offline, the draft album takes photos stamped with the GPS fix, keeps them on the device and deletes the ticked ones. */
@RunWith(RobolectricTestRunner.class)
public class OfflinePhotosTest {
    @Before
    public void setUp() {
        ReflectionHelpers.setStaticField(LocationBDUtil.class, "instance", null); // the location client of an earlier test's app
    }

    @Test
    public void takesAPhotoWithTheFixAndDeletesTheTickedOne() throws Exception {
        // The fix is set before the album is built, so its location request can succeed and the
        // title can show success.
        Session.placeAt(118.35, 35.06);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        OutLineHomeActivity album = Robolectric.buildActivity(OutLineHomeActivity.class,
                new Intent().putExtra("home", true)).setup().get();
        Session.waitUntil(() -> "草稿图片(GPS定位成功)".equals(((TextView) album.findViewById(R.id.title)).getText().toString()));

        // the picker ignores an open within 800 ms of the last one, kept from earlier tests
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        GridView grid = album.findViewById(R.id.grid);
        // Cell 0 is the add cell: clicking it starts the picker for a result, and that request is
        // captured so it can be answered.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.item).performClick();
        Intent camera = shadowOf(album).getNextStartedActivityForResult().intent;
        LocalMedia photo = new LocalMedia();
        photo.setCompressPath("/sdcard/DCIM/draft1.jpg");
        List<LocalMedia> taken = new ArrayList<>();
        taken.add(photo);
        // Only the compress path is set on the returned media, and that path is what the album is
        // expected to store.
        shadowOf(album).receiveResult(camera, android.app.Activity.RESULT_OK, PictureSelector.putIntentResult(taken));

        List<OutlineImageItem> saved = DataSupport.findAll(OutlineImageItem.class);
        assertEquals(1, saved.size());
        assertEquals("/sdcard/DCIM/draft1.jpg", saved.get(0).getPath());
        // Two cells means the add cell plus the one photo, so the photo sits at index 1.
        assertEquals(2, grid.getAdapter().getCount());

        grid.getAdapter().getView(1, null, grid).findViewById(R.id.check).performClick();
        // btn_right removes the ticked photo both from the database and from the grid.
        album.findViewById(R.id.btn_right).performClick();
        assertTrue(DataSupport.findAll(OutlineImageItem.class).isEmpty());
        assertEquals(1, grid.getAdapter().getCount());
    }

    @Test
    public void anAlbumClosedWhileTheFixFailsLocatesNoMore() throws Exception {
        ActivityController<OutLineHomeActivity> album = Robolectric.buildActivity(OutLineHomeActivity.class,
                new Intent().putExtra("home", true)).setup();
        TextView title = album.get().findViewById(R.id.title);
        Session.waitUntil(() -> "草稿图片(GPS定位失败)".equals(title.getText().toString()));
        // The activity is destroyed while it shows the failure, so a retry still pending after
        // this must not reach the closed screen.
        album.pause().stop().destroy();

        Session.placeAt(118.35, 35.06);
        Thread.sleep(5500); // the album tries again 5 s after a failure
        // Idling the main looper runs anything posted during the sleep. The title still shows the
        // failure, so no retry updated the closed album.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("草稿图片(GPS定位失败)", title.getText().toString());
    }
}
