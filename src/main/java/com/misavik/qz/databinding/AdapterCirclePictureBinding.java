/*
 * Holds typed references to the twenty-six child views of one list-item layout, so callers reach
 * them as fields instead of repeated id lookups. Creation runs one way: either inflate overload
 * loads the layout and hands its root to bind. bind looks up every child by id and either builds
 * the binding or throws with the name of the first view it cannot find. Only bind calls the
 * private constructor, so any instance that exists has every required view, and getRoot gives back
 * the root LinearLayout.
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

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.noober.background.view.BLLinearLayout;
import com.misavik.qz.R;

public final class AdapterCirclePictureBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is typed as LinearLayout because bind casts the view it
   * receives to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field from here on is set once by the constructor to the child view bind found
   * under the matching id, and none is null, because bind constructs an instance only after every
   * lookup succeeded.
   */
  @NonNull
  public final ConstraintLayout flContent;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivDian;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llCommendMore;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final BLLinearLayout llTag;

  @NonNull
  public final TextView llTagTv;

  @NonNull
  public final RecyclerView recyclerComment;

  @NonNull
  public final RecyclerView recyclerPicture;

  @NonNull
  public final TextView tvAuditFailure;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvCommendMore;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final ExpandableTextView tvContent;

  @NonNull
  public final TextView tvLab;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores its arguments and checks nothing itself; it relies on bind to pass views found
   * under rootView.
   */
  private AdapterCirclePictureBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout flContent, @NonNull ImageView ivCollection,
      @NonNull ImageView ivDian, @NonNull ImageView ivHead, @NonNull ImageView ivLike,
      @NonNull ImageView ivPicture, @NonNull ImageView ivPlay, @NonNull ImageView ivVideo,
      @NonNull LinearLayout llBtn, @NonNull LinearLayout llCollection,
      @NonNull LinearLayout llCommendMore, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llLike, @NonNull LinearLayout llShare, @NonNull BLLinearLayout llTag,
      @NonNull TextView llTagTv, @NonNull RecyclerView recyclerComment,
      @NonNull RecyclerView recyclerPicture, @NonNull TextView tvAuditFailure,
      @NonNull TextView tvCollection, @NonNull TextView tvCommendMore, @NonNull TextView tvComment,
      @NonNull ExpandableTextView tvContent, @NonNull TextView tvLab, @NonNull TextView tvLike,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivCollection = ivCollection;
    this.ivDian = ivDian;
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.ivPicture = ivPicture;
    this.ivPlay = ivPlay;
    this.ivVideo = ivVideo;
    this.llBtn = llBtn;
    this.llCollection = llCollection;
    this.llCommendMore = llCommendMore;
    this.llComment = llComment;
    this.llLike = llLike;
    this.llShare = llShare;
    this.llTag = llTag;
    this.llTagTv = llTagTv;
    this.recyclerComment = recyclerComment;
    this.recyclerPicture = recyclerPicture;
    this.tvAuditFailure = tvAuditFailure;
    this.tvCollection = tvCollection;
    this.tvCommendMore = tvCommendMore;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvLab = tvLab;
    this.tvLike = tvLike;
    this.tvTitle = tvTitle;
  }

  /**
   * Satisfies ViewBinding by returning the same object on every call, namely the view bind was
   * given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no container to build LayoutParams from, so the root's
   * layout_width and layout_height attributes are not turned into layout params here.
   */
  @NonNull
  public static AdapterCirclePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so parent only supplies layout params, then adds the root by
   * hand when attachToParent is true. This keeps root as the inflated view itself, which bind
   * needs; inflating with attachToRoot true would return parent instead. A true attachToParent
   * therefore requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static AdapterCirclePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_circle_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup runs in a fixed order inside the labelled block, and the first null result breaks
   * out while id still holds that lookup's id. For example, if iv_dian is absent, fl_content and
   * iv_collection are found, id is left at the iv_dian id, the later ids are never looked up, and
   * the message names iv_dian. A view of the wrong class under an id, or a root that is not a
   * LinearLayout, fails with ClassCastException instead.
   */
  @NonNull
  public static AdapterCirclePictureBinding bind(@NonNull View rootView) {
    int id;
    // The block cannot end normally: it either returns the new binding or breaks to the error path
    // after it.
    missingId: {
      id = R.id.fl_content;
      ConstraintLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      ImageView ivCollection = rootView.findViewById(id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_dian;
      ImageView ivDian = rootView.findViewById(id);
      if (ivDian == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = rootView.findViewById(id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_collection;
      LinearLayout llCollection = rootView.findViewById(id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.ll_commend_more;
      LinearLayout llCommendMore = rootView.findViewById(id);
      if (llCommendMore == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      BLLinearLayout llTag = rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.ll_tag_tv;
      TextView llTagTv = rootView.findViewById(id);
      if (llTagTv == null) {
        break missingId;
      }

      id = R.id.recycler_comment;
      RecyclerView recyclerComment = rootView.findViewById(id);
      if (recyclerComment == null) {
        break missingId;
      }

      id = R.id.recycler_picture;
      RecyclerView recyclerPicture = rootView.findViewById(id);
      if (recyclerPicture == null) {
        break missingId;
      }

      id = R.id.tv_audit_failure;
      TextView tvAuditFailure = rootView.findViewById(id);
      if (tvAuditFailure == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      TextView tvCollection = rootView.findViewById(id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_commend_more;
      TextView tvCommendMore = rootView.findViewById(id);
      if (tvCommendMore == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ExpandableTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_lab;
      TextView tvLab = rootView.findViewById(id);
      if (tvLab == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups returned a view; this cast fixes the root's type
      // for getRoot.
      return new AdapterCirclePictureBinding((LinearLayout) rootView, flContent, ivCollection,
          ivDian, ivHead, ivLike, ivPicture, ivPlay, ivVideo, llBtn, llCollection, llCommendMore,
          llComment, llLike, llShare, llTag, llTagTv, recyclerComment, recyclerPicture,
          tvAuditFailure, tvCollection, tvCommendMore, tvComment, tvContent, tvLab, tvLike, tvTitle);
    }
    // getResourceName turns the int id into its full package:type/entry name so the message is
    // readable. When several views are absent, the lookup order decides which one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise of bind and of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
