/*
 * Field-work panel hosted by TerminalVisitFragActivity, copying that activity's terminal and flag
 * in onCreate, before onCreateView; its initview override only calls the parent.
 */
package com.norlania.marketing.terminal_dealer.fragment;

import android.os.Bundle;

import com.norlania.marketing.terminal_dealer.TerminalVisitFragActivity;

/**
 * 终端商巡店去跳转 外勤
 *
 */
public class TerOutsideVisitFrag extends TerOutsideFrag {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        terminal = ((TerminalVisitFragActivity) getActivity()).terminal;
        flag = ((TerminalVisitFragActivity) getActivity()).flag;
    }

    @Override
    protected void initview() {
        super.initview();
    }
}
