/*
 * Binds the adapter_home_btn layout, a LinearLayout holding one ImageView and one TextView.
 * inflate creates the tree and calls bind, which finds img_home_banner and then tv_home_banner.
 * The first absent id ends binding with a NullPointerException naming it; otherwise the returned
 * instance keeps final references to both views and the root.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

/**
 * 首页 按钮
 */
public final class AdapterHomeBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHomeBanner;

  @NonNull
  public final TextView tvHomeBanner;

  private AdapterHomeBtnBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHomeBanner,
      @NonNull TextView tvHomeBanner) {
    this.rootView = rootView;
    this.imgHomeBanner = imgHomeBanner;
    this.tvHomeBanner = tvHomeBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies LayoutParams for the root, but false for attach keeps the returned view the
    // root itself rather than the parent.
    View root = inflater.inflate(R.layout.adapter_home_btn, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeBtnBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A missing img_home_banner breaks out before tv_home_banner is searched, so the error names
    // the first absent view only.
    missingId: {
      id = R.id.img_home_banner;
      ImageView imgHomeBanner = rootView.findViewById(id);
      if (imgHomeBanner == null) {
        break missingId;
      }

      id = R.id.tv_home_banner;
      TextView tvHomeBanner = rootView.findViewById(id);
      if (tvHomeBanner == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new AdapterHomeBtnBinding((LinearLayout) rootView, imgHomeBanner, tvHomeBanner);
    }
    // Converts the numeric id into its package:type/entry name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
