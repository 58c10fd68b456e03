/*
 * Field-work panel hosted by TerminalPointInfoFragActivity, copying that activity's terminal and
 * flag in onCreate so they are set before the view is built.
 */
package com.norlania.marketing.terminal_dealer.fragment;

import android.os.Bundle;

import com.norlania.marketing.terminal_dealer.TerminalPointInfoFragActivity;

/**
 * 终端信息跳转 外勤
 *
 */
public class TerOutsideInfoFrag extends TerOutsideFrag {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        terminal = ((TerminalPointInfoFragActivity)getActivity()).mTerminal;
        flag = ((TerminalPointInfoFragActivity)getActivity()).flag;
    }
}
