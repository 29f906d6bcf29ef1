// Stand-in for the XQRCode scanner (not served on Maven Central; the camera is a device): only what the app's scan flow needs.
package com.xuexiang.xqrcode.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.xuexiang.xqrcode.XQRCode;

/**
 * Base of a scan screen. The camera is a device, so what it "sees" is the text given to
 * setNextScanResult: once the screen is resumed that text is decoded and the screen finishes with
 * it. With no text the screen just waits, as a camera that sees no code would.
 */
public class CaptureActivity extends AppCompatActivity {

    private static String sNextScanResult;

    /** The text the camera will read from the next code it is shown (used once), or null for none. */
    public static void setNextScanResult(String text) {
        sNextScanResult = text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int theme = getIntent().getIntExtra(XQRCode.KEY_CAPTURE_THEME, 0);
        if (theme != 0) {
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        String text = sNextScanResult;
        if (text != null) {
            sNextScanResult = null;
            getWindow().getDecorView().post(() -> onAnalyzeSuccess(null, text));
        }
    }

    /** A code was decoded: finishes with RESULT_OK, RESULT_SUCCESS and the text. */
    protected void onAnalyzeSuccess(Bitmap bitmap, String result) {
        Intent data = new Intent();
        data.putExtra(XQRCode.RESULT_TYPE, XQRCode.RESULT_SUCCESS);
        data.putExtra(XQRCode.RESULT_DATA, result);
        setResult(RESULT_OK, data);
        finish();
    }
}
