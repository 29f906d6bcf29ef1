/*
 * Binds the activity_video_detail layout to nineteen typed public fields, with a LinearLayout as
 * the root. The inflate overloads build the tree and pass its root to bind. bind resolves every
 * child by id in a fixed order and creates the holder only when all nineteen are present. A
 * missing id stops the search at once with a NullPointerException naming it. A view of the wrong
 * class under an id fails with ClassCastException at the assignment for that lookup.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.hjq.bar.TitleBar;
import com.noober.background.view.BLTextView;
import com.misavik.qz.R;
import com.misavik.qz.widget.MyJzvdStd;

public final class ActivityVideoDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLTextView btnComment;

  /**
   * ctl is a LinearLayout child found by id, separate from the root LinearLayout returned by
   * getRoot().
   */
  @NonNull
  public final LinearLayout ctl;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llPraise;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCollectionNum;

  @NonNull
  public final BLTextView tvLab;

  @NonNull
  public final TextView tvName;

  /**
   * tvPraise is typed ImageView, so the view declared under R.id.tv_praise must be an ImageView or
   * a subclass, and TextView methods are not available on this field.
   */
  @NonNull
  public final ImageView tvPraise;

  @NonNull
  public final TextView tvPraiseNum;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view under R.id.video must be a MyJzvdStd or a subclass, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final MyJzvdStd video;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Only bind calls this, once every lookup has succeeded, so all nineteen fields are non-null.
   */
  private ActivityVideoDetailBinding(@NonNull LinearLayout rootView,
      @NonNull BLTextView btnComment, @NonNull LinearLayout ctl, @NonNull ImageView imgShare,
      @NonNull ImageView ivCollection, @NonNull ImageView ivHeader,
      @NonNull LinearLayout llCollection, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llPraise, @NonNull SlidingTabLayout tabLayout,
      @NonNull TitleBar titleBar, @NonNull TextView tvCollectionNum, @NonNull BLTextView tvLab,
      @NonNull TextView tvName, @NonNull ImageView tvPraise, @NonNull TextView tvPraiseNum,
      @NonNull TextView tvTag, @NonNull TextView tvTitle, @NonNull MyJzvdStd video,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnComment = btnComment;
    this.ctl = ctl;
    this.imgShare = imgShare;
    this.ivCollection = ivCollection;
    this.ivHeader = ivHeader;
    this.llCollection = llCollection;
    this.llComment = llComment;
    this.llPraise = llPraise;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvCollectionNum = tvCollectionNum;
    this.tvLab = tvLab;
    this.tvName = tvName;
    this.tvPraise = tvPraise;
    this.tvPraiseNum = tvPraiseNum;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.video = video;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to bind, the top of the inflated tree.
    return rootView;
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the inflater never attaches the view. Attaching happens
    // only in the step below, and a null parent with attachToParent true throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailBinding bind(@NonNull View rootView) {
    // Reports the id of the first required view that is missing.
    int id;
    // Each step sets id before searching, so the exception names the first failure. If tv_name is
    // missing, the twelve lookups before it succeed, id ends as R.id.tv_name, and tv_praise and
    // the later views are never searched.
    missingId: {
      id = R.id.btn_comment;
      BLTextView btnComment = rootView.findViewById(id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.ctl;
      LinearLayout ctl = rootView.findViewById(id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      ImageView ivCollection = rootView.findViewById(id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ll_collection;
      LinearLayout llCollection = rootView.findViewById(id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_praise;
      LinearLayout llPraise = rootView.findViewById(id);
      if (llPraise == null) {
        break missingId;
      }

      // The lookup uses R.id.tabLayout, which ActivityVideoDryGoodsBinding also requires, so both
      // layouts must declare their tab view under that id.
      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_collection_num;
      TextView tvCollectionNum = rootView.findViewById(id);
      if (tvCollectionNum == null) {
        break missingId;
      }

      id = R.id.tv_lab;
      BLTextView tvLab = rootView.findViewById(id);
      if (tvLab == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      ImageView tvPraise = rootView.findViewById(id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tv_praise_num;
      TextView tvPraiseNum = rootView.findViewById(id);
      if (tvPraiseNum == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video;
      MyJzvdStd video = rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // This cast of the root to LinearLayout runs last, so a root of the wrong type is reported
      // only after all nineteen children are found.
      return new ActivityVideoDetailBinding((LinearLayout) rootView, btnComment, ctl, imgShare,
          ivCollection, ivHeader, llCollection, llComment, llPraise, tabLayout, titleBar,
          tvCollectionNum, tvLab, tvName, tvPraise, tvPraiseNum, tvTag, tvTitle, video, viewpager);
    }
    // Reached only through a break; getResourceName turns the failing id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
