/*
 * Binds a progress bar, a WebView, a back TextView and a BLTextView into a WebRulesDelegate, then
 * nulls them in unbind(). The WebView here is the one imported from the smtt sdk, not
 * android.webkit.WebView. The layout must declare that class, or the typed lookup throws.
 */
package com.misavik.qz.ui.my.view;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.noober.background.view.BLTextView;
import com.misavik.qz.R;
import com.tencent.smtt.sdk.WebView;

public class WebRulesDelegate_ViewBinding implements Unbinder {
  private WebRulesDelegate target;

  public WebRulesDelegate_ViewBinding(WebRulesDelegate target, View source) {
    this.target = target;

    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'mProgressBar'", ProgressBar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.btvApply = Utils.findRequiredViewAsType(source, R.id.btv_apply, "field 'btvApply'", BLTextView.class);
  }

  @Override
  public void unbind() {
    WebRulesDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    // This only releases the delegate's field. Nothing in unbind() stops or destroys the WebView
    // itself.
    target.mWebView = null;
    target.tvBack = null;
    target.btvApply = null;
  }
}
