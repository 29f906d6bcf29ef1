/*
 * Callback for a user-triggered retry of a network request.
 */
package com.misavik.qz.other;

/**
 * 手动刷新的逻辑回调类，用于手动刷新网络请求的逻辑回调
 */
public interface OnRefreshCallback {
    void onClick();
}
