/*
 * Shows an order form with delivery, transport, receipt and address fields, and routes button taps
 * to other order screens. The type extra of the launching intent, held in IntentType, decides
 * which screen the next button opens. Both address buttons open the same address screen.
 * showSortDialog builds a two-item list dialog whose tapped index is forwarded as a type extra.
 */
package com.norlania.marketing.order;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;

public class ModifyOrderActivity extends BaseAppActivity implements View.OnClickListener {
    private TextView btn_next;
    private AlertDialog sortDialog;
    String[] sorts = new String[]{"化肥订单", "农资订单"};
    private TextView txtDeliveryCompany;
    private TextView txtTransportType;
    private TextView txtCompleteTransport;
    private TextView txtDelay;
    private TextView txtReceiptType;
    private TextView txtReceiveAddress;
    private TextView txtReceivePeople;
    private TextView txtReceivePhone;
    private TextView txtUnloadAddress;
    private TextView txtUnloadPeople;
    private TextView txtUnloadPhone;
    private TextView btnCancel;
    private EditText editRemark;
    private EditText editTransportExpense;
    private int sort = -1;
    private LinearLayout btnDeliveryCompany;
    private LinearLayout btnTransportType;
    private LinearLayout btnCompleteTransport;
    private LinearLayout btnDelay;
    private LinearLayout btnReceiptType;
    /**
     * Copied from the type extra in onCreate; it selects which screen btn_next opens.
     */
    private int IntentType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_order);
        initBase();
        initView();
        // btn_next and both address buttons are wired here rather than in initView, and all of
        // them share this activity's onClick.
        btn_next = (TextView) findViewById(R.id.btn_next);
        btn_next.setOnClickListener(this);
        (findViewById(R.id.btn_receive_address)).setOnClickListener(this);
        (findViewById(R.id.btn_upload_address)).setOnClickListener(this);
        // getIntExtra falls back to 0, so a launch without the type extra behaves like type 0.
        // Clicks are dispatched on the main thread only after onCreate returns, so the value is
        // set before onClick reads it.
        IntentType = getIntent().getIntExtra("type", 0);
    }

    private void initView() {
        txtDeliveryCompany = (TextView) findViewById(R.id.txtDeliveryCompany);
        txtTransportType = (TextView) findViewById(R.id.txtTransportType);
        txtCompleteTransport = (TextView) findViewById(R.id.txtCompleteTransport);
        txtDelay = (TextView) findViewById(R.id.txtDelay);
        txtReceiptType = (TextView) findViewById(R.id.txtReceiptType);
        txtReceiveAddress = (TextView) findViewById(R.id.txtReceiveAddress);
        txtReceivePeople = (TextView) findViewById(R.id.txtReceivePeople);
        txtReceivePhone = (TextView) findViewById(R.id.txtReceivePhone);
        txtUnloadAddress = (TextView) findViewById(R.id.txtUnloadAddress);
        txtUnloadPeople = (TextView) findViewById(R.id.txtUnloadPeople);
        txtUnloadPhone = (TextView) findViewById(R.id.txtUnloadPhone);
        btnCancel = (TextView) findViewById(R.id.btnCancel);
        editRemark = (EditText) findViewById(R.id.editRemark);
        editTransportExpense = (EditText) findViewById(R.id.editTransportExpense);
        btnDeliveryCompany = (LinearLayout) findViewById(R.id.btnDeliveryCompany);
        btnTransportType = (LinearLayout) findViewById(R.id.btnTransportType);
        btnCompleteTransport = (LinearLayout) findViewById(R.id.btnCompleteTransport);
        btnDelay = (LinearLayout) findViewById(R.id.btnDelay);
        btnReceiptType = (LinearLayout) findViewById(R.id.btnReceiptType);
        btnReceiptType.setOnClickListener(this);
        btnDelay.setOnClickListener(this);
        btnCompleteTransport.setOnClickListener(this);
        btnTransportType.setOnClickListener(this);
        btnDeliveryCompany.setOnClickListener(this);
        btnCancel.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_next) {
            // IntentType 0 opens AddNongziOrderActivity and 1 opens AddHuafeiOrderActivity; any
            // other value opens nothing.
            if (IntentType == 0) {
                startActivity(new Intent(ModifyOrderActivity.this, AddNongziOrderActivity.class));
            } else if (IntentType == 1) {
                startActivity(new Intent(ModifyOrderActivity.this, AddHuafeiOrderActivity.class));
            }
        } else if (v.getId() == R.id.btn_upload_address) {
            // Both address buttons start UnloadAddressActivity with no extras, so neither passes
            // which button was tapped.
            startActivity(new Intent(ModifyOrderActivity.this, UnloadAddressActivity.class));
        } else if (v.getId() == R.id.btn_receive_address) {
            startActivity(new Intent(ModifyOrderActivity.this, UnloadAddressActivity.class));
        }
    }

    private void showSortDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("排序");
        // The tapped index is forwarded unchanged as the type extra: item 0 sends type 0 and item
        // 1 sends type 1, both to AddHuafeiOrderActivity.
        builder.setItems(sorts, (dialog, which) -> {
            if (which == 0) {
                startActivity(new Intent(ModifyOrderActivity.this, AddHuafeiOrderActivity.class).putExtra("type", 0));
            } else if (which == 1) {
                startActivity(new Intent(ModifyOrderActivity.this, AddHuafeiOrderActivity.class).putExtra("type", 1));
            }
            // sortDialog is assigned below, before show is called, so it is non-null by the time
            // an item can be tapped.
            sortDialog.dismiss();
        });
        sortDialog = builder.create();
        sortDialog.show();
    }
}
