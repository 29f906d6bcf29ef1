/*
 * Shows a short toast through the application context of the given context.
 */
package com.misavik.common.framework.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Short toasts. Empty text shows nothing.
 */
public class ToastHelper {

    public static void showToast(Context context, CharSequence text) {
        // A null context is skipped, just like empty text.
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }
}
