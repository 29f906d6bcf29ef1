/*
 * Umeng app key and message secret, plus per-vendor ids and keys, read by PushHelper when it sets
 * up Umeng and registers each vendor push channel.
 */
package com.misavik.qz.push.helper;

public class PushConstants {
    public static final String MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET";
    public static final String APP_KEY = "YOUR_UMENG_APP_KEY";
    public static final String MI_ID = "YOUR_MI_APP_ID";
    public static final String MI_KEY = "YOUR_MI_APP_KEY";
    public static final String MEI_ZU_ID = "YOUR_MEIZU_APP_ID";
    public static final String MEI_ZU_KEY = "YOUR_MEIZU_APP_KEY";
    public static final String OPPO_KEY = "YOUR_OPPO_APP_KEY";
    public static final String OPPO_SECRET = "YOUR_OPPO_APP_SECRET";
}
