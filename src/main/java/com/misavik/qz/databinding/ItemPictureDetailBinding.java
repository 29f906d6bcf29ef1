/*
 * Binds the item_picture_detail layout, whose LinearLayout root holds a FixedRatioLayout, four
 * image views and two text views, seven children in all. Instances come from inflate, which
 * inflates the layout and then calls bind, or from bind on a tree built elsewhere. bind looks up
 * each id in declaration order and stops at the first absent one, throwing a NullPointerException
 * with its resource name. The constructor runs only after every lookup succeeded, and the root
 * cast requires a LinearLayout.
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

public final class ItemPictureDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as FixedRatioLayout, so the frl view in the layout must be that class or a subclass for
   * bind to assign it.
   */
  @NonNull
  public final FixedRatioLayout frl;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind with seven non-null children, so the fields never hold null.
   */
  private ItemPictureDetailBinding(@NonNull LinearLayout rootView, @NonNull FixedRatioLayout frl,
      @NonNull ImageView ivCollect, @NonNull ImageView ivImg, @NonNull ImageView ivLike,
      @NonNull ImageView ivShare, @NonNull TextView tvNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.frl = frl;
    this.ivCollect = ivCollect;
    this.ivImg = ivImg;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPictureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPictureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, because attaching here would hand back the parent
    // instead of the inflated root; the add is done by hand below when asked.
    View root = inflater.inflate(R.layout.item_picture_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes id first, so a break leaves the failed id behind; for example, a tree
    // lacking iv_like passes frl, iv_collect and iv_img, then breaks with id set to R.id.iv_like.
    missingId: {
      id = R.id.frl;
      // findViewById returns whatever type the field expects, so a view of a different class under
      // this id throws ClassCastException here rather than being reported as missing.
      FixedRatioLayout frl = rootView.findViewById(id);
      if (frl == null) {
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

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; a root that is not a LinearLayout fails in
      // this cast.
      return new ItemPictureDetailBinding((LinearLayout) rootView, frl, ivCollect, ivImg, ivLike,
          ivShare, tvNum, tvTitle);
    }
    // Only a break reaches this; the numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
