/*
 * Builds the simple visit viewer straight from intent extras, with no server or login. The extras
 * are a time, a name, a note, null voice fields and a comma-separated photos string. The test
 * checks the texts and that the voice and with-farmers layouts are GONE. It then checks that
 * clicking a photo starts ImageDisplayActivity with every photo URL in its images list.
 */
package com.norlania.marketing.pickers;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.bigtotoro.ImageDisplayActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.VisitInfoSimpleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The visit viewer shows the record its list hands it; a photo opens the image viewer on all of them. */
@RunWith(RobolectricTestRunner.class)
public class VisitViewerTest {
    @Test
    public void showsTheVisit_aPhotoOpensTheImages_noVoiceNoPlayer() {
        // as the dealer visit list opens it for a visit without a voice note
        VisitInfoSimpleActivity viewer = Robolectric.buildActivity(VisitInfoSimpleActivity.class, new Intent()
                .putExtra("time", "2026-03-02 09:30:00").putExtra("name", "李四").putExtra("tip", "补货两吨")
                .putExtra("voice", (String) null).putExtra("voiceLength", (String) null)
                .putExtra("photos", "http://127.0.0.1/a.jpg,http://127.0.0.1/b.jpg")).setup().get();

        // Name and note are shown exactly as passed in the extras.
        assertEquals("李四", ((TextView) viewer.findViewById(R.id.username)).getText().toString());
        assertEquals("补货两吨", ((TextView) viewer.findViewById(R.id.tip)).getText().toString());
        // voice and voiceLength were passed as null, and the voice layout is expected to be
        // hidden.
        assertEquals(View.GONE, viewer.findViewById(R.id.layout_voice).getVisibility());
        assertEquals(View.GONE, viewer.findViewById(R.id.ll_with_farmers).getVisibility());

        GridView photos = viewer.findViewById(R.id.grid);
        // Clicks position 1 with a freshly made item view. The started intent still carries both
        // URLs, split in order from the one photos extra.
        photos.performItemClick(photos.getAdapter().getView(1, null, photos), 1, 1);
        // Robolectric records the started intent rather than opening the image viewer.
        Intent opened = shadowOf(viewer).getNextStartedActivity();
        assertEquals(ImageDisplayActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(Arrays.asList("http://127.0.0.1/a.jpg", "http://127.0.0.1/b.jpg"), opened.getStringArrayListExtra("images"));
    }
}
