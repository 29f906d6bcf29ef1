/*
 * Binds a row layout holding an avatar, three content images, like, collect and more icons, an
 * options container and two text views, and exposes all ten as typed, non-null fields. Both
 * inflate overloads produce the row and pass its root to bind. bind resolves every child by ID in
 * a fixed order and builds the instance only when all are found. On the first missing ID it throws
 * a NullPointerException carrying that resource name. The root itself must be a LinearLayout,
 * which is separate from the llOption container inside it.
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

public final class ItemThreeBinding implements ViewBinding {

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
  public final ImageView ivThreeOne;

  @NonNull
  public final ImageView ivThreeThree;

  @NonNull
  public final ImageView ivThreeTwo;

  /**
   * A child container found by ID, distinct from the root LinearLayout returned by getRoot.
   */
  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTitle;

  private ItemThreeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivCollect, @NonNull ImageView ivLike, @NonNull ImageView ivMore,
      @NonNull ImageView ivThreeOne, @NonNull ImageView ivThreeThree,
      @NonNull ImageView ivThreeTwo, @NonNull LinearLayout llOption, @NonNull TextView tvNickName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCollect = ivCollect;
    this.ivLike = ivLike;
    this.ivMore = ivMore;
    this.ivThreeOne = ivThreeOne;
    this.ivThreeThree = ivThreeThree;
    this.ivThreeTwo = ivThreeTwo;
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
  public static ItemThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the row comes back detached and without parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so root is always this layout's root view. Attaching, if
    // requested, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThreeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Ten lookups run in sequence, each followed by a null check that breaks out with id set to
    // the failing ID. Later lookups are skipped, so with iv_like and ll_option both missing, only
    // iv_like is reported.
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

      // The three content images are looked up as one, three, two, following their ID order rather
      // than their numbering. That order decides which one is named if several are absent.
      id = R.id.iv_three_one;
      ImageView ivThreeOne = rootView.findViewById(id);
      if (ivThreeOne == null) {
        break missingId;
      }

      id = R.id.iv_three_three;
      ImageView ivThreeThree = rootView.findViewById(id);
      if (ivThreeThree == null) {
        break missingId;
      }

      id = R.id.iv_three_two;
      ImageView ivThreeTwo = rootView.findViewById(id);
      if (ivThreeTwo == null) {
        break missingId;
      }

      id = R.id.ll_option;
      // The declared type requires ll_option to be a LinearLayout or a subclass; otherwise the
      // assignment throws ClassCastException.
      LinearLayout llOption = rootView.findViewById(id);
      if (llOption == null) {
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

      // Reached only after all ten children were found. The root cast is the last check that can
      // fail.
      return new ItemThreeBinding((LinearLayout) rootView, ivAvatar, ivCollect, ivLike, ivMore,
          ivThreeOne, ivThreeThree, ivThreeTwo, llOption, tvNickName, tvTitle);
    }
    // getResourceName converts the numeric ID into its package:id/name form, so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
