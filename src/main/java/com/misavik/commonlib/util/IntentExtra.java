/*
 * Intent extra key names shared by the sender and the receiver of the push page.
 */
package com.misavik.commonlib.util;

public class IntentExtra {
    public static final String EXTRA_CONTENT_URL = "content_url";

    public static final String EXTRA_SENDID = "extra_sendid";

}
