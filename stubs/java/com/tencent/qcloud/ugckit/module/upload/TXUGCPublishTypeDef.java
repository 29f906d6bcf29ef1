// Stand-in for Tencent UGCKit (not served; a source module over the native LiteAV SDK): only the
// members this app calls.
package com.tencent.qcloud.ugckit.module.upload;

public class TXUGCPublishTypeDef {

    public interface ITXVideoPublishListener {

        void onPublishProgress(long uploadBytes, long totalBytes);

        void onPublishComplete(TXPublishResult result);
    }

    public static class TXPublishParam {
        public String signature;
        public String videoPath;
        public String coverPath;
        public boolean enableHttps;
    }

    public static class TXPublishResult {
        /**
         * 0 is success.
         */
        public int retCode;
        public String descMsg;
        public String videoURL;
        public String coverURL;
    }
}
