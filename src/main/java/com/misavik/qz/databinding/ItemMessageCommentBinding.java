/*
 * Binds the item_message_comment layout to typed references so callers reach its children without
 * repeated lookups. Both inflate methods build the view tree and end in bind, and bind can also be
 * called on a root inflated elsewhere. bind looks up each required child by ID in a fixed order.
 * It builds the binding only if every child is found; otherwise it throws, naming the first
 * missing ID. The root must be a LinearLayout, and that same object is exposed both through
 * getRoot() and as llItem.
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
 * 评论消息
 */
public final class ItemMessageCommentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot(); llItem points at this same LinearLayout,
   * so changes through either reference affect one view.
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
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemMessageCommentBinding(@NonNull LinearLayout rootView, @NonNull BLTextView blPoint,
      @NonNull ImageView ivArtical, @NonNull ImageView ivIcon, @NonNull LinearLayout llItem,
      @NonNull TextView tvCommentContent, @NonNull TextView tvContent, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.blPoint = blPoint;
    this.ivArtical = ivArtical;
    this.ivIcon = ivIcon;
    this.llItem = llItem;
    this.tvCommentContent = tvCommentContent;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes get no LayoutParams from a container
    // and the view stays unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching LayoutParams; attaching is
    // done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_message_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID that was
    // not found, which lets the code after the block report exactly that view.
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

      // llItem needs no lookup because it is the root itself; this cast throws ClassCastException
      // if the root is not a LinearLayout.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_comment_content;
      TextView tvCommentContent = rootView.findViewById(id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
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

      return new ItemMessageCommentBinding((LinearLayout) rootView, blPoint, ivArtical, ivIcon,
          llItem, tvCommentContent, tvContent, tvTime, tvTitle);
    }
    // getResourceName turns the numeric ID into its full name in package:type/entry form, so a
    // missing tv_time gives a message ending in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
