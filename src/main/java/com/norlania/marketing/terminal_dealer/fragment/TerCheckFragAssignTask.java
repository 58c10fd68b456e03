/*
 * Sets up the shared check-assignment screen for one terminal: after the base setup it sets the
 * save endpoint, takes the terminal id from the hosting TerminalCheckFragActivity, and names the
 * id key kjTerminalNode.
 */
package com.norlania.marketing.terminal_dealer.fragment;

import android.os.Bundle;

import com.norlania.marketing.fragment.BaseCheckAssignFrag;
import com.norlania.marketing.terminal_dealer.TerminalCheckFragActivity;

public class TerCheckFragAssignTask extends BaseCheckAssignFrag {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //技审：分配检核
        url = "https://api.marketing.example/prod-api/app/api/terminal/saveTerminaCheckBuild";
        // Without an activity or terminal, id keeps whatever value the base class gave it.
        if(getActivity()!=null && ((TerminalCheckFragActivity) getActivity()).mTerminal!=null){//终端id
            id = ((TerminalCheckFragActivity) getActivity()).mTerminal.getId();

        }
        key_id = "kjTerminalNode";
    }
}
