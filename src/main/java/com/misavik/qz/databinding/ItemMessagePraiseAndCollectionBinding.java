/*
 * Wraps the item_message_praise_and_collection layout in an object that holds typed references to
 * its root and children. inflate creates the view tree, optionally adds it to a parent, then hands
 * it to bind. bind searches for six children by ID in declaration order and stops at the first
 * absent one, throwing instead of returning a partial binding. The seventh reference, llItem, is
 * not searched for: it is the root LinearLayout cast again, so getRoot() and llItem are one and
 * the same view.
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

import com.noober.background.view.BLTextView;
import com.misavik.qz.R;

/**
 * 点赞和收藏消息item
 */
public final class ItemMessagePraiseAndCollectionBinding implements ViewBinding {
  /**
   * Returned by getRoot(); it is the same LinearLayout stored in llItem.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLTextView blPoint;

  @NonNull
  public final ImageView ivArtical;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemMessagePraiseAndCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull BLTextView blPoint, @NonNull ImageView ivArtical, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llItem, @NonNull TextView tvCommentContent, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.blPoint = blPoint;
    this.ivArtical = ivArtical;
    this.ivIcon = ivIcon;
    this.llItem = llItem;
    this.tvCommentContent = tvCommentContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessagePraiseAndCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent and without attaching, leaving the caller to add the
    // returned root where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessagePraiseAndCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the view is added manually below, which
    // requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_message_praise_and_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessagePraiseAndCollectionBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block with break skips the constructor and falls through to the throw, with id
    // set to the last ID looked up.
    missingId: {
      id = R.id.bl_point;
      BLTextView blPoint = rootView.findViewById(id);
      if (blPoint == null) {
        break missingId;
      }

      id = R.id.iv_artical;
      ImageView ivArtical = rootView.findViewById(id);
      if (ivArtical == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // Reuses the root instead of searching, so a root that is not a LinearLayout fails here with
      // ClassCastException before the remaining lookups run.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_comment_content;
      TextView tvCommentContent = rootView.findViewById(id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMessagePraiseAndCollectionBinding((LinearLayout) rootView, blPoint, ivArtical,
          ivIcon, llItem, tvCommentContent, tvTime, tvTitle);
    }
    // Converts the failing ID into its resource name, for example a missing tv_title yields a name
    // ending in id/tv_title, and reports it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
