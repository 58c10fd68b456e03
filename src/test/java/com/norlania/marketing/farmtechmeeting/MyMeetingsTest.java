package com.norlania.marketing.farmtechmeeting;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norlania.marketing.R;
import com.norlania.marketing.ad_goods.Screens;
import com.norlania.marketing.data_monitor.DataMonitorWebActivity;
import com.norlania.marketing.testing.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My meetings are listed, searched and filtered; a meeting opens with its photos, its sign-in code and its sign-in list. */
@RunWith(RobolectricTestRunner.class)
public class MyMeetingsTest {
    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        Session.logIn("10000001", "zs123456");
        // m1 belongs to another user, has type 1, 35 attendees and an order quantity of 12. It is
        // the only row whose texts contain 兰山, so the search below narrows the list to it.
        meeting("{id:'m1',techconferenceName:'兰山小麦农民会',techconferenceType:'1',techconferenceTypeName:'农民会',kjDealer:'d1',"
                + "kjDealerName:'兰山农资经销部',techconferenceAddress:'白沙埠村委',holdTime:'2026-03-01 09:00:00',personNum:'35',orderNum:'12',"
                + "status:'1',statusValue:'已召开',officeId:'1011-101',createBy:'10000002',personPhoto:'/files/p1.png'}");
        // m2 belongs to the logged-in user and has type 2 (观摩会), 12 attendees, status 待召开 and a
        // later hold time than m1. It is the only row that passes the filter below.
        meeting("{id:'m2',techconferenceName:'河东玉米观摩会',techconferenceType:'2',techconferenceTypeName:'观摩会',kjDealer:'d2',"
                + "kjDealerName:'河东农资',techconferenceAddress:'汤头村',holdTime:'2026-03-05 09:00:00',personNum:'12',"
                + "status:'0',statusValue:'待召开',officeId:'1011-102',createBy:'10000001'}");
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void listedSearchedFiltered_openedWithItsCodeAndSignInList() throws Exception {
        MyFarmTechMeetingActivity meetings = Robolectric.buildActivity(MyFarmTechMeetingActivity.class).setup().get();
        ListView list = Session.rows(meetings, R.id.list, 2);
        // The total count arrives as a toast once the list loads, so 2 rows give 共2条.
        assertEquals("共2条", ShadowToast.getTextOfLatestToast());
        // Row 0 is m2, the meeting that is held later.
        assertEquals("河东玉米观摩会", text(Session.row(list, 0), R.id.txtFarmTechMeetingName));

        ((TextView) meetings.findViewById(R.id.content)).setText("兰山");
        meetings.findViewById(R.id.btn_search).performClick();
        Session.rows(meetings, R.id.list, 1);
        // m1's orderNum of 12 is shown with the unit appended, as 12吨.
        assertEquals("12吨", text(Session.row(list, 0), R.id.txtOrderQuantity));
        ((TextView) meetings.findViewById(R.id.content)).setText("");
        // Clearing the keyword and searching again brings both rows back, so the filter starts
        // from the full list.
        meetings.findViewById(R.id.btn_search).performClick();
        Session.rows(meetings, R.id.list, 2);

        // by organisation: meetings of type 观摩会 with at least 10 attendees
        meetings.findViewById(R.id.btn_filter).performClick();
        // The filter is reached for a result, and the same intent builds the filter screen so that
        // it answers this request.
        ShadowActivity.IntentForResult asked = shadowOf(meetings).getNextStartedActivityForResult();
        FarmTechMeetingFilterActivity filter = Robolectric.buildActivity(FarmTechMeetingFilterActivity.class, asked.intent).setup().get();
        filter.findViewById(R.id.type2).performClick();
        filter.findViewById(R.id.btnType).performClick();
        Screens.option(1);
        ((TextView) filter.findViewById(R.id.editMinNumberOfPeople)).setText("10");
        filter.findViewById(R.id.btnSave).performClick();
        Screens.back(meetings, asked, filter);
        Session.rows(meetings, R.id.list, 1);
        // m1 fails on its type 1, while m2 passes with type 2 and 12 ≥ 10 attendees. The one row
        // left therefore shows m2's statusValue.
        assertEquals("待召开", text(Session.row(list, 0), R.id.tv_status));

        Session.row(list, 0).findViewById(R.id.btn_ercode).performClick();
        // The sign-in code is drawn into an ImageView in the latest dialog, and a set drawable
        // shows that it was rendered.
        ImageView code = ShadowDialog.getLatestDialog().findViewById(R.id.etEditText);
        assertNotNull(code.getDrawable());

        Session.row(list, 0).findViewById(R.id.btn_check).performClick();
        Intent signIns = shadowOf(meetings).getNextStartedActivity();
        assertEquals(DataMonitorWebActivity.class.getName(), signIns.getComponent().getClassName());
        // The sign-in list is a web page whose address carries the meeting id, here m2, as the
        // kjTechconference parameter.
        assertTrue(signIns.getStringExtra("loadUrl").endsWith("/techconference/sign/detail?kjTechconference=m2"));

        Session.row(list, 0).findViewById(R.id.parentLay).performClick();
        FarmTechMeetingInfoActivity info = Screens.opened(meetings, FarmTechMeetingInfoActivity.class);
        // The detail screen fills its fields after it opens, so the test polls for the name before
        // reading the address.
        Session.waitUntil(() -> "河东玉米观摩会".equals(((TextView) info.findViewById(R.id.txtFarmTechMeetingName)).getText().toString()));
        assertEquals("汤头村", ((TextView) info.findViewById(R.id.txtMeetingAddress)).getText().toString());
    }

    /**
     * Gson's parseString accepts this lenient form with single quotes and unquoted keys. The
     * object is stored in the server's techconference collection.
     */
    private static void meeting(String json) {
        JsonObject row = JsonParser.parseString(json).getAsJsonObject();
        StandInServer.store().add("techconference", row);
    }

    /**
     * Reads the text of the TextView with this id inside a row. If the id names another kind of
     * view, the cast fails.
     */
    private static String text(android.view.View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
