/*
 * Binds the item_publish_three layout, a LinearLayout root with nine typed children: five
 * ImageViews, three of them with IDs iv_three_one to iv_three_three, two of the app's
 * ImageTextView widgets and two TextViews. inflate builds the tree and passes it to bind, which
 * resolves each child in a fixed order and calls the private constructor only when all are
 * present. A missing ID ends in a NullPointerException naming it, so callers can use every public
 * field without null checks.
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

public final class ItemPublishThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivThreeOne;

  @NonNull
  public final ImageView ivThreeThree;

  @NonNull
  public final ImageView ivThreeTwo;

  /**
   * Declared as ImageTextView, so the views with IDs tv_commentCount and tv_readCount must be that
   * class or a subclass or the casts in bind throw ClassCastException.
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
   * Only bind calls this constructor, after all nine lookups have returned non-null views.
   */
  private ItemPublishThreeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivMore, @NonNull ImageView ivThreeOne, @NonNull ImageView ivThreeThree,
      @NonNull ImageView ivThreeTwo, @NonNull ImageTextView tvCommentCount,
      @NonNull TextView tvNickName, @NonNull ImageTextView tvReadCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivMore = ivMore;
    this.ivThreeOne = ivThreeOne;
    this.ivThreeThree = ivThreeThree;
    this.ivThreeTwo = ivThreeTwo;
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
  public static ItemPublishThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, so attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_publish_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishThreeBinding bind(@NonNull View rootView) {
    // id always holds the ID of the latest lookup so that the error path after the labeled block
    // can report which one failed.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = (ImageView) rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      // The three image lookups go in alphabetical order of their IDs (one, three, two), so that
      // is the order in which missing ones would be reported.
      id = R.id.iv_three_one;
      ImageView ivThreeOne = (ImageView) rootView.findViewById(id);
      if (ivThreeOne == null) {
        break missingId;
      }

      id = R.id.iv_three_three;
      ImageView ivThreeThree = (ImageView) rootView.findViewById(id);
      if (ivThreeThree == null) {
        break missingId;
      }

      id = R.id.iv_three_two;
      ImageView ivThreeTwo = (ImageView) rootView.findViewById(id);
      if (ivThreeTwo == null) {
        break missingId;
      }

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

      // The root cast requires a LinearLayout and throws ClassCastException otherwise, even when
      // all children are found.
      return new ItemPublishThreeBinding((LinearLayout) rootView, ivAvatar, ivMore, ivThreeOne,
          ivThreeThree, ivThreeTwo, tvCommentCount, tvNickName, tvReadCount, tvTitle);
    }
    // The package:type/entry name from getResourceName identifies the missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
