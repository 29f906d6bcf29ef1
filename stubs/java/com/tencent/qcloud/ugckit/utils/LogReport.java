// Stand-in for Tencent UGCKit (not served; a source module over the native LiteAV SDK): only the
// members this app calls.
// Reports went to Tencent's servers; here they are dropped.
package com.tencent.qcloud.ugckit.utils;

import com.tencent.qcloud.ugckit.module.upload.TXUGCPublishTypeDef;

public class LogReport {

    private static final LogReport sInstance = new LogReport();

    public static LogReport getInstance() {
        return sInstance;
    }

    public void reportPublishVideo(TXUGCPublishTypeDef.TXPublishResult result) {
    }
}
