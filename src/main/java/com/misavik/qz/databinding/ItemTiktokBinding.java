/*
 * Wraps the inflated item_tiktok layout so callers get typed references to its nineteen bound
 * child views and its RelativeLayout root. Both inflate overloads produce a root view and pass it
 * to bind, which looks up each view by id once. Because the fields are final and set only through
 * the private constructor, the holder can be kept and reused without further lookups. When any
 * required id is absent, bind throws instead of returning a partly filled object, and the message
 * names the first id it could not find.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.noober.background.view.BLLinearLayout;
import com.misavik.qz.R;
import com.misavik.qz.ui.video.play.JzvdStdTikTok;
import com.misavik.qz.widget.ImageTextView;

public final class ItemTiktokBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class carrying all_view will bind; code that needs more than
   * View methods must cast it.
   */
  @NonNull
  public final View allView;

  @NonNull
  public final ImageView ivAttention;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCompany;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivDesignCover;

  @NonNull
  public final BLLinearLayout llCompany;

  @NonNull
  public final ConstraintLayout llDesign;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final ImageTextView tvColloction;

  @NonNull
  public final ImageTextView tvComment;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final ExpandableTextView tvContent;

  @NonNull
  public final ImageTextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageTextView tvShare;

  @NonNull
  public final TextView tvTitle;

  /**
   * Looked up last in bind, so a layout that lacks several ids reports an earlier one before this
   * player.
   */
  @NonNull
  public final JzvdStdTikTok videoplayer;

  private ItemTiktokBinding(@NonNull RelativeLayout rootView, @NonNull View allView,
      @NonNull ImageView ivAttention, @NonNull ImageView ivAvatar, @NonNull ImageView ivCompany,
      @NonNull ImageView ivDel, @NonNull ImageView ivDesignCover,
      @NonNull BLLinearLayout llCompany, @NonNull ConstraintLayout llDesign,
      @NonNull LinearLayout llRight, @NonNull TextView tvAttention,
      @NonNull ImageTextView tvColloction, @NonNull ImageTextView tvComment,
      @NonNull TextView tvCompany, @NonNull ExpandableTextView tvContent,
      @NonNull ImageTextView tvLike, @NonNull TextView tvName, @NonNull ImageTextView tvShare,
      @NonNull TextView tvTitle, @NonNull JzvdStdTikTok videoplayer) {
    this.rootView = rootView;
    this.allView = allView;
    this.ivAttention = ivAttention;
    this.ivAvatar = ivAvatar;
    this.ivCompany = ivCompany;
    this.ivDel = ivDel;
    this.ivDesignCover = ivDesignCover;
    this.llCompany = llCompany;
    this.llDesign = llDesign;
    this.llRight = llRight;
    this.tvAttention = tvAttention;
    this.tvColloction = tvColloction;
    this.tvComment = tvComment;
    this.tvCompany = tvCompany;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.videoplayer = videoplayer;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout; bind casts the root to that type, so
   * the value here is always a RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_* attributes on the XML root are not resolved against
   * any container; this suits callers that attach the view themselves later.
   */
  @NonNull
  public static ItemTiktokBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because parent.addView is then
   * called on it.
   */
  @NonNull
  public static ItemTiktokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true the inflater returns the
    // parent instead of the layout's own root, and bind needs that root; the parent still supplies
    // matching layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_tiktok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in a fixed order and stops at the first miss. For example, if all_view is found but
   * iv_attention is not, id still holds R.id.iv_attention when the break leaves the block, so the
   * exception names that entry and the ids after it are never searched.
   */
  @NonNull
  public static ItemTiktokBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing.
    int id;
    // Leaving this labelled block by break skips the return and falls through to the throw; the
    // return at its end is the only normal exit.
    missingId: {
      id = R.id.all_view;
      View allView = rootView.findViewById(id);
      if (allView == null) {
        break missingId;
      }

      id = R.id.iv_attention;
      ImageView ivAttention = rootView.findViewById(id);
      if (ivAttention == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_company;
      ImageView ivCompany = rootView.findViewById(id);
      if (ivCompany == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_design_cover;
      ImageView ivDesignCover = rootView.findViewById(id);
      if (ivDesignCover == null) {
        break missingId;
      }

      id = R.id.ll_company;
      BLLinearLayout llCompany = rootView.findViewById(id);
      if (llCompany == null) {
        break missingId;
      }

      id = R.id.ll_design;
      ConstraintLayout llDesign = rootView.findViewById(id);
      if (llDesign == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = rootView.findViewById(id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_colloction;
      ImageTextView tvColloction = rootView.findViewById(id);
      if (tvColloction == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      ImageTextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ExpandableTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_like;
      ImageTextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_share;
      ImageTextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.videoplayer;
      JzvdStdTikTok videoplayer = rootView.findViewById(id);
      if (videoplayer == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a RelativeLayout,
      // even when every id was found.
      return new ItemTiktokBinding((RelativeLayout) rootView, allView, ivAttention, ivAvatar,
          ivCompany, ivDel, ivDesignCover, llCompany, llDesign, llRight, tvAttention, tvColloction,
          tvComment, tvCompany, tvContent, tvLike, tvName, tvShare, tvTitle, videoplayer);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows
    // which layout entry is missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
