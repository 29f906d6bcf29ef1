/*
 * Gathers the views of the activity_personal layout into one object, with a typed final field for
 * each required child. Either inflate overload builds the layout from resources and passes its
 * root to bind. bind finds the children by id in a fixed order and gives them to the private
 * constructor. It throws a NullPointerException that names the first id it cannot find, so an
 * instance only exists with every field set. The root must be a FlexibleLayout: it is cast once
 * for the flexible field and again for rootView, so those two fields hold the same object.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.misavik.qz.R;
import com.misavik.qz.widget.flexible.FlexibleLayout;

/**
 * The fields are final and filled only by the private constructor. Each points at the one view
 * found during bind for as long as this binding is kept.
 */
public final class ActivityPersonalBinding implements ViewBinding {
  /**
   * The same object as the public flexible field. getRoot returns it typed as FlexibleLayout
   * instead of plain View.
   */
  @NonNull
  private final FlexibleLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Not a child lookup: bind fills this field with the root view itself. Calling methods on
   * flexible therefore acts on the view that getRoot returns.
   */
  @NonNull
  public final FlexibleLayout flexible;

  @NonNull
  public final TextView item1;

  @NonNull
  public final TextView item2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final BLLinearLayout llAttention;

  @NonNull
  public final LinearLayout llHeight;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final BLTextView tvAttention;

  @NonNull
  public final BLTextView tvAttentionBelow;

  @NonNull
  public final TextView tvAttentionNum;

  @NonNull
  public final BLTextView tvEdit;

  @NonNull
  public final TextView tvEditBar;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final BLTextView tvUnAttentionBelow;

  @NonNull
  public final View viewBg;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, which passes in nothing that is null. The argument
   * order must match the order bind builds the views, because several neighbouring parameters
   * share the same type.
   */
  private ActivityPersonalBinding(@NonNull FlexibleLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull FlexibleLayout flexible, @NonNull TextView item1, @NonNull TextView item2,
      @NonNull ImageView ivBack, @NonNull ImageView ivBanner, @NonNull ImageView ivHead,
      @NonNull BLLinearLayout llAttention, @NonNull LinearLayout llHeight,
      @NonNull SlidingTabLayout tabLayout, @NonNull Toolbar toolbar,
      @NonNull BLTextView tvAttention, @NonNull BLTextView tvAttentionBelow,
      @NonNull TextView tvAttentionNum, @NonNull BLTextView tvEdit, @NonNull TextView tvEditBar,
      @NonNull TextView tvFansNum, @NonNull TextView tvName, @NonNull TextView tvSignature,
      @NonNull TextView tvTitle, @NonNull BLTextView tvUnAttentionBelow, @NonNull View viewBg,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.flexible = flexible;
    this.item1 = item1;
    this.item2 = item2;
    this.ivBack = ivBack;
    this.ivBanner = ivBanner;
    this.ivHead = ivHead;
    this.llAttention = llAttention;
    this.llHeight = llHeight;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvAttention = tvAttention;
    this.tvAttentionBelow = tvAttentionBelow;
    this.tvAttentionNum = tvAttentionNum;
    this.tvEdit = tvEdit;
    this.tvEditBar = tvEditBar;
    this.tvFansNum = tvFansNum;
    this.tvName = tvName;
    this.tvSignature = tvSignature;
    this.tvTitle = tvTitle;
    this.tvUnAttentionBelow = tvUnAttentionBelow;
    this.viewBg = viewBg;
    this.viewPager = viewPager;
  }

  /**
   * Returns the view handed to bind. For the inflate overloads, that is the layout's own root,
   * never the parent.
   */
  @Override
  @NonNull
  public FlexibleLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to resolve against
   * and are dropped.
   */
  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that inflate returns the FlexibleLayout root instead of the
    // parent. bind's casts depend on getting that root.
    View root = inflater.inflate(R.layout.activity_personal, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws. The root joins the
    // parent before bind checks its children, so a failed bind leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById call searches rootView and its whole subtree. The first view carrying a
   * given id is the one stored, even if the same id appears more than once.
   */
  @NonNull
  public static ActivityPersonalBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    // The lookups stop at the first miss, so only that id reaches the error message. For example,
    // with both tv_title and viewPager absent, the message names tv_title.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      // No lookup and no null check here, so the root can never trigger the missing-id path. A
      // root that is not a FlexibleLayout fails here with a ClassCastException, but only once
      // app_bar has been found; a missing app_bar is reported first.
      FlexibleLayout flexible = (FlexibleLayout) rootView;

      id = R.id.item1;
      TextView item1 = rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      TextView item2 = rootView.findViewById(id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_attention;
      BLLinearLayout llAttention = rootView.findViewById(id);
      if (llAttention == null) {
        break missingId;
      }

      id = R.id.ll_height;
      LinearLayout llHeight = rootView.findViewById(id);
      if (llHeight == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      BLTextView tvAttention = rootView.findViewById(id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_attention_below;
      BLTextView tvAttentionBelow = rootView.findViewById(id);
      if (tvAttentionBelow == null) {
        break missingId;
      }

      id = R.id.tv_attention_num;
      TextView tvAttentionNum = rootView.findViewById(id);
      if (tvAttentionNum == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      BLTextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_edit_bar;
      TextView tvEditBar = rootView.findViewById(id);
      if (tvEditBar == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      TextView tvFansNum = rootView.findViewById(id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = rootView.findViewById(id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unAttention_below;
      BLTextView tvUnAttentionBelow = rootView.findViewById(id);
      if (tvUnAttentionBelow == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Repeats the cast from the flexible step on the same object, so the rootView and flexible
      // arguments are identical.
      return new ActivityPersonalBinding((FlexibleLayout) rootView, appBar, flexible, item1, item2,
          ivBack, ivBanner, ivHead, llAttention, llHeight, tabLayout, toolbar, tvAttention,
          tvAttentionBelow, tvAttentionNum, tvEdit, tvEditBar, tvFansNum, tvName, tvSignature,
          tvTitle, tvUnAttentionBelow, viewBg, viewPager);
    }
    // getResourceName returns the package:type/entry form, for example com.misavik.qz:id/viewPager
    // when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so inflate and bind declare nothing. A mismatch between layout
    // and binding shows up only when this layout is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
