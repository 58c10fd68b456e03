// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout; the served 2.x is built on
// the old support library): written from the app's callers.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
