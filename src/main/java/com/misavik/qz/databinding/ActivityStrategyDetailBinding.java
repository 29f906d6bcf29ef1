/*
 * Inflates the activity_strategy_detail layout and binds its LinearLayout root plus six children:
 * a FrameLayout, three ImageViews, a LinearLayout and a TitleBar. Both inflate overloads finish in
 * bind. bind resolves the ids in declaration order and either builds the binding or throws, naming
 * the first id it could not find.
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

public final class ActivityStrategyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Only bind calls this. ivCollect, ivLike and ivMenu are adjacent ImageView parameters, so their
   * order in the call must match exactly, since a swap would still compile.
   */
  private ActivityStrategyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragment, @NonNull ImageView ivCollect, @NonNull ImageView ivLike,
      @NonNull ImageView ivMenu, @NonNull LinearLayout llOption, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.fragment = fragment;
    this.ivCollect = ivCollect;
    this.ivLike = ivLike;
    this.ivMenu = ivMenu;
    this.llOption = llOption;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStrategyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStrategyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params to the root here; attaching happens conditionally
    // below.
    View root = inflater.inflate(R.layout.activity_strategy_detail, parent, false);
    // A null parent combined with attachToParent set to true throws at this step.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStrategyDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // fragment is checked first. For example, if fragment and iv_like are both absent, the error
      // names fragment.
      id = R.id.fragment;
      FrameLayout fragment = rootView.findViewById(id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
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

      // The cast requires a LinearLayout root, or it throws ClassCastException after all six
      // lookups have succeeded.
      return new ActivityStrategyDetailBinding((LinearLayout) rootView, fragment, ivCollect, ivLike,
          ivMenu, llOption, titleBar);
    }
    // Converts the id left by the failed lookup into its package:type/entry name, for example one
    // ending in id/title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
