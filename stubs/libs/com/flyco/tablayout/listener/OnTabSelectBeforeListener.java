// Stand-in for FlycoTabLayout (com.flyco.tablayout; the served fork lacks the before-select hook):
// written from the app's callers. Asked before a tapped tab is selected; false keeps the current
// tab.
package com.flyco.tablayout.listener;

public interface OnTabSelectBeforeListener {
    boolean onBeforeSelector(int position);
}
