/*
 * Binds the item_comment_list row: inflate turns the layout into a LinearLayout root, and bind
 * finds twelve child views by id. These are an avatar, three image views, two LinearLayouts, five
 * TextViews and an ImageTextView for the like count. Any lookup that finds nothing ends binding at
 * once with a NullPointerException naming that id, so a binding exists only when every view was
 * found. Callers then read the public final fields; nothing here sets their content.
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

public final class ItemCommentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivImg1;

  @NonNull
  public final ImageView ivImg2;

  @NonNull
  public final ImageView ivImg3;

  @NonNull
  public final LinearLayout llImgList;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentDate;

  @NonNull
  public final ImageTextView tvCommentLikeCount;

  @NonNull
  public final TextView tvCommenter;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvReplyCount;

  private ItemCommentListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivImg1, @NonNull ImageView ivImg2, @NonNull ImageView ivImg3,
      @NonNull LinearLayout llImgList, @NonNull LinearLayout llReply,
      @NonNull TextView tvCommentContent, @NonNull TextView tvCommentDate,
      @NonNull ImageTextView tvCommentLikeCount, @NonNull TextView tvCommenter,
      @NonNull TextView tvReplyContent, @NonNull TextView tvReplyCount) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.ivImg3 = ivImg3;
    this.llImgList = llImgList;
    this.llReply = llReply;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentDate = tvCommentDate;
    this.tvCommentLikeCount = tvCommentLikeCount;
    this.tvCommenter = tvCommenter;
    this.tvReplyContent = tvReplyContent;
    this.tvReplyCount = tvReplyCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns this layout's root rather than the parent, which
    // bind needs. Attaching, if asked, is done by the addView below, and it requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentListBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup so that, after any break, it holds the id that failed.
    // The twelve lookups run in order, so a layout missing both iv_img2 and tv_replyCount reports
    // only iv_img2, the first one checked.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_img1;
      ImageView ivImg1 = (ImageView) rootView.findViewById(id);
      if (ivImg1 == null) {
        break missingId;
      }

      id = R.id.iv_img2;
      ImageView ivImg2 = (ImageView) rootView.findViewById(id);
      if (ivImg2 == null) {
        break missingId;
      }

      id = R.id.iv_img3;
      ImageView ivImg3 = (ImageView) rootView.findViewById(id);
      if (ivImg3 == null) {
        break missingId;
      }

      id = R.id.ll_imgList;
      LinearLayout llImgList = (LinearLayout) rootView.findViewById(id);
      if (llImgList == null) {
        break missingId;
      }

      id = R.id.ll_reply;
      LinearLayout llReply = (LinearLayout) rootView.findViewById(id);
      if (llReply == null) {
        break missingId;
      }

      id = R.id.tv_commentContent;
      TextView tvCommentContent = (TextView) rootView.findViewById(id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_commentDate;
      TextView tvCommentDate = (TextView) rootView.findViewById(id);
      if (tvCommentDate == null) {
        break missingId;
      }

      id = R.id.tv_commentLikeCount;
      // The view under this id must be an ImageTextView or a subclass of it. Otherwise binding
      // fails with ClassCastException rather than with the missing-id error.
      ImageTextView tvCommentLikeCount = (ImageTextView) rootView.findViewById(id);
      if (tvCommentLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_commenter;
      TextView tvCommenter = (TextView) rootView.findViewById(id);
      if (tvCommenter == null) {
        break missingId;
      }

      id = R.id.tv_replyContent;
      TextView tvReplyContent = (TextView) rootView.findViewById(id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_replyCount;
      TextView tvReplyCount = (TextView) rootView.findViewById(id);
      if (tvReplyCount == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view. The root cast requires the layout's
      // top view to be a LinearLayout.
      return new ItemCommentListBinding((LinearLayout) rootView, ivAvatar, ivImg1, ivImg2, ivImg3,
          llImgList, llReply, tvCommentContent, tvCommentDate, tvCommentLikeCount, tvCommenter,
          tvReplyContent, tvReplyCount);
    }
    // getResourceName gives the full package:type/entry name for the failed id, so the message
    // shows which layout id was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
