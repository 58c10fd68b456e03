/*
 * Subclass of TerOutsideFrag whose onCreate, after the parent's, reads terminal and flag from the
 * host, which must be a TerminalCheckFragActivity or the cast throws.
 */
package com.norlania.marketing.terminal_dealer.fragment;

import android.os.Bundle;

import com.norlania.marketing.terminal_dealer.TerminalCheckFragActivity;

public class TerOutsideCheckFrag extends TerOutsideFrag {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        terminal = ((TerminalCheckFragActivity) getActivity()).mTerminal;
        flag = ((TerminalCheckFragActivity) getActivity()).flag;
    }
}
