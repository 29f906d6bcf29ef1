/*
 * Binds item_video_collection: a LinearLayout root holding a FixedRatioLayout, two images and two
 * text views. Both inflate overloads produce the root and pass it to bind, which resolves the five
 * ids in order and throws at the first one missing. As a result, a binding that is returned always
 * has every field set.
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

public final class ItemVideoCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FixedRatioLayout frl;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTitle;

  private ItemVideoCollectionBinding(@NonNull LinearLayout rootView, @NonNull FixedRatioLayout frl,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivImg, @NonNull TextView tvNickName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.frl = frl;
    this.ivAvatar = ivAvatar;
    this.ivImg = ivImg;
    this.tvNickName = tvNickName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent; the view is inflated unattached and then
   * added by hand.
   */
  @NonNull
  public static ItemVideoCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's own root, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.item_video_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoCollectionBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing.
    int id;
    // frl is tried first. For example, if frl exists but iv_avatar does not, id is R.id.iv_avatar
    // at the break and the message names it; iv_img and the later ids are then never searched.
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

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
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

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all ids
      // resolved.
      return new ItemVideoCollectionBinding((LinearLayout) rootView, frl, ivAvatar, ivImg,
          tvNickName, tvTitle);
    }
    // Turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
