/*
 * Sets up the shared visit-summary form from BaseVisitFrag for a terminal. onCreate fills the base
 * fields: record id, endpoint, id key name and disabled flag. stopSave blocks saving until the
 * host has a terminal build id, and otherwise adds that id to map.
 */
package com.norlania.marketing.terminal_dealer.fragment;

import android.os.Bundle;
import android.widget.Toast;

import com.norlania.marketing.fragment.BaseVisitFrag;
import com.norlania.marketing.terminal_dealer.TerminalVisitFragActivity;

public class TerFrag6Recard extends BaseVisitFrag {
    TerminalVisitFragActivity parentActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parentActivity = (TerminalVisitFragActivity) getActivity();
        ishide = false;

        if (TerminalVisitFragActivity.terminal != null)
            id = TerminalVisitFragActivity.terminal.getId();
        // True only when the host's isDisabled is exactly "0".
        isDisabledTerminal = ("0".equals(parentActivity.isDisabled));
        url = "https://api.example/prod-api/app/api/terminal/visitTipSave";
        key_id = "kjTerminalNode";
    }

    @Override
    public boolean stopSave() {
        // Returning true stops the save. Returning false lets it proceed with kjTerminalBuild
        // added to map.
        if (parentActivity.terminalBuildId == null || parentActivity.terminalBuildId.equals("")) {
            Toast.makeText(parentActivity, "请先完成终端建设", Toast.LENGTH_SHORT).show();
            return true;
        }else{
            map.put("kjTerminalBuild", parentActivity.terminalBuildId);
        }
        return false;
    }
}
