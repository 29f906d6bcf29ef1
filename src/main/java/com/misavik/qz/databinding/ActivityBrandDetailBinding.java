/*
 * Holds typed references to the views of the brand detail layout, so callers need not look each
 * one up by id. Either inflate method builds the view tree from activity_brand_detail and hands
 * its root to bind. bind finds every required child and wraps the two included sub-layouts in
 * their own binding objects before calling the private constructor. An instance therefore exists
 * only when all twenty-one child references resolved, and every field is final, so it is a fixed
 * view of one inflated tree. A missing child makes bind throw a NullPointerException naming the
 * resource instead of returning a partial binding.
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
import com.misavik.qz.widget.ExpandTextView;
import com.misavik.qz.widget.RatingBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityBrandDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same view passed to bind, cast to
   * LinearLayout, so the layout's top element must be a LinearLayout or bind fails with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a raw view. bind finds the included container and passes it to
   * FragmentCommentListBinding.bind, so that layout's children are reached through this object's
   * fields.
   */
  @NonNull
  public final FragmentCommentListBinding fragmentCommentList;

  @NonNull
  public final ImageView ivGoodsThumbnail;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivMore;

  /**
   * Also a nested binding, built the same way from the view whose id is layout_comment2.
   */
  @NonNull
  public final LayoutComment2Binding layoutComment2;

  @NonNull
  public final RatingBarView rbDyxScore;

  @NonNull
  public final RatingBarView rbGyScore;

  @NonNull
  public final RatingBarView rbNyScore;

  @NonNull
  public final RatingBarView rbScore;

  @NonNull
  public final RatingBarView rbSyxScore;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final ExpandTextView tvBrandDescription;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvDyxScore;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGyScore;

  @NonNull
  public final TextView tvNyScore;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSyxScore;

  /**
   * Private, so bind is the only way to get an instance. It only stores references that bind has
   * already checked, in the order bind passes them.
   */
  private ActivityBrandDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentCommentListBinding fragmentCommentList, @NonNull ImageView ivGoodsThumbnail,
      @NonNull ImageView ivLogo, @NonNull ImageView ivMore,
      @NonNull LayoutComment2Binding layoutComment2, @NonNull RatingBarView rbDyxScore,
      @NonNull RatingBarView rbGyScore, @NonNull RatingBarView rbNyScore,
      @NonNull RatingBarView rbScore, @NonNull RatingBarView rbSyxScore,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvType,
      @NonNull ExpandTextView tvBrandDescription, @NonNull TextView tvBrandName,
      @NonNull TextView tvDyxScore, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvGyScore, @NonNull TextView tvNyScore, @NonNull TextView tvScore,
      @NonNull TextView tvSyxScore) {
    this.rootView = rootView;
    this.fragmentCommentList = fragmentCommentList;
    this.ivGoodsThumbnail = ivGoodsThumbnail;
    this.ivLogo = ivLogo;
    this.ivMore = ivMore;
    this.layoutComment2 = layoutComment2;
    this.rbDyxScore = rbDyxScore;
    this.rbGyScore = rbGyScore;
    this.rbNyScore = rbNyScore;
    this.rbScore = rbScore;
    this.rbSyxScore = rbSyxScore;
    this.refreshLayout = refreshLayout;
    this.rvType = rvType;
    this.tvBrandDescription = tvBrandDescription;
    this.tvBrandName = tvBrandName;
    this.tvDyxScore = tvDyxScore;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGyScore = tvGyScore;
    this.tvNyScore = tvNyScore;
    this.tvScore = tvScore;
    this.tvSyxScore = tvSyxScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the parent is used only to compute the root's
    // layout params. Attaching, when requested, is done by the explicit addView below, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_brand_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the labelled block is left early it still holds the id of
    // the first view that was not found.
    int id;
    // Lookups run in this fixed order and stop at the first miss. For example, if both rv_type and
    // tv_score are absent, the break happens at rv_type and only that name is reported.
    missingId: {
      id = R.id.fragment_comment_list;
      View fragmentCommentList = rootView.findViewById(id);
      if (fragmentCommentList == null) {
        break missingId;
      }
      // Runs the included layout's own bind at once, so a missing child inside that sub-layout
      // throws from there, before any later lookup in this method.
      FragmentCommentListBinding binding_fragmentCommentList = FragmentCommentListBinding.bind(fragmentCommentList);

      id = R.id.iv_goods_thumbnail;
      ImageView ivGoodsThumbnail = rootView.findViewById(id);
      if (ivGoodsThumbnail == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.layout_comment2;
      View layoutComment2 = rootView.findViewById(id);
      if (layoutComment2 == null) {
        break missingId;
      }
      LayoutComment2Binding binding_layoutComment2 = LayoutComment2Binding.bind(layoutComment2);

      id = R.id.rb_dyx_score;
      RatingBarView rbDyxScore = rootView.findViewById(id);
      if (rbDyxScore == null) {
        break missingId;
      }

      id = R.id.rb_gy_score;
      RatingBarView rbGyScore = rootView.findViewById(id);
      if (rbGyScore == null) {
        break missingId;
      }

      id = R.id.rb_ny_score;
      RatingBarView rbNyScore = rootView.findViewById(id);
      if (rbNyScore == null) {
        break missingId;
      }

      id = R.id.rb_score;
      RatingBarView rbScore = rootView.findViewById(id);
      if (rbScore == null) {
        break missingId;
      }

      id = R.id.rb_syx_score;
      RatingBarView rbSyxScore = rootView.findViewById(id);
      if (rbSyxScore == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = rootView.findViewById(id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.tv_brand_description;
      ExpandTextView tvBrandDescription = rootView.findViewById(id);
      if (tvBrandDescription == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      TextView tvBrandName = rootView.findViewById(id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tv_dyx_score;
      TextView tvDyxScore = rootView.findViewById(id);
      if (tvDyxScore == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_gy_score;
      TextView tvGyScore = rootView.findViewById(id);
      if (tvGyScore == null) {
        break missingId;
      }

      id = R.id.tv_ny_score;
      TextView tvNyScore = rootView.findViewById(id);
      if (tvNyScore == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_syx_score;
      TextView tvSyxScore = rootView.findViewById(id);
      if (tvSyxScore == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block. The cast requires the root to be a
      // LinearLayout.
      return new ActivityBrandDetailBinding((LinearLayout) rootView, binding_fragmentCommentList,
          ivGoodsThumbnail, ivLogo, ivMore, binding_layoutComment2, rbDyxScore, rbGyScore,
          rbNyScore, rbScore, rbSyxScore, refreshLayout, rvType, tvBrandDescription, tvBrandName,
          tvDyxScore, tvGoodsName, tvGoodsPrice, tvGyScore, tvNyScore, tvScore, tvSyxScore);
    }
    // The label and this local share a name, but they live in separate Java namespaces.
    // getResourceName turns the numeric id back into its full package:type/entry name so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
