package com.norlania.marketing.farmtechmeeting;

import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norlania.marketing.R;
import com.norlania.marketing.SelectBelongDistributorActivity;
import com.norlania.marketing.SelectDataDictionaryActivity;
import com.norlania.marketing.ad_goods.Screens;
import com.norlania.marketing.testing.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A meeting is registered with its on-site photos, at the server's time, and shows in my meetings. */
@RunWith(RobolectricTestRunner.class)
public class RegisterMeetingTest {
    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        Session.logIn("10000001", "zs123456");
        // Photos.placeAt takes longitude first, then latitude.
        Photos.placeAt(118.35, 35.06);
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void registeredWithPhotos_thenListed() throws Exception {
        ActivityController<MyFarmTechMeetingActivity> list = Robolectric.buildActivity(MyFarmTechMeetingActivity.class).setup();
        // No meetings are seeded, so the list starts with zero rows.
        Session.rows(list.get(), R.id.list, 0);
        list.get().findViewById(R.id.btn_add).performClick();
        // The form is reached for a result. Its intent builds the form and later carries the
        // form's result back to the list.
        ShadowActivity.IntentForResult asked = shadowOf(list.get()).getNextStartedActivityForResult();
        AddFarmTechMeetingActivity form = Robolectric.buildActivity(AddFarmTechMeetingActivity.class, asked.intent).setup().get();
        TextView date = form.findViewById(R.id.txtMeetingDate);
        // The date field fills in after the form starts. 19 characters is the length of the
        // yyyy-MM-dd HH:mm:ss form used for holdTime, and this shown value is later expected
        // unchanged in the saved row.
        Session.waitUntil(() -> date.getText().length() == 19);

        form.findViewById(R.id.submit).performClick();
        // Each submit reports only the first missing field, and the type comes first.
        assertEquals("请选择农技会类型", ShadowToast.getTextOfLatestToast());
        Screens.pick(form, R.id.btnFarmTechMeetingType, SelectDataDictionaryActivity.class, 4, 3, false);
        Screens.pick(form, R.id.btnDistributor, SelectBelongDistributorActivity.class, 2, 0, true);
        ((TextView) form.findViewById(R.id.editFarmTechMeetingName)).setText("兰山店员培训会");
        form.findViewById(R.id.submit).performClick();
        // Once type, dealer and name are set, the address is the next field checked.
        assertEquals("请输入会议召开地点", ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.editMeetingAddress)).setText("兰山农资经销部会议室");
        form.findViewById(R.id.submit).performClick();
        // Photos are checked after the text fields, so with none taken the on-site photo message
        // comes up.
        assertEquals("请上传现场拍照(包括所有参与人员)", ShadowToast.getTextOfLatestToast());

        // Each of the two grids gets one photo. The saved row then has both personPhoto and
        // livePhoto pointing under /files/.
        Photos.take(form, form.findViewById(R.id.images0));
        Photos.take(form, form.findViewById(R.id.images1));
        form.findViewById(R.id.submit).performClick();
        // Saving is asynchronous, so the stored row is read only after the form finishes itself.
        Session.waitUntil(form::isFinishing);

        JsonObject saved = StandInServer.store().all("techconference").get(0);
        // The type picked on the dictionary screen is stored by its value, 8, not by its name.
        assertEquals("8", saved.get("techconferenceType").getAsString());
        assertEquals("d1", saved.get("kjDealer").getAsString());
        assertEquals(date.getText().toString(), saved.get("holdTime").getAsString());
        // For this user, managerFlag is stored as 否.
        assertEquals("否", saved.get("managerFlag").getAsString());
        assertTrue(saved.get("personPhoto").getAsString().contains("/files/"));
        assertTrue(saved.get("livePhoto").getAsString().contains("/files/"));

        // The list receives the form's result code as a new activity result. Afterwards it shows
        // one row, the new meeting.
        shadowOf(list.get()).receiveResult(asked.intent, shadowOf(form).getResultCode(), null);
        Session.rows(list.get(), R.id.list, 1);
        // The row shows the type by name, 店员培训会, for the stored value 8.
        assertEquals("店员培训会", ((TextView) Session.row(list.get().findViewById(R.id.list), 0)
                .findViewById(R.id.txtFarmTechMeetingType)).getText().toString());
    }

    @Test
    public void chatGroupMeeting_takesItsScreenshots() throws Exception {
        // Adds a crm_techconference_type entry with value 12, so the type picker has one more
        // choice than in the first test.
        StandInServer.store().add("dict", JsonParser.parseString("{type:'crm_techconference_type',key:'服务群',value:'12',name:'服务群',sort:50}").getAsJsonObject());
        // The form is built on its own, since only the stored row is checked here.
        AddFarmTechMeetingActivity form = Robolectric.buildActivity(AddFarmTechMeetingActivity.class).setup().get();
        Session.waitUntil(() -> ((TextView) form.findViewById(R.id.txtMeetingDate)).getText().length() == 19);
        Screens.pick(form, R.id.btnFarmTechMeetingType, SelectDataDictionaryActivity.class, 5, 4, false);
        Screens.pick(form, R.id.btnDistributor, SelectBelongDistributorActivity.class, 2, 0, true);
        ((TextView) form.findViewById(R.id.editFarmTechMeetingName)).setText("兰山服务群会");
        ((TextView) form.findViewById(R.id.editGroupName)).setText("兰山种植服务群");
        form.findViewById(R.id.submit).performClick();
        // With the chat-group type and the group name set, the missing screenshot is what the form
        // reports.
        assertEquals("请上传微信群截图", ShadowToast.getTextOfLatestToast());

        Photos.take(form, form.findViewById(R.id.images_wechat));
        form.findViewById(R.id.submit).performClick();
        // One screenshot and no on-site photos are enough for this type to save.
        Session.waitUntil(form::isFinishing);
        JsonObject saved = StandInServer.store().all("techconference").get(0);
        assertEquals("12", saved.get("techconferenceType").getAsString());
        // The screenshot's upload is stored under wxPhoto.
        assertTrue(saved.get("wxPhoto").getAsString().contains("/files/"));
    }
}
