/*
 * Binds the adapter_home_banner_adv layout: an image, a text view and the LinearLayout root, which
 * is exposed a second time as layoutMain. inflate builds the tree and passes it to bind. bind
 * finds iv_cover and tv_name by id and throws a NullPointerException naming the first one missing.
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

public final class AdapterHomeBannerAdvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  /**
   * Holds the same object as rootView, so getRoot() and layoutMain refer to one view.
   */
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final TextView tvName;

  private AdapterHomeBannerAdvBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull LinearLayout layoutMain, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.layoutMain = layoutMain;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeBannerAdvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeBannerAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides LayoutParams for the root but is attached only below, when attachToParent is
    // true and parent is non-null.
    View root = inflater.inflate(R.layout.adapter_home_banner_adv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeBannerAdvBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Only two ids are searched; layoutMain needs no lookup, so it is never the id reported as
    // missing.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      // The root view itself is the main layout.
      LinearLayout layoutMain = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The earlier cast for layoutMain already fails with ClassCastException on a
      // non-LinearLayout root, so this cast cannot fail once reached.
      return new AdapterHomeBannerAdvBinding((LinearLayout) rootView, ivCover, layoutMain, tvName);
    }
    // getResourceName gives the failing id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
