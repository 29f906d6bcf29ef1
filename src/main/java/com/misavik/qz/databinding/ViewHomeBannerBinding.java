/*
 * Binds the view_home_banner layout to final public fields: a LinearLayout root holding a
 * BannerView, a FrameLayout and an ImageView. inflate creates the tree and passes the root to
 * bind, and bind can also be called alone on an existing root. The lookups run in the order
 * banner, fl_banner, iv_banner. The binding is built only once all three are found.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misavik.common.framework.ui.widget.bannerView.BannerView;
import com.misavik.qz.R;

public final class ViewHomeBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerView banner;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final ImageView ivBanner;

  /**
   * bind is the only caller of this private constructor, so every stored reference has passed its
   * null check.
   */
  private ViewHomeBannerBinding(@NonNull LinearLayout rootView, @NonNull BannerView banner,
      @NonNull FrameLayout flBanner, @NonNull ImageView ivBanner) {
    this.rootView = rootView;
    this.banner = banner;
    this.flBanner = flBanner;
    this.ivBanner = ivBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back without a parent, for callers that add it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout params only; attaching happens in the
    // following addView.
    View root = inflater.inflate(R.layout.view_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeBannerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Example: with banner and fl_banner present but iv_banner absent, the third check breaks out
    // while id holds R.id.iv_banner.
    missingId: {
      id = R.id.banner;
      BannerView banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.fl_banner;
      FrameLayout flBanner = rootView.findViewById(id);
      if (flBanner == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      // This cast throws ClassCastException for any root that is not a LinearLayout.
      return new ViewHomeBannerBinding((LinearLayout) rootView, banner, flBanner, ivBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
