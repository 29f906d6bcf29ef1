/*
 * Inflates the activity_shelter_guide_detail layout, or wraps a root that is already inflated, and
 * exposes the root LinearLayout along with six child views as final fields. Both inflate overloads
 * end in bind, which looks up each child by id in a fixed order. It builds the object only when
 * every lookup succeeds; otherwise it throws with the resource name of the id it could not find.
 * Fields are final and set once, so callers read them directly.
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

import com.hjq.bar.TitleBar;
import com.misavik.qz.R;
import com.misavik.qz.widget.ImageTextView;

public final class ActivityShelterGuideDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ImageTextView tvCollect;

  @NonNull
  public final ImageTextView tvLike;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so every field is
   * non-null from construction on.
   */
  private ActivityShelterGuideDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragment, @NonNull ImageView ivMenu, @NonNull LinearLayout llOption,
      @NonNull TitleBar titleBar, @NonNull ImageTextView tvCollect, @NonNull ImageTextView tvLike) {
    this.rootView = rootView;
    this.fragment = fragment;
    this.ivMenu = ivMenu;
    this.llOption = llOption;
    this.titleBar = titleBar;
    this.tvCollect = tvCollect;
    this.tvLike = tvLike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShelterGuideDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShelterGuideDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given: the parent still supplies
    // layout params for the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_shelter_guide_detail, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShelterGuideDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup. For example, if fragment and iv_menu are found but
    // ll_option is not, the break leaves id equal to R.id.ll_option.
    missingId: {
      id = R.id.fragment;
      FrameLayout fragment = rootView.findViewById(id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ll_option;
      LinearLayout llOption = rootView.findViewById(id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      ImageTextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_like;
      ImageTextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout. Any other root type fails here with
      // ClassCastException, even though all six children were found.
      return new ActivityShelterGuideDetailBinding((LinearLayout) rootView, fragment, ivMenu,
          llOption, titleBar, tvCollect, tvLike);
    }
    // getResourceName returns the package:type/entry form, so the message for the example above
    // ends in id/ll_option.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
