/*
 * Tests the price-increase request screens against a StandInServer started fresh for each test and
 * signed in as user 10000001. Pickers are never built. Instead the test puts the chosen object
 * into ModelSingle and then delivers RESULT_OK with an empty intent, so the screen reads the
 * choice from that shared singleton; setModel must come before receiveResult. Increase lines come
 * back the other way, as a serialized "prices" list in the result intent. The first test goes
 * through the submit checks in order, then reopens the stored request in "info" mode. The second
 * test checks the line form's price validation.
 */
package com.norlania.marketing.products;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.norlania.marketing.R;
import com.norlania.marketing.models.DataDictionary;
import com.norlania.marketing.models.Distributor;
import com.norlania.marketing.models.IncreasePrice;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.OrderMaterial;
import com.norlania.marketing.salePrice.AddIncreasePriceActivity;
import com.norlania.marketing.salePrice.AddSaleIncreasePriceActivity;
import com.norlania.marketing.salePrice.PriceCheckRecordListActivity;
import com.norlania.marketing.testing.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A price-increase request (type from its dictionary, lines handed back as the line form
 * returns them) is submitted and stored; opened again as the message centre opens it, it shows its
 * type and lines read-only, and its approval log lists the submit.
 */
@RunWith(RobolectricTestRunner.class)
public class PriceIncreaseTest {
    /**
     * Runs before each test, so each one starts with its own server start and the same signed-in
     * user.
     */
    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        Session.logIn("10000001", "zs123456");
    }

    /**
     * Stops the server after every test, pairing with the start in setUp.
     */
    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void aRequestIsStoredThenShownWithItsLog() throws Exception {
        AddSaleIncreasePriceActivity add = Robolectric.buildActivity(AddSaleIncreasePriceActivity.class,
                new Intent().putExtra("flag", "add")).setup().get();
        // With nothing filled in, the first check to fail is the missing increase type.
        add.findViewById(R.id.submit).performClick();
        Session.toast("请选择加价类型");
        add.findViewById(R.id.btnType).performClick();
        IntentForResult type = shadowOf(add).getNextStartedActivityForResult();
        // The type picker is asked for the "price_increase_type" dictionary.
        assertEquals("price_increase_type", type.intent.getStringExtra("type"));
        // The entry's key is the label shown on screen and its value is the code saved. Value "2"
        // is what the stored type must equal, and the key is what info mode must show.
        DataDictionary customer = new DataDictionary();
        customer.setKey("客户加价");
        customer.setValue("2");
        ModelSingle.getInstance().setModel(customer);
        // The result intent is empty because the choice travels through ModelSingle.
        shadowOf(add).receiveResult(type.intent, Activity.RESULT_OK, new Intent());
        add.findViewById(R.id.submit).performClick();
        // Once a type is set, the next check to fail is the empty line list.
        Session.toast("加价明细不能为空");

        add.findViewById(R.id.btn_add).performClick();
        IntentForResult line = shadowOf(add).getNextStartedActivityForResult();
        List<IncreasePrice> prices = Collections.singletonList(new IncreasePrice(null, null, null, null, null, null,
                "复合肥 15-15-15 50kg", "100001", "兰山农资经销部", "300001", "10", null, null, "F01", "临沂工厂"));
        // The list is passed as Serializable because the extra is read back with
        // getSerializableExtra; a singleton list is serializable.
        shadowOf(add).receiveResult(line.intent, Activity.RESULT_OK, new Intent().putExtra("prices", (Serializable) prices));
        ((TextView) add.findViewById(R.id.edit_remark)).setText("冬储加价");
        add.findViewById(R.id.submit).performClick();
        // The screen finishing is the sign that the server accepted the save.
        Session.waitUntil(add::isFinishing);

        JsonObject stored = StandInServer.store().all("eb_price").get(0);
        // The dictionary value "2", not its label, is what gets stored as the type.
        assertEquals("2", stored.get("type").getAsString());
        // The customer code given in the line appears in the first stored detail.
        assertEquals("300001", stored.getAsJsonArray("details").get(0).getAsJsonObject().get("customerCode").getAsString());

        // Info mode loads the request by the rowId the server assigned when it stored it.
        AddSaleIncreasePriceActivity info = Robolectric.buildActivity(AddSaleIncreasePriceActivity.class,
                new Intent().putExtra("flag", "info").putExtra("rowId", stored.get("rowId").getAsString())).setup().get();
        // Waiting for the single line row means the request has loaded before its fields are read.
        Session.rows(info, R.id.list, 1);
        assertEquals("客户加价", ((TextView) info.findViewById(R.id.txtType)).getText().toString());
        // In info mode the submit button is hidden, so the request is read-only.
        assertEquals(View.GONE, info.findViewById(R.id.submit).getVisibility());
        info.findViewById(R.id.btn_check_recard).performClick();
        PriceCheckRecordListActivity log = Robolectric.buildActivity(PriceCheckRecordListActivity.class,
                shadowOf(info).getNextStartedActivity()).setup().get();
        // The approval log holds exactly one entry, the submit.
        ListView logs = Session.rows(log, R.id.list, 1);
        // That entry names the operator who submitted.
        assertEquals("操作人：张三", ((TextView) Session.row(logs, 0).findViewById(R.id.material_name)).getText().toString());
    }

    @Test
    public void aClearedOrUnfinishedIncreaseIsNotHandedBack() throws Exception {
        // Opens the line form on its own, with the title and the type code "2" that the request
        // screen would pass.
        AddIncreasePriceActivity line = Robolectric.buildActivity(AddIncreasePriceActivity.class,
                new Intent().putExtra("title", "客户加价").putExtra("type", "2")).setup().get();
        line.findViewById(R.id.btnCustomer).performClick();
        // The customer is the stored dealer record d1, converted with Gson into the model the form
        // expects.
        ModelSingle.getInstance().setModel(new Gson().fromJson(StandInServer.store().get("dealer", "d1"), Distributor.class));
        shadowOf(line).receiveResult(shadowOf(line).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        line.findViewById(R.id.btnAddMaterial).performClick();
        // The material picker's choice is a list, so a single stored material is wrapped as one.
        ModelSingle.getInstance().setModel(Collections.singletonList(new Gson().fromJson(StandInServer.store().get("materials", "m1"), OrderMaterial.class)));
        shadowOf(line).receiveResult(shadowOf(line).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());

        // Row 0 is the material just added, and its price box is the one checked.
        EditText price = Session.row(line.findViewById(R.id.list), 0).findViewById(R.id.price);
        price.setText("5");
        // Typing and then clearing checks that the form reads the box's current text, not a value
        // kept from when it held "5".
        price.setText("");
        line.findViewById(R.id.submit).performClick();
        Session.toast("请填写加价");
        // A lone "." is not empty, so it passes the blank check and is refused by the zero check
        // instead.
        price.setText(".");
        line.findViewById(R.id.submit).performClick();
        Session.toast("加价不能为0");
        price.setText("5");
        line.findViewById(R.id.submit).performClick();
        // The check comes straight after the click, with no wait, so the form finishes at once on
        // a valid submit without waiting for the server.
        assertTrue(line.isFinishing());
        // The handed-back list holds one line, carrying the typed increase as its addPrice.
        assertEquals("5", ((List<IncreasePrice>) shadowOf(line).getResultIntent().getSerializableExtra("prices")).get(0).getAddPrice());
    }
}
