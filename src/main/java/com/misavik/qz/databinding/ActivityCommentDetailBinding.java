/*
 * Wraps the views of R.layout.activity_comment_detail in typed, non-null fields. Either inflate
 * overload inflates the layout, optionally adds it to a parent, and passes the new root to bind.
 * bind finds each required view by id under that root and hands them all to the private
 * constructor. If any view is absent, it throws a NullPointerException naming the first id it
 * could not find, so a half-filled binding is never returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;
import com.misavik.qz.widget.ImageTextView;
import com.misavik.qz.widget.ImgEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCommentDetailBinding implements ViewBinding {
  /**
   * The inflated layout's top view. It is reachable only through getRoot. bind casts it to
   * LinearLayout, so a layout with a different root type fails with ClassCastException, and only
   * after all the view lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImgEditText etReply;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivImg1;

  @NonNull
  public final ImageView ivImg2;

  @NonNull
  public final ImageView ivImg3;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llImgList;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentDate;

  /**
   * Typed as the app's ImageTextView, not TextView. The generic findViewById result is cast to
   * this type on assignment, so a view of another class under this id would throw
   * ClassCastException in bind.
   */
  @NonNull
  public final ImageTextView tvCommentLikeCount;

  @NonNull
  public final TextView tvCommenter;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already rejected every null argument;
   * each field therefore stays non-null for the binding's lifetime.
   */
  private ActivityCommentDetailBinding(@NonNull LinearLayout rootView, @NonNull ImgEditText etReply,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivHead, @NonNull ImageView ivImg1,
      @NonNull ImageView ivImg2, @NonNull ImageView ivImg3, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llImgList, @NonNull LinearLayout llTitle,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv, @NonNull TextView tvComment,
      @NonNull TextView tvCommentContent, @NonNull TextView tvCommentDate,
      @NonNull ImageTextView tvCommentLikeCount, @NonNull TextView tvCommenter,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etReply = etReply;
    this.ivAvatar = ivAvatar;
    this.ivHead = ivHead;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.ivImg3 = ivImg3;
    this.ivLogo = ivLogo;
    this.llComment = llComment;
    this.llImgList = llImgList;
    this.llTitle = llTitle;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvComment = tvComment;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentDate = tvCommentDate;
    this.tvCommentLikeCount = tvCommentLikeCount;
    this.tvCommenter = tvCommenter;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_* attributes have no parent to resolve
   * against, and the result is attached nowhere.
   */
  @NonNull
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and adds the view by hand. With true, LayoutInflater returns the parent
    // rather than the layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_comment_detail, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in this fixed order, so only the first missing view is reported. For example,
    // with iv_head and rv both absent, id still holds R.id.iv_head at the break.
    missingId: {
      id = R.id.et_reply;
      // findViewById checks rootView itself and its descendants, and returns null when no view
      // carries the id.
      ImgEditText etReply = rootView.findViewById(id);
      if (etReply == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_img1;
      ImageView ivImg1 = rootView.findViewById(id);
      if (ivImg1 == null) {
        break missingId;
      }

      id = R.id.iv_img2;
      ImageView ivImg2 = rootView.findViewById(id);
      if (ivImg2 == null) {
        break missingId;
      }

      id = R.id.iv_img3;
      ImageView ivImg3 = rootView.findViewById(id);
      if (ivImg3 == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_imgList;
      LinearLayout llImgList = rootView.findViewById(id);
      if (llImgList == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_commentContent;
      TextView tvCommentContent = rootView.findViewById(id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_commentDate;
      TextView tvCommentDate = rootView.findViewById(id);
      if (tvCommentDate == null) {
        break missingId;
      }

      id = R.id.tv_commentLikeCount;
      ImageTextView tvCommentLikeCount = rootView.findViewById(id);
      if (tvCommentLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_commenter;
      TextView tvCommenter = rootView.findViewById(id);
      if (tvCommenter == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all the lookups succeed.
      return new ActivityCommentDetailBinding((LinearLayout) rootView, etReply, ivAvatar, ivHead,
          ivImg1, ivImg2, ivImg3, ivLogo, llComment, llImgList, llTitle, refreshLayout, rv,
          tvComment, tvCommentContent, tvCommentDate, tvCommentLikeCount, tvCommenter, tvTitle);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // ends in something like id/et_reply rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
