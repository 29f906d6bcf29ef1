/*
 * Binds the item_publish_five layout, a LinearLayout root with eleven typed children: seven
 * ImageViews, among them five whose IDs run iv_five_one to iv_five_five, two of the app's
 * ImageTextView widgets and two TextViews. inflate builds the tree and passes it to bind, which
 * resolves each child in turn and calls the private constructor only when all are present. A
 * missing ID ends in a NullPointerException carrying its resource name, so every public field of a
 * returned binding is non-null.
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
import com.misavik.qz.widget.ImageTextView;

public final class ItemPublishFiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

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
  public final ImageView ivMore;

  /**
   * Declared as ImageTextView, so the view with ID tv_commentCount must be that class or a
   * subclass, otherwise the cast in bind throws ClassCastException.
   */
  @NonNull
  public final ImageTextView tvCommentCount;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final ImageTextView tvReadCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, after all eleven lookups have succeeded.
   */
  private ItemPublishFiveBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivFiveFive, @NonNull ImageView ivFiveFour, @NonNull ImageView ivFiveOne,
      @NonNull ImageView ivFiveThree, @NonNull ImageView ivFiveTwo, @NonNull ImageView ivMore,
      @NonNull ImageTextView tvCommentCount, @NonNull TextView tvNickName,
      @NonNull ImageTextView tvReadCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivFiveFive = ivFiveFive;
    this.ivFiveFour = ivFiveFour;
    this.ivFiveOne = ivFiveOne;
    this.ivFiveThree = ivFiveThree;
    this.ivFiveTwo = ivFiveTwo;
    this.ivMore = ivMore;
    this.tvCommentCount = tvCommentCount;
    this.tvNickName = tvNickName;
    this.tvReadCount = tvReadCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishFiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching happens below, so attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_publish_five, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishFiveBinding bind(@NonNull View rootView) {
    // id always holds the ID of the latest lookup so that the error path after the block can
    // report which view was missing.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The five image lookups go in alphabetical order of their IDs (five, four, one, three,
      // two), not in numeric order; that order decides which missing ID is named when several are
      // absent.
      id = R.id.iv_five_five;
      ImageView ivFiveFive = (ImageView) rootView.findViewById(id);
      if (ivFiveFive == null) {
        break missingId;
      }

      id = R.id.iv_five_four;
      ImageView ivFiveFour = (ImageView) rootView.findViewById(id);
      if (ivFiveFour == null) {
        break missingId;
      }

      id = R.id.iv_five_one;
      ImageView ivFiveOne = (ImageView) rootView.findViewById(id);
      if (ivFiveOne == null) {
        break missingId;
      }

      id = R.id.iv_five_three;
      ImageView ivFiveThree = (ImageView) rootView.findViewById(id);
      if (ivFiveThree == null) {
        break missingId;
      }

      id = R.id.iv_five_two;
      ImageView ivFiveTwo = (ImageView) rootView.findViewById(id);
      if (ivFiveTwo == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = (ImageView) rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      // This cast and the one for tv_readCount throw ClassCastException if the layout uses a plain
      // TextView under these IDs.
      id = R.id.tv_commentCount;
      ImageTextView tvCommentCount = (ImageTextView) rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_nickName;
      TextView tvNickName = (TextView) rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_readCount;
      ImageTextView tvReadCount = (ImageTextView) rootView.findViewById(id);
      if (tvReadCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; a view from another layout that happens to share
      // these IDs still fails here.
      return new ItemPublishFiveBinding((LinearLayout) rootView, ivAvatar, ivFiveFive, ivFiveFour,
          ivFiveOne, ivFiveThree, ivFiveTwo, ivMore, tvCommentCount, tvNickName, tvReadCount,
          tvTitle);
    }
    // The resource name has the package:type/entry form, which pins down the missing ID in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
