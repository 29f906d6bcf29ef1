// Stand-in for the Tencent LiteAV UGC SDK (not served; native): only the members this app calls.
package com.tencent.ugc;

public class TXVideoEditConstants {

    public static class TXVideoInfo {
        /**
         * In milliseconds.
         */
        public long duration;
    }
}
