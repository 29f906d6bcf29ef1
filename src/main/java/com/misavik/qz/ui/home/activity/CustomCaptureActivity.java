package com.misavik.qz.ui.home.activity;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.xuexiang.xqrcode.XQRCode;
import com.xuexiang.xqrcode.ui.CaptureActivity;

/**
 * The QR scan screen, in the given theme; the decoded text comes back to the fragment's
 * onActivityResult under result_type / result_data.
 */
public class CustomCaptureActivity extends CaptureActivity {

    public static void start(Fragment fragment, int requestCode, int theme) {
        Intent intent = new Intent(fragment.getActivity(), CustomCaptureActivity.class);
        intent.putExtra(XQRCode.KEY_CAPTURE_THEME, theme);
        fragment.startActivityForResult(intent, requestCode);
    }
}
