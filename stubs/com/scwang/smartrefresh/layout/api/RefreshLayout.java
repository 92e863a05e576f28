// Stand-in for SmartRefreshLayout 1.0.x's RefreshLayout interface (com.scwang.smartrefresh.layout.api), which no registry serves.
package com.scwang.smartrefresh.layout.api;

/** What a refresh or load-more listener is handed: the layout that asked, to finish it. */
public interface RefreshLayout {

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadmore();

    RefreshLayout setEnableLoadmore(boolean enable);
}
