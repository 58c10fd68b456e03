package com.norlania.marketing.distributor;

import android.os.Bundle;

import com.norlania.marketing.terminal_dealer.StockRecordActivity;

/**
 * 经销商库存: the stock record screen of terminals, for the dealer the extra "dealerId" names.
 */
public class DistriButorStockRecordActivity extends StockRecordActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("id", getIntent().getStringExtra("dealerId"));
        super.onCreate(savedInstanceState);
    }
}
