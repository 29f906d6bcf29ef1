/*
 * Binds item_like_square, a ConstraintLayout root with a BLFrameLayout, three ImageViews and a
 * TextView. The two inflate overloads differ only in whether a parent is supplied, and both end in
 * bind, which finds each child once by id and passes them all to the private constructor. Binding
 * either yields a fully populated instance or throws a NullPointerException naming the first
 * absent id.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLFrameLayout;
import com.misavik.qz.R;

public final class ItemLikeSquareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLFrameLayout bgStroke;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final TextView tvName;

  /**
   * Takes every child already resolved. Keeping it private means no instance can exist with a null
   * view.
   */
  private ItemLikeSquareBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLFrameLayout bgStroke, @NonNull ImageView ivCheck, @NonNull ImageView ivCover,
      @NonNull ImageView ivName, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bgStroke = bgStroke;
    this.ivCheck = ivCheck;
    this.ivCover = ivCover;
    this.ivName = ivName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLikeSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLikeSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so the inflater returns the item root itself. A true
    // attachToParent instead adds that root to the parent afterwards, which fails if parent is
    // null.
    View root = inflater.inflate(R.layout.item_like_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLikeSquareBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order bg_stroke, iv_check, iv_cover, iv_name, tv_name. If
    // iv_check is absent, the block exits with id still R.id.iv_check and the three later lookups
    // never run.
    missingId: {
      id = R.id.bg_stroke;
      BLFrameLayout bgStroke = (BLFrameLayout) rootView.findViewById(id);
      if (bgStroke == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = (ImageView) rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_name;
      ImageView ivName = (ImageView) rootView.findViewById(id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemLikeSquareBinding((ConstraintLayout) rootView, bgStroke, ivCheck, ivCover,
          ivName, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
