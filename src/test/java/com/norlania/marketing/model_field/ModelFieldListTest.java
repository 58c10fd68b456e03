/*
 * Checks the model-field list screen against StandInServer, whose store each test reads and writes
 * directly. Each test starts the server, logs in, sets a device position and seeds two fields. It
 * then drives ModelFieldListActivity through Robolectric. Each click only records the intent of
 * the screen it would start, so the test builds the next activity from that intent, or hands a
 * result back with receiveResult. The checks are on what the screens show and on what the
 * submitted visit leaves in the store. tearDown stops the server after every test.
 */
package com.norlania.marketing.model_field;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norlania.marketing.R;
import com.norlania.marketing.SelectDataDictionaryActivity;
import com.norlania.marketing.model_field.fragment.VisitRecard;
import com.norlania.marketing.testing.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import standin.server.StandInServer;

import static com.norlania.marketing.model_field.ModelFieldCheckTest.fragment;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The fields listed and searched, one opened with its visits; a field visited from its row. */
@RunWith(RobolectricTestRunner.class)
public class ModelFieldListTest {
    @Before
    public void setUp() throws Exception {
        // Started before anything touches StandInServer.store(), since the seeding below writes
        // into that store.
        StandInServer.start();
        Session.logIn("10000001", "zs123456");
        // Gives the device a position; the visit test waits for VisitRecard.lat to be set before
        // it submits the form.
        Session.placeAt(118.35, 35.07);
        // Two fields under different dealers, so the list starts with two rows and a search can
        // leave one.
        field("mf1", "d1", "兰山小麦示范田");
        field("mf2", "d2", "红旗玉米示范田");
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void aSearchNarrowsTheList_aFieldOpensWithItsVisits() throws Exception {
        JsonObject visit = new JsonObject();
        // The visit points at mf1 through kjModelfield, so it is expected in mf1's visit list and
        // nowhere else.
        visit.addProperty("kjModelfield", "mf1");
        visit.addProperty("visitTip", "苗情良好");
        StandInServer.store().add("modelfield_visit", visit);
        ModelFieldListActivity list = Robolectric.buildActivity(ModelFieldListActivity.class).setup().get();
        // Waiting for both rows first makes the single row at the next check the search's doing,
        // not a load still in progress.
        Session.rows(list, R.id.list, 2);

        ((EditText) list.findViewById(R.id.content)).setText("小麦");
        list.findViewById(R.id.btn_search).performClick();
        ListView rows = Session.rows(list, R.id.list, 1);
        View row = Session.row(rows, 0);
        assertEquals("兰山小麦示范田", ((TextView) row.findViewById(R.id.txtModelFieldName)).getText().toString());
        row.findViewById(R.id.item).performClick();
        ModelFieldBasicInfoActivity info = Robolectric.buildActivity(ModelFieldBasicInfoActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // The name is filled in after an asynchronous load, so it is polled rather than read
        // straight away.
        Session.waitUntil(() -> "兰山小麦示范田".equals(((TextView) info.findViewById(R.id.txtModelFieldName)).getText().toString()));
        info.findViewById(R.id.btnLatestVisitRecard).performClick();
        ModelFieldVisitListActivity visits = Robolectric.buildActivity(ModelFieldVisitListActivity.class,
                shadowOf(info).getNextStartedActivity()).setup().get();
        // Only the one visit seeded above belongs to mf1, so a single row carrying its tip is
        // expected.
        assertEquals("苗情良好", ((TextView) Session.row(Session.rows(visits, R.id.list, 1), 0).findViewById(R.id.tip)).getText().toString());
    }

    @Test
    public void aVisitFromTheRowIsStoredAndCounted() throws Exception {
        ModelFieldListActivity list = Robolectric.buildActivity(ModelFieldListActivity.class).setup().get();
        // The first row is clicked without knowing which field it is; the visited field's id is
        // read back from the stored visit further down.
        Session.row(Session.rows(list, R.id.list, 2), 0).findViewById(R.id.btn_model_visit).performClick();
        // The visit screen may be started only after asynchronous work, so the test waits for the
        // intent to appear.
        Session.waitUntil(() -> shadowOf(list).peekNextStartedActivity() != null);
        ModelFieldVisitActivity screen = Robolectric.buildActivity(ModelFieldVisitActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // Turning to the second page brings up the VisitRecard form; its lat field being set shows
        // a location has reached it.
        screen.viewPager.setCurrentItem(1);
        Session.waitUntil(() -> fragment(screen, VisitRecard.class).lat != null);
        View form = fragment(screen, VisitRecard.class).getView();
        form.findViewById(R.id.btnSubmit).performClick();
        // An empty summary must be refused with this toast and nothing stored; the same button
        // then succeeds once text is entered.
        assertEquals("请输入拜访小结", Session.toast());
        ((EditText) form.findViewById(R.id.editVisitRecard)).setText("追肥后长势明显");
        form.findViewById(R.id.btnSubmit).performClick();
        // Finishing the screen is taken as the sign that the save round trip is complete.
        Session.waitUntil(screen::isFinishing);

        // No visit is seeded in this test, so the first stored visit is the one just submitted.
        JsonObject stored = StandInServer.store().all("modelfield_visit").get(0);
        assertEquals("追肥后长势明显", stored.get("visitTip").getAsString());
        String visited = stored.get("kjModelfield").getAsString();
        // The test expects the visited field's visitTimes to read 1 after this single visit.
        assertEquals("1", StandInServer.store().get("modelfield", visited).get("visitTimes").getAsString());
    }

    @Test
    public void filteredToDone_theFieldSavedAsDoneIsListed() throws Exception {
        // the visit's basic-info tab saves 0 for 进行中 and 1 for 已完成
        StandInServer.store().get("modelfield", "mf1").addProperty("modelFieldStatus", "1");
        // mf1 is marked done and mf2 in progress, so filtering for done should leave only mf1.
        StandInServer.store().get("modelfield", "mf2").addProperty("modelFieldStatus", "0");
        ModelFieldListActivity list = Robolectric.buildActivity(ModelFieldListActivity.class).setup().get();
        Session.rows(list, R.id.list, 2);
        list.findViewById(R.id.btn_filter).performClick();
        // The request code and intent are kept so the filter's result can be handed back to the
        // list under the same request.
        ShadowActivity.IntentForResult asked = shadowOf(list).getNextStartedActivityForResult();
        ModelFieldFilterActivity filter = Robolectric.buildActivity(ModelFieldFilterActivity.class, asked.intent).setup().get();
        filter.findViewById(R.id.type3).performClick();
        AddModelFieldTest.pick(filter, R.id.btnModelFieldStatus, SelectDataDictionaryActivity.class, "已完成");
        filter.findViewById(R.id.btn_submit).performClick();
        // Plays back the filter's own result code and intent to the list, as if the filter had
        // finished.
        shadowOf(list).receiveResult(asked.intent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        ListView rows = list.findViewById(R.id.list);
        // The adapter may still hold the old two rows while the reload is in progress, so the
        // count is read only once loading has ended.
        Session.waitUntil(() -> !Session.loading(list.getWindow().getDecorView()));
        assertEquals(1, rows.getAdapter().getCount());
        assertEquals("兰山小麦示范田", ((TextView) Session.row(rows, 0).findViewById(R.id.txtModelFieldName)).getText().toString());
    }

    @Test
    public void aFieldAddedFromTheList_showsInItOnReturn() throws Exception {
        ModelFieldListActivity list = Robolectric.buildActivity(ModelFieldListActivity.class).setup().get();
        Session.rows(list, R.id.list, 2);
        list.findViewById(R.id.btn_add).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(list).getNextStartedActivityForResult();
        // the form saved a field and finished with RESULT_OK
        field("mf3", "d1", "兰山花生对比田");
        // Only RESULT_OK is returned, with no data; the list is expected to reload on that alone
        // and pick up mf3.
        shadowOf(list).receiveResult(asked.intent, android.app.Activity.RESULT_OK, null);
        Session.rows(list, R.id.list, 3);
    }

    /**
     * Seeds one field row. The dealer goes into both kjDealer and dealerId, and the type and
     * business master are fixed for every field.
     */
    static void field(String id, String dealer, String name) {
        JsonObject row = new JsonObject();
        row.addProperty("id", id);
        row.addProperty("kjDealer", dealer);
        row.addProperty("dealerId", dealer);
        row.addProperty("modelFieldName", name);
        row.addProperty("modelFieldType", "2");
        row.addProperty("businessMaster", "10000002");
        StandInServer.store().add("modelfield", row);
    }
}
