/*
 * Gives typed access to the activity_web_rules layout: a root LinearLayout and five children,
 * namely a BLTextView, a FrameLayout, an ImageView, a TitleBar and a TextView. Callers either
 * inflate the layout or pass an existing root to bind. Both paths end in the same ordered id
 * checks, which throw before any binding exists if a view is missing.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.noober.background.view.BLTextView;
import com.misavik.qz.R;

public final class ActivityWebRulesBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to it; getRoot hands back this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLTextView btvApply;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBack;

  private ActivityWebRulesBinding(@NonNull LinearLayout rootView, @NonNull BLTextView btvApply,
      @NonNull FrameLayout fragment, @NonNull ImageView ivShare, @NonNull TitleBar titleBar,
      @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.btvApply = btvApply;
    this.fragment = fragment;
    this.ivShare = ivShare;
    this.titleBar = titleBar;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the returned root has no container and no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new view rather than parent because attachToRoot is false; that
    // view is what bind searches.
    View root = inflater.inflate(R.layout.activity_web_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById call matches rootView itself or any descendant. The five checks run in
   * declaration order and stop at the first miss, so at most one id is ever reported.
   */
  @NonNull
  public static ActivityWebRulesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btv_apply;
      BLTextView btvApply = rootView.findViewById(id);
      if (btvApply == null) {
        break missingId;
      }

      id = R.id.fragment;
      FrameLayout fragment = rootView.findViewById(id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      return new ActivityWebRulesBinding((LinearLayout) rootView, btvApply, fragment, ivShare,
          titleBar, tvBack);
    }
    // The message carries the resource name, for example "com.misavik.qz:id/tv_back" when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
