/*
 * Binds the fragment_webview layout, a RelativeLayout root holding a web view, a progress bar and
 * bottom controls, to typed fields. Both inflate overloads create the tree and pass it to bind,
 * which resolves seven children by id in a fixed order, casting each to its declared type. The
 * constructor runs only when every lookup succeeds; otherwise bind throws with the resource name
 * of the first absent id.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.misavik.qz.R;
import com.misavik.qz.widget.jsbridge.X5BridgeWebView;

public final class FragmentWebviewBinding implements ViewBinding {
  /**
   * Returned by getRoot; cast to RelativeLayout in bind after all lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout customerService;

  @NonNull
  public final BLTextView home;

  @NonNull
  public final LinearLayout layoutWeb;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final BLTextView sheji;

  /**
   * The app's own X5BridgeWebView; the cast in bind requires the view with id web_view to be of
   * that type or a subclass.
   */
  @NonNull
  public final X5BridgeWebView webView;

  /**
   * Called only from bind, so each argument has already been null-checked.
   */
  private FragmentWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout customerService, @NonNull BLTextView home,
      @NonNull LinearLayout layoutWeb, @NonNull LinearLayout llBottom,
      @NonNull ProgressBar pbProgress, @NonNull BLTextView sheji,
      @NonNull X5BridgeWebView webView) {
    this.rootView = rootView;
    this.customerService = customerService;
    this.home = home;
    this.layoutWeb = layoutWeb;
    this.llBottom = llBottom;
    this.pbProgress = pbProgress;
    this.sheji = sheji;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is created without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; parent only shapes its
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      // addView is called on parent unchecked, so a true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    // Records the lookup in progress so the failure path names the missing view.
    int id;
    missingId: {
      id = R.id.customer_service;
      // findViewById searches rootView and every descendant; a view of another type under this id
      // throws ClassCastException instead of breaking out.
      LinearLayout customerService = (LinearLayout) rootView.findViewById(id);
      if (customerService == null) {
        break missingId;
      }

      id = R.id.home;
      BLTextView home = (BLTextView) rootView.findViewById(id);
      if (home == null) {
        break missingId;
      }

      id = R.id.layout_web;
      LinearLayout layoutWeb = (LinearLayout) rootView.findViewById(id);
      if (layoutWeb == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = (ProgressBar) rootView.findViewById(id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.sheji;
      BLTextView sheji = (BLTextView) rootView.findViewById(id);
      if (sheji == null) {
        break missingId;
      }

      id = R.id.web_view;
      // Looked up last, so its absence is only reported when the other six views are present.
      X5BridgeWebView webView = (X5BridgeWebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentWebviewBinding((RelativeLayout) rootView, customerService, home, layoutWeb,
          llBottom, pbProgress, sheji, webView);
    }
    // Reached only by a break; id holds the failing lookup, so with home and sheji both absent,
    // home is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
