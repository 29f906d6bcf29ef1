/*
 * Binds the progress bar and WebView of the VR details screen to a VRDetailsWebDelegate and resets
 * them on unbind. A second unbind throws IllegalStateException.
 */
package com.misavik.qz.ui.home.view;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misavik.qz.R;
import com.tencent.smtt.sdk.WebView;

public class VRDetailsWebDelegate_ViewBinding implements Unbinder {
    private VRDetailsWebDelegate target;

    public VRDetailsWebDelegate_ViewBinding(VRDetailsWebDelegate target, View source) {
        this.target = target;

        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'mProgressBar'", ProgressBar.class);
        // Looked up as the com.tencent.smtt.sdk WebView class that the delegate declares, not the
        // platform WebView.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    }

    @Override
    public void unbind() {
        VRDetailsWebDelegate target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mProgressBar = null;
        target.mWebView = null;
    }
}
