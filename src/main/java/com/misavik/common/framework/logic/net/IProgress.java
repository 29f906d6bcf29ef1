package com.misavik.common.framework.logic.net;

/**
 * Download progress: bytes done so far and the total (-1 when unknown).
 */
public interface IProgress {
    void onProgress(long current, long total);
}
