/*
 * Tests of NoteSendActivity and NoteEditActivity, with user 10000002 logged in and an extra
 * terminal stored under dealerId d1. pick() taps an editor button, builds whichever picker the tap
 * started, taps its first row, optionally confirms, and returns the picker's result to the editor.
 * The tests walk the editor's checks in order and send a batch, reopen the terminal picker and
 * leave it unconfirmed, and open home while the server is unreachable to check that the monthly
 * list starts only after a later answer.
 */
package com.norlania.marketing.note;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norlania.marketing.R;
import com.norlania.marketing.SelectBelongDistributorActivity;
import com.norlania.marketing.testing.Session;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** SMS to a dealer's customers: composed from a template, sent for approval, counted as waiting; the editor's checks. */
@RunWith(RobolectricTestRunner.class)
public class SmsTest {
    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        Session.logIn("10000002", "ls123456");
        JsonObject terminal = new JsonObject();
        terminal.addProperty("dealerId", "d1");
        terminal.addProperty("contactPerson", "孙七");
        terminal.addProperty("mobile", "13700000007");
        StandInServer.store().add("terminal", terminal);
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /** Opens the picker the view starts, runs it with the tap, and hands its answer back. */
    private static void pick(Activity editor, int button, int rows, boolean confirm) throws Exception {
        editor.findViewById(button).performClick();
        Intent opened = shadowOf(editor).getNextStartedActivityForResult().intent;
        // The picker class is read from the intent's component, so one helper serves every picker.
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Activity picker = Robolectric.buildActivity(Class.forName(opened.getComponent().getClassName())
                .asSubclass(Activity.class), opened).setup().get();
        ListView list = Session.rows(picker, R.id.list, rows);
        // SelectBelongDistributorActivity takes the pick from the row's R.id.item view; other
        // pickers take it from a tap on the row itself.
        if (picker instanceof SelectBelongDistributorActivity) {
            Session.row(list, 0).findViewById(R.id.item).performClick();
        } else {
            Session.tap(list, 0);
        }
        if (confirm) {
            picker.findViewById(R.id.btn_right).performClick();
        }
        // With confirm false, the result passed back is whatever the picker set, or its default if
        // it set none, as when it is left with back.
        shadowOf(editor).receiveResult(opened, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private static void sendSays(NoteEditActivity editor, String toast) {
        editor.findViewById(R.id.note_send).performClick();
        // Session.toast() must equal the message that send shows for the first field still unset.
        assertEquals(toast, Session.toast());
    }

    @Test
    public void aTemplatedSmsToATerminalGoesForApproval() throws Exception {
        NoteSendActivity home = Robolectric.buildActivity(NoteSendActivity.class).setup().get();
        // The waiting count must read "0(条)" before anything is sent, so the later "1(条)" is the
        // new batch.
        Session.waitUntil(() -> "0(条)".equals(((TextView) home.findViewById(R.id.check_num)).getText().toString()));
        home.findViewById(R.id.note_edit).performClick();
        Intent opened = shadowOf(home).getNextStartedActivityForResult().intent;
        NoteEditActivity editor = Robolectric.buildActivity(NoteEditActivity.class, opened).setup().get();

        // The checks run in the order dealer, content, recipients, so each pick is made right
        // after the toast that asks for it.
        sendSays(editor, "请选择经销商!");
        pick(editor, R.id.btnSelectDistributor, 1, false);
        sendSays(editor, "请编辑短信内容!");
        pick(editor, R.id.crop, 1, false);
        assertEquals("小麦返青期请及时追施尿素。", ((TextView) editor.findViewById(R.id.note_edit)).getText().toString());
        sendSays(editor, "请选择收信人!");
        // the dealer's terminals, by its id or its code
        List<JsonObject> terminals = new ArrayList<>(StandInServer.store().where("terminal", "dealerId", "300001"));
        terminals.addAll(StandInServer.store().where("terminal", "dealerId", "d1"));
        // The picker's rows are the dealer's terminals under both 300001 and d1, so the row count
        // is the two lists added together. true presses btn_right to confirm the tapped row.
        pick(editor, R.id.btn_terminal, terminals.size(), true);
        assertEquals("已选择1人", ((TextView) editor.findViewById(R.id.txt_terminal)).getText().toString());
        editor.findViewById(R.id.note_send).performClick();
        Session.waitUntil(editor::isFinishing);

        JsonObject batch = StandInServer.store().all("sms_send").get(0);
        assertEquals("300001", batch.get("kjDealer").getAsString());
        assertEquals(terminals.get(0).get("mobile").getAsString(), batch.getAsJsonArray("sendDetails").get(0).getAsJsonObject().get("receiveMobile").getAsString());
        // home receives RESULT_OK with no data, as when the editor closes after sending; its count
        // must then reach "1(条)".
        shadowOf(home).receiveResult(opened, Activity.RESULT_OK, null);
        Session.waitUntil(() -> "1(条)".equals(((TextView) home.findViewById(R.id.check_num)).getText().toString()));
        // the latest SMS comes in its own answer, apart from the totals
        Session.waitUntil(() -> ((TextView) home.findViewById(R.id.sent_num)).length() > 0);
        assertEquals("小麦返青期请及时追施尿素。", ((TextView) home.findViewById(R.id.sent_content)).getText().toString());
    }

    @Test
    public void aTerminalPickLeftWithBackKeepsTheChosenRecipients() throws Exception {
        // The editor is built with no intent extras here, unlike the first test, where home starts
        // it.
        NoteEditActivity editor = Robolectric.buildActivity(NoteEditActivity.class).setup().get();
        pick(editor, R.id.btnSelectDistributor, 1, false);
        int terminals = StandInServer.store().where("terminal", "dealerId", "300001").size()
                + StandInServer.store().where("terminal", "dealerId", "d1").size();
        pick(editor, R.id.btn_terminal, terminals, true);
        assertEquals(1, ((ListView) editor.findViewById(R.id.list1)).getAdapter().getCount());
        // the picker opened again, its first row tapped, left with back
        pick(editor, R.id.btn_terminal, terminals, false);
        assertEquals("已选择1人", ((TextView) editor.findViewById(R.id.txt_terminal)).getText().toString());
        ((TextView) editor.findViewById(R.id.note_edit)).setText("春耕备肥，欢迎到店。");
        editor.findViewById(R.id.note_send).performClick();
        Session.waitUntil(editor::isFinishing);
        // Exactly one receiver is sent, so the unconfirmed second pass neither added nor removed a
        // recipient.
        assertEquals(1, StandInServer.store().all("sms_send").get(0).getAsJsonArray("sendDetails").size());
    }

    @Test
    public void theMonthlyListOpensOnceTheServerTimeHasCome() throws Exception {
        // The server address setting is saved here and restored once the three errors have shown,
        // so the later clicks reach the server.
        String server = System.getProperty(StandInServer.SETTING);
        System.setProperty(StandInServer.SETTING, "http://127.0.0.1:1/"); // the server can't be reached
        NoteSendActivity home = Robolectric.buildActivity(NoteSendActivity.class).setup().get();
        // The error_500 toast is expected three times, once for each request the loop counts.
        for (int request = 0; request < 3; request++) {
            Session.toast(home.getString(R.string.error_500));
        }
        System.setProperty(StandInServer.SETTING, server);
        View month = home.findViewById(R.id.ll_month_sent);
        month.performClick(); // the server time has not come
        assertNull(shadowOf(home).getNextStartedActivity());
        // performClick is retried on each poll until a start is seen. peekNextStartedActivity
        // leaves the intent in place, so the next line can take it.
        Session.waitUntil(() -> month.performClick() && shadowOf(home).peekNextStartedActivity() != null);
        // firstDay must be the first day of the current month, in LocalDate's yyyy-MM-dd form.
        assertEquals(LocalDate.now().withDayOfMonth(1).toString(), shadowOf(home).getNextStartedActivity().getStringExtra("firstDay"));
    }
}
