/*
 * Binds a strategy detail page's option bar, WebView, progress bar, and like and collect views to
 * a StrategyDetailDelegate, and clears them on unbind. It differs from the shelter guide detail
 * binding only in the last two views, which here are ImageViews.
 */
package com.misavik.qz.ui.home.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misavik.qz.R;

public class StrategyDetailDelegate_ViewBinding implements Unbinder {
    private StrategyDetailDelegate target;

    public StrategyDetailDelegate_ViewBinding(StrategyDetailDelegate target, View source) {
        this.target = target;

        target.llOption = Utils.findRequiredViewAsType(source, R.id.ll_option, "field 'llOption'", LinearLayout.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'mProgressBar'", ProgressBar.class);
        // The like and collect views are looked up with the ids iv_like and iv_collect as
        // ImageView. A layout with another view class at either id makes the lookup throw.
        target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
        target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    }

    @Override
    public void unbind() {
        StrategyDetailDelegate target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llOption = null;
        target.mWebView = null;
        target.mProgressBar = null;
        target.ivLike = null;
        target.ivCollect = null;
    }
}
