// Stand-in for Taurus (com.yalantis.taurus), which is not served: a pull-to-refresh frame around one scrolling
// child; pulling it down far enough shows the spinner and calls the refresh listener, and setRefreshing(false)
// puts the spinner away. The pulling and the spinner are those of androidx's SwipeRefreshLayout.
package com.yalantis.taurus;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class PullToRefreshView extends SwipeRefreshLayout {
    public PullToRefreshView(Context context) {
        super(context);
    }

    public PullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
