/*
 * Routing screen that turns an incoming Intent into a scheme string, starts the splash screen and
 * passes the string to JCScheme. A misavik-qz data URI is handled directly. Any other data URI
 * goes to ShareInstall, whose wake-up JSON is handled in a callback. With no data URI, the
 * URL-encoded "schemeurl" extra is used. Any channel found along the way is stored under X-QZ-SRC
 * first.
 */
package com.misavik.commonlib.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.misavik.common.util.CommonUtil;
import com.misavik.commonlib.R;
import com.misavik.commonlib.manager.ActivityLauncher;
import com.misavik.commonlib.scheme.JCScheme;
import com.sh.sdk.shareinstall.ShareInstall;

import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 处理scheme的路由界面
 */
public class RouterActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .keyboardEnable(true)
                .init();
        Intent intent = getIntent();

        // Without an intent there is nothing to route, so the screen closes at once.
        if (intent == null) {
            finish();
            return;
        }
        Uri uri = intent.getData();
        if (uri != null) {
            //misavik-qz://
            if (uri.getScheme().equals("misavik-qz")) {
                // A link's "channel" is the source sent as X-QZ-SRC, as a wake-up's is.
                String channel = uri.getQueryParameter("channel");
                if (!TextUtils.isEmpty(channel)) {
                    CommonUtil.addSysMap("X-QZ-SRC", channel);
                }
                // The splash screen is started before JCScheme handles the full URI string, and
                // only after both does this screen finish.
                ActivityLauncher.gotoSplashActivity();
                JCScheme.getInstance().handle(this, uri.toString());
                finish();
            } else {
                // No finish here: the screen stays open until the ShareInstall callback reaches
                // dealShareInstall.
                doShareInstall(getIntent());
            }
        } else {
            String schemeUrl = intent.getStringExtra("schemeurl");
            dealScheme(schemeUrl);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance queries ShareInstall for every new intent, then finishes right away
        // when the extra is empty, without waiting for that callback.
        doShareInstall(intent);
        String schemeUrl = intent.getStringExtra("schemeurl");
        if (!TextUtils.isEmpty(schemeUrl)) {
            dealScheme(schemeUrl);
        } else {
            finish();
        }
    }

    private void doShareInstall(Intent intent) {
        ShareInstall.getInstance().getWakeUpParams(intent, info -> dealShareInstall(info));
    }

    private void dealShareInstall(String info) {
        Log.d("ShareInstall", "info = " + info);
        try {
            // Example: {"channel":"c1"} records c1 and finishes without navigating, since
            // optString gives an empty string for the absent "act" key.
            JSONObject jsonObject = new JSONObject(info);
            String channel = jsonObject.optString("channel");
            if (!TextUtils.isEmpty(channel)) {
                CommonUtil.addSysMap("X-QZ-SRC", channel);
            }
            String scheme = jsonObject.optString("act");
            if (!TextUtils.isEmpty(scheme)) {
                ActivityLauncher.gotoSplashActivity();
                JCScheme.getInstance().handle(this, scheme);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached after success or a JSONException alike, so malformed info still closes the
        // screen.
        finish();
    }

    private void dealScheme(String schemeUrl) {
        if (TextUtils.isEmpty(schemeUrl)) {
            finish();
        } else {
            ActivityLauncher.gotoSplashActivity();
            // Single-argument decode uses the platform default charset; for example "a%3Db+c"
            // becomes "a=b c".
            String url = URLDecoder.decode(schemeUrl);
            JCScheme.getInstance().handle(this, url);
            finish();
        }
    }

}
