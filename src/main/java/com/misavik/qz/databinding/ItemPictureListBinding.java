/*
 * Binds the item_picture_list layout, a CardView root holding one image view and three text views.
 * inflate inflates the layout and passes the result to bind, which looks up iv_img, tv_num,
 * tv_recommend_name and tv_title in that order. The first id not found stops the lookups and is
 * reported by resource name in a NullPointerException, so every returned instance has all four
 * fields set.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

public final class ItemPictureListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvNum;

  /**
   * Required like the other children: a layout without tv_recommend_name fails in bind instead of
   * leaving this field null.
   */
  @NonNull
  public final TextView tvRecommendName;

  @NonNull
  public final TextView tvTitle;

  private ItemPictureListBinding(@NonNull CardView rootView, @NonNull ImageView ivImg,
      @NonNull TextView tvNum, @NonNull TextView tvRecommendName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvNum = tvNum;
    this.tvRecommendName = tvRecommendName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPictureListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPictureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root matching layout params; the
    // explicit add below requires a non-null parent.
    View root = inflater.inflate(R.layout.item_picture_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the lookup being attempted, so the break path reports the right view without
    // keeping any other record.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // With tv_recommend_name absent, iv_img and tv_num have already been found, id becomes
      // R.id.tv_recommend_name, and the tv_title lookup is skipped.
      id = R.id.tv_recommend_name;
      TextView tvRecommendName = rootView.findViewById(id);
      if (tvRecommendName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded; a root that is not a CardView throws
      // ClassCastException here.
      return new ItemPictureListBinding((CardView) rootView, ivImg, tvNum, tvRecommendName,
          tvTitle);
    }
    // Only a break reaches this line; the numeric id becomes its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
