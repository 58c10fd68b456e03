/*
 * Seeds a grower, two conferences and one link record in the StandInServer store, then opens the
 * grower's meeting-record list and follows its single row into the meeting detail screen. The link
 * record names the conference by id and the grower by phone number, and it carries one order line.
 * The second conference has no link, so the list must leave it out. The detail screen is built
 * from the intent the list fires, and its address and order row are awaited because they fill in
 * after setup.
 */
package com.norlania.marketing.large_grower;

import android.content.Intent;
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

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A large grower's meeting records: the factory-visit conferences a grower came to, and what it ordered at one. */
@RunWith(RobolectricTestRunner.class)
public class LargeGrowerMeetingsTest {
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
    public void listsTheGrowersConferencesAndOpensOneWithItsOrders() throws Exception {
        JsonObject grower = JsonParser.parseString("{\"bigfarmersPerson\":\"周八\",\"bigfarmersTel\":\"13900000077\"}").getAsJsonObject();
        // The store returns the added record with its generated id, which the list screen is later
        // given as mBigfarmerID.
        String id = StandInServer.store().add("bigfarmers", grower).get("id").getAsString();
        JsonObject conference = JsonParser.parseString("{\"conferenceAddress\":\"临沂工厂\",\"holdTime\":\"2026-03-10\","
                + "\"orderNum\":\"12\",\"personNum\":\"8\",\"materials\":[]}").getAsJsonObject();
        String meeting = StandInServer.store().add("visitconference", conference).get("id").getAsString();
        // This conference has no link to the grower, so the single-row list below shows that it is
        // filtered out.
        StandInServer.store().add("visitconference", JsonParser.parseString("{\"conferenceAddress\":\"新乡工厂\"}").getAsJsonObject());
        // The link record ties the first conference to the grower's phone number and holds one
        // order line of material and quantity, which becomes the detail screen's one row.
        StandInServer.store().add("visitconference_bigfarmer", JsonParser.parseString("{\"conferenceId\":\"" + meeting
                + "\",\"bigfarmersTel\":\"13900000077\",\"orders\":[{\"kjMaterial\":{\"materialCode\":\"100001\","
                + "\"materialName\":\"复合肥 15-15-15 50kg\"},\"orderNumber\":\"3\"}]}").getAsJsonObject());

        LargeGrowerMeetingRecordActivity records = Robolectric.buildActivity(LargeGrowerMeetingRecordActivity.class,
                new Intent().putExtra("mBigfarmerID", id)).setup().get();
        // Exactly one row is expected, matching the one linked conference; its text puts a label
        // in front of the address.
        ListView list = Session.rows(records, R.id.list, 1);
        assertEquals("会议地点：临沂工厂", ((TextView) Session.row(list, 0).findViewById(R.id.text1)).getText().toString());
        Session.tap(list, 0);
        Intent opened = shadowOf(records).getNextStartedActivity();
        // The detail activity is built from the exact intent the tap started, so any extras the
        // list put there reach it unchanged.
        LargrGrowerMeetingInfoActivity info = Robolectric.buildActivity(LargrGrowerMeetingInfoActivity.class, opened).setup().get();
        TextView address = info.findViewById(R.id.txtMeetingAddress);
        // The address arrives after setup, so the test waits for it instead of asserting straight
        // away.
        Session.waitUntil(() -> "临沂工厂".contentEquals(address.getText()));
        // One row, for the single order line in the link record.
        Session.rows(info, R.id.list, 1);
    }
}
