package com.norlania.marketing.eventbus;

/**
 * Asks the home screen to switch to a tab.
 */
public class HomeTabEvent {
    public final int tab;

    public HomeTabEvent(int tab) {
        this.tab = tab;
    }
}
