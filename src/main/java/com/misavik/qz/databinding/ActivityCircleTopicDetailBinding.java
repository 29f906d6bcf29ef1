/*
 * Binds the activity_circle_topic_detail layout, whose root must be a CoordinatorLayout, to
 * sixteen typed view fields. Both inflate overloads funnel into bind. bind resolves each id under
 * the root in a fixed order and either returns a fully populated binding or throws, naming the
 * first absent view. Paired fields such as llAttention and llAttentionSecond, or tvTitle and
 * tvTitleSecond, are distinct views, each found by its own id.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.misavik.qz.R;

public final class ActivityCircleTopicDetailBinding implements ViewBinding {
  /**
   * Exposed through getRoot, whose return type is narrowed to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The view with id add_topic must be a BLLinearLayout or a subclass, or bind throws
   * ClassCastException when assigning it.
   */
  @NonNull
  public final BLLinearLayout addTopic;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final BLLinearLayout llAttention;

  @NonNull
  public final BLLinearLayout llAttentionSecond;

  /**
   * Only holds the SlidingTabLayout and the ViewPager as separate references; nothing here
   * connects the tabs to the pager.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final BLTextView tvAttention;

  @NonNull
  public final BLTextView tvAttentionSecond;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleSecond;

  /**
   * Typed as plain View, so a view of any class with id view_bg satisfies the lookup.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Does no checks of its own; every argument is non-null because bind breaks out on the first
   * null.
   */
  private ActivityCircleTopicDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BLLinearLayout addTopic, @NonNull AppBarLayout appBar, @NonNull ImageView ivBack,
      @NonNull ImageView ivBanner, @NonNull ImageView ivShare, @NonNull BLLinearLayout llAttention,
      @NonNull BLLinearLayout llAttentionSecond, @NonNull SlidingTabLayout tabLayout,
      @NonNull Toolbar toolbar, @NonNull BLTextView tvAttention,
      @NonNull BLTextView tvAttentionSecond, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleSecond, @NonNull View viewBg,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.addTopic = addTopic;
    this.appBar = appBar;
    this.ivBack = ivBack;
    this.ivBanner = ivBanner;
    this.ivShare = ivShare;
    this.llAttention = llAttention;
    this.llAttentionSecond = llAttentionSecond;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvAttention = tvAttention;
    this.tvAttentionSecond = tvAttentionSecond;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvTitleSecond = tvTitleSecond;
    this.viewBg = viewBg;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is inflated without a parent and not
   * attached.
   */
  @NonNull
  public static ActivityCircleTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityCircleTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so inflate returns the CoordinatorLayout root, which bind casts. With
    // true, it would return the parent instead.
    View root = inflater.inflate(R.layout.activity_circle_topic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be the CoordinatorLayout; any subtree holding the ids passes the lookups,
   * but the final cast then throws ClassCastException.
   */
  @NonNull
  public static ActivityCircleTopicDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before each findViewById call keeps it equal to the id that failed when the
      // block is left early.
      id = R.id.add_topic;
      BLLinearLayout addTopic = rootView.findViewById(id);
      if (addTopic == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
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

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_attention;
      BLLinearLayout llAttention = rootView.findViewById(id);
      if (llAttention == null) {
        break missingId;
      }

      id = R.id.ll_attention_second;
      BLLinearLayout llAttentionSecond = rootView.findViewById(id);
      if (llAttentionSecond == null) {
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

      id = R.id.tv_attention_second;
      BLTextView tvAttentionSecond = rootView.findViewById(id);
      if (tvAttentionSecond == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_second;
      TextView tvTitleSecond = rootView.findViewById(id);
      if (tvTitleSecond == null) {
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

      // Reached only after all sixteen lookups succeed, so every field of the new binding is
      // non-null.
      return new ActivityCircleTopicDetailBinding((CoordinatorLayout) rootView, addTopic, appBar,
          ivBack, ivBanner, ivShare, llAttention, llAttentionSecond, tabLayout, toolbar,
          tvAttention, tvAttentionSecond, tvContent, tvTitle, tvTitleSecond, viewBg, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If, for example, iv_banner and viewPager are both absent, only iv_banner is named, because
    // it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
