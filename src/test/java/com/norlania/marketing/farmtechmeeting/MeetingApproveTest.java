/*
 * Robolectric tests for approving a farm-tech meeting. setUp adds one meeting that awaits approval
 * and keeps the stored object in the meeting field. The tests read its approveStatus after each
 * action. The first test opens the review from the meeting tab of PerformanceListActivity, checks
 * the figures and the photo grid, and passes it with an opinion. It then shows that a second
 * decision is refused. The second test opens the review directly and rejects it with no opinion.
 * open builds the review activity and waits for its data to load.
 */
package com.norlania.marketing.farmtechmeeting;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import androidx.recyclerview.widget.RecyclerView;

import com.norlania.marketing.R;
import com.norlania.marketing.newcode.PerformanceListActivity;
import com.norlania.marketing.testing.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** From the meeting queue, an approver sees a meeting's performance with its photos and passes or rejects it once. */
@RunWith(RobolectricTestRunner.class)
public class MeetingApproveTest {
    /**
     * The meeting added in setUp. The tests read approveStatus from it after each decision.
     */
    private JsonObject meeting;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        Session.logIn("10000003", "ww123456");
        // approveStatus '0' puts the meeting in the review queue. The two comma-separated
        // personPhoto paths become the two cells of grid0.
        meeting = StandInServer.store().add("techconference", JsonParser.parseString("{id:'m1',applyId:'m1',techconferenceName:'兰山店员培训会',"
                + "techconferenceType:'8',techconferenceTypeName:'店员培训会',kjDealer:'d1',kjDealerName:'兰山农资经销部',techconferenceAddress:'会议室',"
                + "holdTime:'2026-03-01 09:00:00',personNum:'40',orderNum:'15.5',personPhoto:'/files/1,/files/2',livePhoto:'/files/3',"
                + "orderPhoto:'/files/4',status:'1',approveStatus:'0',approveStatusValue:'待审批',officeId:'1011-101',createBy:'10000002'}").getAsJsonObject());
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void queuedReviewShownWithPhotos_passed_thenNotAgain() throws Exception {
        // the meeting tab of the performance queues
        PerformanceListActivity host = Robolectric.buildActivity(PerformanceListActivity.class).setup().get();
        // Page 2 of the host's pager is the meeting tab. Its RecyclerView must show the single
        // queued meeting.
        RecyclerView list = Session.rows(Session.page(host, host.findViewById(R.id.viewPager), 2).requireView(), R.id.rvList, 1);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("待审批", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
        // Clicking the row starts FarmTechMeetingApproveActivity. The test checks the target class
        // and reuses that Intent.
        row.findViewById(R.id.parentLay).performClick();
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(FarmTechMeetingApproveActivity.class.getName(), opened.getComponent().getClassName());

        FarmTechMeetingApproveActivity review = open(opened);
        // personNum 40 and orderNum 15.5 are shown with their unit suffixes.
        assertEquals("40人", ((TextView) review.findViewById(R.id.txtNumberOfPeople)).getText().toString());
        assertEquals("15.5吨", ((TextView) review.findViewById(R.id.txtOrderQuantity)).getText().toString());
        assertEquals(2, ((GridView) review.findViewById(R.id.grid0)).getAdapter().getCount());
        ((TextView) review.findViewById(R.id.et_approve_content)).setText("材料齐全");
        review.findViewById(R.id.btn_pass).performClick();
        Session.waitUntil(review::isFinishing);
        // Passing sets approveStatus to "1" and writes the opinion to a techconference_log entry.
        assertEquals("1", meeting.get("approveStatus").getAsString());
        assertEquals("材料齐全", StandInServer.store().all("techconference_log").get(0).get("opinion").getAsString());

        // Reopens the same Intent after the decision. Reject is refused with the not-in-review
        // toast, and the status stays "1".
        FarmTechMeetingApproveActivity again = open(opened);
        again.findViewById(R.id.btn_reject).performClick();
        Session.waitUntil(() -> "该农技会不在审核中".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", meeting.get("approveStatus").getAsString());
    }

    @Test
    public void rejectedWithoutAnOpinion() throws Exception {
        // Opens with only the id extra. A reject without an opinion is accepted and sets
        // approveStatus to "-1".
        FarmTechMeetingApproveActivity review = open(new Intent().putExtra("id", "m1"));
        review.findViewById(R.id.btn_reject).performClick();
        Session.waitUntil(review::isFinishing);
        assertEquals("-1", meeting.get("approveStatus").getAsString());
    }

    /** The review opened with the apply id. */
    private static FarmTechMeetingApproveActivity open(Intent intent) throws Exception {
        // Waiting for the meeting name shows that the review data has loaded before any button is
        // pressed.
        FarmTechMeetingApproveActivity review = Robolectric.buildActivity(FarmTechMeetingApproveActivity.class, intent).setup().get();
        Session.waitUntil(() -> "兰山店员培训会".equals(((TextView) review.findViewById(R.id.txtFarmTechMeetingName)).getText().toString()));
        return review;
    }
}
