/*
 * Binds the item_picture_find_second_list layout, a FrameLayout root with one image view and one
 * text view. inflate inflates the layout and then binds; bind looks up iv_img and then tv_num,
 * throwing with the first missing id's resource name, and creates the instance only when both are
 * found.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

public final class ItemPictureFindSecondListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvNum;

  private ItemPictureFindSecondListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivImg, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPictureFindSecondListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPictureFindSecondListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, affects only the root's layout params here; attachment happens below and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_picture_find_second_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureFindSecondListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id records the lookup in progress, so a break reports the missing view; a tree lacking only
    // tv_num produces a message naming tv_num.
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

      // A root that is not a FrameLayout throws ClassCastException even when both children were
      // found.
      return new ItemPictureFindSecondListBinding((FrameLayout) rootView, ivImg, tvNum);
    }
    // Reached only by a break; getResourceName produces the readable id name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
