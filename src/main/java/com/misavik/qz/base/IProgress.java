/*
 * The single method receives the current and total sizes as long, so values above the int range
 * fit.
 */
package com.misavik.qz.base;

/**
 * DESC: 进度回调
 */
public interface IProgress {

    void onProgress(long currentSize,long totalSize);
}
