/*
 * Binds the fargment_web layout, a LinearLayout root holding a ProgressBar and a BridgeWebView,
 * and exposes both as final fields. Every inflate goes through bind. bind resolves the two views
 * in order and throws a NullPointerException naming the first ID it cannot find, so a partial
 * binding is never returned.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misavik.commonlib.widget.bridge.BridgeWebView;
import com.misavik.qz.R;

public final class FargmentWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbWebfragment;

  @NonNull
  public final BridgeWebView webView;

  private FargmentWebBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pbWebfragment,
      @NonNull BridgeWebView webView) {
    this.rootView = rootView;
    this.pbWebfragment = pbWebfragment;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FargmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FargmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, addView fails; otherwise parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fargment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FargmentWebBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID so the error can name it.
    int id;
    missingId: {
      id = R.id.pb_webfragment;
      ProgressBar pbWebfragment = rootView.findViewById(id);
      if (pbWebfragment == null) {
        break missingId;
      }

      // This line is reached only after the progress bar is found, so the failure message names at
      // most one missing view.
      id = R.id.webView;
      BridgeWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the root of fargment_web to be a LinearLayout.
      return new FargmentWebBinding((LinearLayout) rootView, pbWebfragment, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
