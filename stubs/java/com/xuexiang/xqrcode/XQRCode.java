// Stand-in for the XQRCode scanner (not served on Maven Central; the camera is a device): only what the app's scan flow needs.
package com.xuexiang.xqrcode;

/**
 * Keys of the scan result a CaptureActivity returns with RESULT_OK: RESULT_TYPE is RESULT_SUCCESS
 * and the decoded text is under RESULT_DATA.
 */
public final class XQRCode {

    public static final String RESULT_TYPE = "result_type";
    public static final int RESULT_SUCCESS = 1;
    public static final String RESULT_DATA = "result_data";
    /** Intent extra: style resource to theme the capture screen with. */
    public static final String KEY_CAPTURE_THEME = "key_capture_theme";

    private XQRCode() {
    }
}
