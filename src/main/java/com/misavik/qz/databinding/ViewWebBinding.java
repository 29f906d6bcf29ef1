/*
 * Binds the view_web layout, a LinearLayout root holding a ProgressBar and an X5BridgeWebView.
 * layoutMain and getRoot refer to one and the same object. inflate builds the tree and calls bind,
 * which finds pb_progress and then web_view. The binding is built only when both are present.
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

import com.misavik.qz.R;
import com.misavik.qz.widget.jsbridge.X5BridgeWebView;

public final class ViewWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final X5BridgeWebView webView;

  /**
   * bind passes the same instance as both rootView and layoutMain.
   */
  private ViewWebBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutMain,
      @NonNull ProgressBar pbProgress, @NonNull X5BridgeWebView webView) {
    this.rootView = rootView;
    this.layoutMain = layoutMain;
    this.pbProgress = pbProgress;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and with attaching off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater itself never attaches here; only the addView below does.
    View root = inflater.inflate(R.layout.view_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWebBinding bind(@NonNull View rootView) {
    // The root view itself is the main layout; the other required views are looked up in turn.
    LinearLayout layoutMain = (LinearLayout) rootView;

    // The cast above has already run before any lookup, so a root that is not a LinearLayout
    // throws ClassCastException without reaching these checks.
    int id;
    missingId: {
      id = R.id.pb_progress;
      ProgressBar pbProgress = rootView.findViewById(id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.web_view;
      X5BridgeWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ViewWebBinding((LinearLayout) rootView, layoutMain, pbProgress, webView);
    }
    // id holds R.id.pb_progress or R.id.web_view, whichever lookup broke out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
