/*
 * Holds typed references to the five child views of the view_decoration_banner layout, which sit
 * under a LinearLayout root. A caller either inflates the layout through one of the inflate
 * overloads, which end in bind, or passes an already inflated root straight to bind. bind resolves
 * every view by its ID before it builds the object, so a returned binding never has a null field.
 * If the layout lacks any of the five views, bind throws instead.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.misavik.common.framework.ui.widget.bannerView.BannerView;
import com.misavik.qz.R;

public final class ViewDecorationBannerBinding implements ViewBinding {
  /**
   * This is the root handed to bind and cast to LinearLayout there; getRoot returns this same
   * instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerView banner;

  @NonNull
  public final CardView cvBanner;

  @NonNull
  public final ImageView imgDecorationAdBottom;

  @NonNull
  public final ImageView imgDecorationAdTop;

  @NonNull
  public final LinearLayout layoutBanner;

  /**
   * The constructor is private, so bind is the only way to create an instance, and every field it
   * receives has already passed its null check.
   */
  private ViewDecorationBannerBinding(@NonNull LinearLayout rootView, @NonNull BannerView banner,
      @NonNull CardView cvBanner, @NonNull ImageView imgDecorationAdBottom,
      @NonNull ImageView imgDecorationAdTop, @NonNull LinearLayout layoutBanner) {
    this.rootView = rootView;
    this.banner = banner;
    this.cvBanner = cvBanner;
    this.imgDecorationAdBottom = imgDecorationAdBottom;
    this.imgDecorationAdTop = imgDecorationAdTop;
    this.layoutBanner = layoutBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDecorationBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed and attaching is off, so the root comes back without a parent and
    // without layout params from one; the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDecorationBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout params are made for it; any
    // attaching is left to the addView below.
    View root = inflater.inflate(R.layout.view_decoration_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDecorationBannerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // On any break, id still holds the ID whose lookup failed. For example, if banner is found but
    // cv_banner is not, the second break leaves id at R.id.cv_banner, and the message names that
    // resource.
    missingId: {
      id = R.id.banner;
      BannerView banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cv_banner;
      CardView cvBanner = rootView.findViewById(id);
      if (cvBanner == null) {
        break missingId;
      }

      id = R.id.img_decoration_ad_bottom;
      ImageView imgDecorationAdBottom = rootView.findViewById(id);
      if (imgDecorationAdBottom == null) {
        break missingId;
      }

      id = R.id.img_decoration_ad_top;
      ImageView imgDecorationAdTop = rootView.findViewById(id);
      if (imgDecorationAdTop == null) {
        break missingId;
      }

      id = R.id.layout_banner;
      LinearLayout layoutBanner = rootView.findViewById(id);
      if (layoutBanner == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a LinearLayout, even when all five
      // children were found.
      return new ViewDecorationBannerBinding((LinearLayout) rootView, banner, cvBanner,
          imgDecorationAdBottom, imgDecorationAdTop, layoutBanner);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
