// Stand-in for FlycoTabLayout (com.flyco.tablayout; the served fork lacks the before-select hook):
// written from the app's callers. A tap on another tab calls onTabSelect, on the current one
// onTabReselect.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
