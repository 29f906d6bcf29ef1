/*
 * Binds the item_one layout to typed fields for its LinearLayout root and eight children: five
 * images, an inner LinearLayout and two text views. Both inflate methods build the tree and pass
 * it to bind, which can also be called with a root inflated elsewhere. bind looks up each child in
 * declaration order and constructs the binding only when all are present. On the first missing
 * child it throws a NullPointerException that names that child's resource ID.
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

import com.misavik.qz.R;

public final class ItemOneBinding implements ViewBinding {
  /**
   * Root returned by getRoot(); the child fields are all views found beneath it, and none of them
   * is the root itself.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivOneOne;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTitle;

  private ItemOneBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivCollect, @NonNull ImageView ivLike, @NonNull ImageView ivMore,
      @NonNull ImageView ivOneOne, @NonNull LinearLayout llOption, @NonNull TextView tvNickName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCollect = ivCollect;
    this.ivLike = ivLike;
    this.ivMore = ivMore;
    this.ivOneOne = ivOneOne;
    this.llOption = llOption;
    this.tvNickName = tvNickName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form that inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies LayoutParams only; the view is added below when attachToParent is true,
    // and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOneBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the constructor and leads to the throw, with id
    // holding the ID that failed.
    missingId: {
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

      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_one_one;
      ImageView ivOneOne = rootView.findViewById(id);
      if (ivOneOne == null) {
        break missingId;
      }

      id = R.id.ll_option;
      LinearLayout llOption = rootView.findViewById(id);
      if (llOption == null) {
        break missingId;
      }

      // This ID has mixed case, and the lookup matches the generated constant exactly, so renaming
      // it in the layout also changes this constant.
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

      // Runs only after every child has been found; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ItemOneBinding((LinearLayout) rootView, ivAvatar, ivCollect, ivLike, ivMore,
          ivOneOne, llOption, tvNickName, tvTitle);
    }
    // The failed ID becomes a name such as one ending in id/iv_more, which is placed in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
