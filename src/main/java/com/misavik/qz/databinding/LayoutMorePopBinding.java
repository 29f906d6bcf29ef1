/*
 * Binds the popup layout layout_more_pop. inflate creates the view tree, optionally adds it to a
 * parent, and passes the root to bind, which finds two LinearLayouts and three ImageTextViews by
 * id. The found views are kept in public final fields, while the LinearLayout root is private and
 * returned by getRoot.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;
import com.misavik.qz.widget.ImageTextView;

public final class LayoutMorePopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llShield;

  @NonNull
  public final ImageTextView tvReport;

  @NonNull
  public final ImageTextView tvShare;

  @NonNull
  public final ImageTextView tvShield;

  private LayoutMorePopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llShield, @NonNull ImageTextView tvReport,
      @NonNull ImageTextView tvShare, @NonNull ImageTextView tvShield) {
    this.rootView = rootView;
    this.llShare = llShare;
    this.llShield = llShield;
    this.tvReport = tvReport;
    this.tvShare = tvShare;
    this.tvShield = tvShield;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMorePopBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMorePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_more_pop, parent, false);
    // Attaching by hand keeps root pointing at the inflated layout, because LayoutInflater.inflate
    // with attachToRoot true would return the parent instead and bind would then treat the parent
    // as the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMorePopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_shield;
      LinearLayout llShield = rootView.findViewById(id);
      if (llShield == null) {
        break missingId;
      }

      id = R.id.tv_report;
      ImageTextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_share;
      ImageTextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_shield;
      ImageTextView tvShield = rootView.findViewById(id);
      if (tvShield == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new LayoutMorePopBinding((LinearLayout) rootView, llShare, llShield, tvReport, tvShare,
          tvShield);
    }
    // id here is the first id in lookup order that was not found, and getResourceName turns it
    // into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
