/*
 * Looks up the title bar, progress bar and WebView of an OriginalWebActivity by id and assigns
 * them to its fields; unbind sets all three back to null. Lookups go through ButterKnife's
 * findRequiredViewAsType, which throws if a view is missing or of the wrong type.
 */
package com.misavik.qz.ui.common.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misavik.common.framework.ui.widget.CommonTitleBars;
import com.misavik.qz.R;

public class OriginalWebActivity_ViewBinding implements Unbinder {
  private OriginalWebActivity target;

  @UiThread
  public OriginalWebActivity_ViewBinding(OriginalWebActivity target) {
    // This constructor searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OriginalWebActivity_ViewBinding(OriginalWebActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CommonTitleBars.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    OriginalWebActivity target = this.target;
    // Target is cleared before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.progressBar = null;
    target.webView = null;
  }
}
