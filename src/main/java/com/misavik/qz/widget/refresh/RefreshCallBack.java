package com.misavik.qz.widget.refresh;

/**
 * Told when a HorizontalRefreshLayout has been pulled far enough at its left or right end and
 * released. The owner calls onRefreshComplete() when done.
 */
public interface RefreshCallBack {
    void onLeftRefreshing();

    void onRightRefreshing();
}
