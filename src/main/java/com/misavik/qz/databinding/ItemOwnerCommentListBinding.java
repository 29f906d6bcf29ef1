/*
 * Wraps one inflated item_owner_comment_list view tree and exposes its twelve child views as final
 * fields, so callers avoid repeated lookups. An instance comes from inflate, which builds the tree
 * from the layout resource and passes it to bind, or from bind called directly on an existing
 * tree; both paths end in the private constructor. bind resolves each required id in a fixed order
 * and stops at the first one it cannot find, throwing with that id's resource name. A returned
 * instance therefore has every field set, and no field changes after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;
import com.misavik.qz.widget.ExpandTextView;
import com.misavik.qz.widget.RatingBarView;

public final class ItemOwnerCommentListBinding implements ViewBinding {
  /**
   * Top of the tree, exposed through getRoot as a ConstraintLayout; bind casts to that type, so a
   * root of any other type fails in bind with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final LinearLayout llRv;

  @NonNull
  public final RatingBarView rb;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvAll;

  /**
   * Declared as ExpandTextView, so the tv_content view in the layout must be of that type or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final ExpandTextView tvContent;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvScoreTitle;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvTime;

  private ItemOwnerCommentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull LinearLayout llReply, @NonNull LinearLayout llRv,
      @NonNull RatingBarView rb, @NonNull RecyclerView rvImg, @NonNull TextView tvAll,
      @NonNull ExpandTextView tvContent, @NonNull TextView tvNickName, @NonNull TextView tvReply,
      @NonNull TextView tvScoreTitle, @NonNull TextView tvStep, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llReply = llReply;
    this.llRv = llRv;
    this.rb = rb;
    this.rvImg = rvImg;
    this.tvAll = tvAll;
    this.tvContent = tvContent;
    this.tvNickName = tvNickName;
    this.tvReply = tvReply;
    this.tvScoreTitle = tvScoreTitle;
    this.tvStep = tvStep;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ItemOwnerCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is then
   * called on it.
   */
  @NonNull
  public static ItemOwnerCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from the parent
    // without adding it, so adding happens only below and only on request.
    View root = inflater.inflate(R.layout.item_owner_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional add, so if a lookup fails the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * findViewById checks the root and all its descendants, so a required id may sit at any depth in
   * nested layouts.
   */
  @NonNull
  public static ItemOwnerCommentListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step assigns id before its lookup, so a break leaves id holding the id that failed; for
    // example, if tv_content is absent, the six earlier lookups succeed, id is R.id.tv_content,
    // and the message names that entry.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_reply;
      LinearLayout llReply = rootView.findViewById(id);
      if (llReply == null) {
        break missingId;
      }

      id = R.id.ll_rv;
      LinearLayout llRv = rootView.findViewById(id);
      if (llRv == null) {
        break missingId;
      }

      id = R.id.rb;
      RatingBarView rb = rootView.findViewById(id);
      if (rb == null) {
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView rvImg = rootView.findViewById(id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ExpandTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_nickName;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_score_title;
      TextView tvScoreTitle = rootView.findViewById(id);
      if (tvScoreTitle == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = rootView.findViewById(id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new ItemOwnerCommentListBinding((ConstraintLayout) rootView, ivAvatar, llReply, llRv,
          rb, rvImg, tvAll, tvContent, tvNickName, tvReply, tvScoreTitle, tvStep, tvTime);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
