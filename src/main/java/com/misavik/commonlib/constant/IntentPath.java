/*
 * Route path strings for ARouter build calls; ActivityLauncher opens pages at the activity paths,
 * and JCScheme.init builds SERVICE_QZ to get and start the scheme service.
 */
package com.misavik.commonlib.constant;

public class IntentPath {


    public static final String MAIN = "/qz/main";
    public static final String SPLASH="/qz/splash";
    public static final String WEB_VIEW="/qz/webView";
    public static final String WEB_ORIGINAL_VIEW="/qz/originalWebView";
    public static final String EMPTY_PUSH = "/qz/push";

    //-------------------------------------------Service-----------------------------------------------------
    public static final String SERVICE_QZ = "/qz/ZxsServiceImpl";

}
