/*
 * Binds the item_publish_one layout, a LinearLayout root with seven typed children: three
 * ImageViews, two of the app's ImageTextView widgets and two TextViews. inflate builds the tree
 * and hands it to bind, which resolves each child in order and constructs the binding only if all
 * are found. A missing ID ends in a NullPointerException carrying its resource name, so a returned
 * binding never holds a null field.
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

public final class ItemPublishOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivOneOne;

  /**
   * Declared as ImageTextView, so the view with ID tv_commentCount must be that class or a
   * subclass or the cast in bind throws ClassCastException; tvReadCount has the same requirement.
   */
  @NonNull
  public final ImageTextView tvCommentCount;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final ImageTextView tvReadCount;

  @NonNull
  public final TextView tvTitle;

  private ItemPublishOneBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivMore, @NonNull ImageView ivOneOne,
      @NonNull ImageTextView tvCommentCount, @NonNull TextView tvNickName,
      @NonNull ImageTextView tvReadCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivMore = ivMore;
    this.ivOneOne = ivOneOne;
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
  public static ItemPublishOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to build layout params for the root; attaching is done below, so
   * attachToParent true needs a non-null parent or addView fails.
   */
  @NonNull
  public static ItemPublishOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_publish_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishOneBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out of the labeled block with id still set to it, and the code
    // after the block turns that ID into the exception message.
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

      // iv_one_one is the only image besides the avatar and the more icon, and this layout differs
      // from the three-image and five-image layouts mainly in that count.
      id = R.id.iv_one_one;
      ImageView ivOneOne = (ImageView) rootView.findViewById(id);
      if (ivOneOne == null) {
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

      // The root cast throws ClassCastException unless the given view is a LinearLayout, even when
      // every child lookup succeeded.
      return new ItemPublishOneBinding((LinearLayout) rootView, ivAvatar, ivMore, ivOneOne,
          tvCommentCount, tvNickName, tvReadCount, tvTitle);
    }
    // getResourceName yields the package:type/entry name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
