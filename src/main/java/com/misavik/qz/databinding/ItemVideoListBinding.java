/*
 * Binds item_video_list: a LinearLayout root with a FixedRatioLayout, four images and two text
 * views. Both inflate overloads create the root and hand it to bind, which resolves the seven ids
 * in a fixed order. A missing id stops the lookup and throws with that id's name, so a binding
 * that is returned always has all seven fields set.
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

import com.misavik.common.framework.ui.widget.FixedRatioLayout;
import com.misavik.qz.R;

public final class ItemVideoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FixedRatioLayout frl;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind calls it, after each view has been found.
   */
  private ItemVideoListBinding(@NonNull LinearLayout rootView, @NonNull FixedRatioLayout frl,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivCollect, @NonNull ImageView ivImg,
      @NonNull ImageView ivLike, @NonNull TextView tvNickName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.frl = frl;
    this.ivAvatar = ivAvatar;
    this.ivCollect = ivCollect;
    this.ivImg = ivImg;
    this.ivLike = ivLike;
    this.tvNickName = tvNickName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since a true value calls parent.addView.
   */
  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than the parent, so bind
    // sees the view whose children it searches.
    View root = inflater.inflate(R.layout.item_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoListBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing.
    int id;
    // The lookup order is frl, iv_avatar, iv_collect, iv_img, iv_like, tv_nickName, tv_title. For
    // example, if iv_collect is the first id absent, id holds R.id.iv_collect at the break and the
    // lookups after it are skipped.
    missingId: {
      id = R.id.frl;
      FixedRatioLayout frl = rootView.findViewById(id);
      if (frl == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.tv_nickName;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view is not a LinearLayout, even when all
      // seven ids were found.
      return new ItemVideoListBinding((LinearLayout) rootView, frl, ivAvatar, ivCollect, ivImg,
          ivLike, tvNickName, tvTitle);
    }
    // The resource name of the failing id becomes the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
