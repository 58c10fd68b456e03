// Stand-in for FlycoTabLayout (com.flyco.tablayout; the served fork lacks the before-select hook):
// written from the app's callers. One tab: its title and its icons when selected and not.
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
