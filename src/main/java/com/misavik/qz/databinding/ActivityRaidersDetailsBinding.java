/*
 * Holds typed references to the views of the activity_raiders_details layout, including a
 * MotionLayout, a TitleBar, a FrameLayout container and the collection, praise, comment, share and
 * service controls. Both inflate overloads build the view tree and hand it to bind. bind looks up
 * all seventeen child views by id and only then calls the constructor, so every public field is
 * non-null once a binding exists. The fields are final, so a binding stays tied to the one tree it
 * was built from.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.noober.background.view.BLTextView;
import com.misavik.qz.R;

public final class ActivityRaidersDetailsBinding implements ViewBinding {
  /**
   * The tree's top view, typed as ConstraintLayout because bind casts the passed root to it;
   * getRoot returns this exact instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView btnComment;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivFloatBtn;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llPraise;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final MotionLayout motion;

  /**
   * Looked up as a plain View with no cast, so any view class under space_float_btn is accepted.
   */
  @NonNull
  public final View spaceFloatBtn;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCollectionNum;

  @NonNull
  public final TextView tvComment;

  /**
   * Held as an ImageView, not a TextView: bind casts the view found under tv_praise to ImageView,
   * so the layout must hold an image view there.
   */
  @NonNull
  public final ImageView tvPraise;

  @NonNull
  public final TextView tvPraiseNum;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityRaidersDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView btnComment, @NonNull ConstraintLayout clBottom,
      @NonNull FrameLayout fragment, @NonNull ImageView ivCollection, @NonNull ImageView ivFloatBtn,
      @NonNull ImageView ivShare, @NonNull LinearLayout llCollection,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llPraise,
      @NonNull LinearLayout llService, @NonNull MotionLayout motion, @NonNull View spaceFloatBtn,
      @NonNull TitleBar titleBar, @NonNull TextView tvCollectionNum, @NonNull TextView tvComment,
      @NonNull ImageView tvPraise, @NonNull TextView tvPraiseNum) {
    this.rootView = rootView;
    this.btnComment = btnComment;
    this.clBottom = clBottom;
    this.fragment = fragment;
    this.ivCollection = ivCollection;
    this.ivFloatBtn = ivFloatBtn;
    this.ivShare = ivShare;
    this.llCollection = llCollection;
    this.llComment = llComment;
    this.llPraise = llPraise;
    this.llService = llService;
    this.motion = motion;
    this.spaceFloatBtn = spaceFloatBtn;
    this.titleBar = titleBar;
    this.tvCollectionNum = tvCollectionNum;
    this.tvComment = tvComment;
    this.tvPraise = tvPraise;
    this.tvPraiseNum = tvPraiseNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityRaidersDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater even when attachToParent is true, so parent only supplies layout
   * params during inflation. Attaching is done afterwards by addView, and bind always receives the
   * inflated root rather than the parent that an attaching inflate would return.
   */
  @NonNull
  public static ActivityRaidersDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_raiders_details, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast on the first missing id. The lookups run in field order, and the first null breaks
   * out of the labelled block with id still holding that view's id. For example, if btn_comment is
   * found but cl_bottom is not, id equals R.id.cl_bottom when the block exits, the exception names
   * that view, and later views are never checked.
   */
  @NonNull
  public static ActivityRaidersDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_comment;
      // A view of the wrong class under this id fails the cast with ClassCastException rather than
      // raising the missing-view error.
      BLTextView btnComment = (BLTextView) rootView.findViewById(id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = (ConstraintLayout) rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.fragment;
      FrameLayout fragment = (FrameLayout) rootView.findViewById(id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      ImageView ivCollection = (ImageView) rootView.findViewById(id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_float_btn;
      ImageView ivFloatBtn = (ImageView) rootView.findViewById(id);
      if (ivFloatBtn == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = (ImageView) rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_collection;
      LinearLayout llCollection = (LinearLayout) rootView.findViewById(id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = (LinearLayout) rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_praise;
      LinearLayout llPraise = (LinearLayout) rootView.findViewById(id);
      if (llPraise == null) {
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayout llService = (LinearLayout) rootView.findViewById(id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.motion;
      MotionLayout motion = (MotionLayout) rootView.findViewById(id);
      if (motion == null) {
        break missingId;
      }

      id = R.id.space_float_btn;
      View spaceFloatBtn = rootView.findViewById(id);
      if (spaceFloatBtn == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_collection_num;
      TextView tvCollectionNum = (TextView) rootView.findViewById(id);
      if (tvCollectionNum == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = (TextView) rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      ImageView tvPraise = (ImageView) rootView.findViewById(id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tv_praise_num;
      TextView tvPraiseNum = (TextView) rootView.findViewById(id);
      if (tvPraiseNum == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the root cast throws ClassCastException
      // if the passed view is not a ConstraintLayout.
      return new ActivityRaidersDetailsBinding((ConstraintLayout) rootView, btnComment, clBottom,
          fragment, ivCollection, ivFloatBtn, ivShare, llCollection, llComment, llPraise, llService,
          motion, spaceFloatBtn, titleBar, tvCollectionNum, tvComment, tvPraise, tvPraiseNum);
    }
    // getResourceName yields the full package:id/name form of the id, so the message names the
    // exact layout id that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
