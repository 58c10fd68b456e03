/*
 * Robolectric tests for adding the fertilizer order to a meeting from MyFarmTechMeetingActivity.
 * setUp logs in and adds a meeting held two hours ago, created by the same user. The first test
 * fills the order form through its validation steps: person count first, then the order photo. It
 * checks that the stored meeting is updated and the list row refreshes once a result is returned.
 * The second test checks both refusals, one for a meeting made by another user and one for a
 * meeting held more than 48 hours ago. add builds the stored meetings with a holdTime relative to
 * now.
 */
package com.norlania.marketing.farmtechmeeting;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norlania.marketing.R;
import com.norlania.marketing.testing.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The fertilizer ordered at my meeting is recorded with its order photo; late or foreign meetings refuse it. */
@RunWith(RobolectricTestRunner.class)
public class MeetingOrderTest {
    /**
     * The meeting added in setUp, read after the form is submitted.
     */
    private JsonObject meeting;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        Session.logIn("10000001", "zs123456");
        Photos.placeAt(118.35, 35.06);
        // The creator matches the logged-in user, and the meeting was held 2 hours ago, inside the
        // 48-hour window.
        meeting = add("m1", "10000001", 2);
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void orderIsRecorded_theMeetingIsHeldAndAwaitsReview() throws Exception {
        MyFarmTechMeetingActivity meetings = Robolectric.buildActivity(MyFarmTechMeetingActivity.class).setup().get();
        ListView list = Session.rows(meetings, R.id.list, 1);
        Session.row(list, 0).findViewById(R.id.btn_addorder).performClick();
        // The add-order button must start the fertilizer form for a result. That request is reused
        // to build the form and to answer it.
        ShadowActivity.IntentForResult asked = Session.startedForResult(meetings, FarmTechMeetingAddFertilizerFormActivity.class);
        FarmTechMeetingAddFertilizerFormActivity form = Robolectric.buildActivity(FarmTechMeetingAddFertilizerFormActivity.class, asked.intent).setup().get();
        assertEquals("店员培训会", ((TextView) form.findViewById(R.id.txtFarmTechMeetingType)).getText().toString());

        // Validation runs in order: a missing person count is reported first, then a missing order
        // photo.
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入参会人数", ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.editPersonNum)).setText("40");
        ((TextView) form.findViewById(R.id.editOrderQuantity)).setText("15.5");
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals("请上传订货明细", ShadowToast.getTextOfLatestToast());
        // Attaches a photo to the images1 picker, which is where the order photo comes from.
        Photos.take(form, form.findViewById(R.id.images1));
        form.findViewById(R.id.btn_submit).performClick();
        Session.waitUntil(form::isFinishing);

        assertEquals("40", meeting.get("personNum").getAsString());
        assertEquals("15.5", meeting.get("orderNum").getAsString());
        assertTrue(meeting.get("orderPhoto").getAsString().contains("/files/"));
        // After the order the meeting awaits review again, with approveStatus "0".
        assertEquals("0", meeting.get("approveStatus").getAsString());

        // Returning RESULT_OK makes the list reload. The row then shows 15.5 with its ton suffix
        // and the held status.
        shadowOf(meetings).receiveResult(asked.intent, Activity.RESULT_OK, null);
        Session.waitUntil(() -> "15.5吨".equals(((TextView) Session.row(list, 0).findViewById(R.id.txtOrderQuantity)).getText().toString()));
        assertEquals("已召开", ((TextView) Session.row(list, 0).findViewById(R.id.tv_status)).getText().toString());
    }

    @Test
    public void onlyTheCreatorAddsAnOrder_andOnlyWithin48Hours() throws Exception {
        // Replaces m1 with m2, the user's own meeting held 50 hours ago, and m3, another user's
        // meeting held 1 hour ago.
        StandInServer.store().remove("techconference", "m1");
        add("m2", "10000001", 50);
        add("m3", "10000002", 1);
        MyFarmTechMeetingActivity meetings = Robolectric.buildActivity(MyFarmTechMeetingActivity.class).setup().get();
        ListView list = Session.rows(meetings, R.id.list, 2);
        // Going by the toasts, row 0 is m3, refused because this user did not create it.
        Session.row(list, 0).findViewById(R.id.btn_addorder).performClick();
        assertEquals("只能由创建人添加订肥数据", ShadowToast.getTextOfLatestToast());
        Session.row(list, 1).findViewById(R.id.btn_addorder).performClick();
        // Row 1 is m2, refused for being older than 48 hours. This refusal arrives asynchronously,
        // so the test waits for it.
        Session.waitUntil(() -> "超过48小时，不允许添加订肥信息".equals(ShadowToast.getTextOfLatestToast()));
        // Neither refusal starts the order form.
        assertNull(shadowOf(meetings).peekNextStartedActivityForResult());
    }

    /** A meeting of type 店员培训会 that createBy held hoursAgo. */
    private static JsonObject add(String id, String createBy, int hoursAgo) {
        // The L makes the product a long: 50 hours is 180,000,000 ms. Without it, an int would
        // overflow past about 596 hours. The time is formatted in the default time zone.
        String held = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - hoursAgo * 3600_000L));
        return StandInServer.store().add("techconference", JsonParser.parseString("{id:'" + id + "',techconferenceName:'会" + id
                + "',techconferenceType:'8',techconferenceTypeName:'店员培训会',kjDealer:'d1',kjDealerName:'兰山农资经销部',holdTime:'" + held
                + "',status:'0',statusValue:'待召开',officeId:'1011-101',createBy:'" + createBy + "'}").getAsJsonObject());
    }
}
