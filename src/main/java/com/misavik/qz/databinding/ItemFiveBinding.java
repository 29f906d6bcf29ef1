/*
 * Keeps typed references to the views of the item_five layout so callers reach them without
 * repeated lookups. Both inflate methods end in bind. A caller with an already inflated view can
 * call bind directly. bind finds each required child by id and calls the private constructor only
 * when every lookup succeeds, so an instance never holds a null view. The first child that cannot
 * be found stops the lookups and throws with that view's resource name.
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

public final class ItemFiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivFiveFive;

  @NonNull
  public final ImageView ivFiveFour;

  @NonNull
  public final ImageView ivFiveOne;

  @NonNull
  public final ImageView ivFiveThree;

  @NonNull
  public final ImageView ivFiveTwo;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTitle;

  private ItemFiveBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivCollect, @NonNull ImageView ivFiveFive, @NonNull ImageView ivFiveFour,
      @NonNull ImageView ivFiveOne, @NonNull ImageView ivFiveThree, @NonNull ImageView ivFiveTwo,
      @NonNull ImageView ivLike, @NonNull ImageView ivMore, @NonNull LinearLayout llOption,
      @NonNull TextView tvNickName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCollect = ivCollect;
    this.ivFiveFive = ivFiveFive;
    this.ivFiveFour = ivFiveFour;
    this.ivFiveOne = ivFiveOne;
    this.ivFiveThree = ivFiveThree;
    this.ivFiveTwo = ivFiveTwo;
    this.ivLike = ivLike;
    this.ivMore = ivMore;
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
  public static ItemFiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it.
   */
  @NonNull
  public static ItemFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent produce the root's layout
    // parameters. It also makes inflate return the new root rather than the parent. Attaching by
    // hand afterwards means bind still receives the inflated root.
    View root = inflater.inflate(R.layout.item_five, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the listed order and the first null ends them. For example, if iv_avatar is
   * found but iv_collect is not, id still holds R.id.iv_collect at the break. The exception then
   * names iv_collect, and the later views are never searched.
   */
  @NonNull
  public static ItemFiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labelled block past the return, so control reaches
    // the shared throw below only on a failure.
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

      id = R.id.iv_five_five;
      ImageView ivFiveFive = rootView.findViewById(id);
      if (ivFiveFive == null) {
        break missingId;
      }

      id = R.id.iv_five_four;
      ImageView ivFiveFour = rootView.findViewById(id);
      if (ivFiveFour == null) {
        break missingId;
      }

      id = R.id.iv_five_one;
      ImageView ivFiveOne = rootView.findViewById(id);
      if (ivFiveOne == null) {
        break missingId;
      }

      id = R.id.iv_five_three;
      ImageView ivFiveThree = rootView.findViewById(id);
      if (ivFiveThree == null) {
        break missingId;
      }

      id = R.id.iv_five_two;
      ImageView ivFiveTwo = rootView.findViewById(id);
      if (ivFiveTwo == null) {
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

      id = R.id.ll_option;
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

      // The cast runs only after every lookup succeeds. If the root is not a LinearLayout, that
      // shows up here as a ClassCastException, not as a missing-view error.
      return new ItemFiveBinding((LinearLayout) rootView, ivAvatar, ivCollect, ivFiveFive,
          ivFiveFour, ivFiveOne, ivFiveThree, ivFiveTwo, ivLike, ivMore, llOption, tvNickName,
          tvTitle);
    }
    // getResourceName turns the last id assigned before the break into a readable name of the form
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
