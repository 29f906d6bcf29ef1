/*
 * Inflates the activity_sort_detail layout and binds its LinearLayout root, eight plain views, and
 * two nested bindings for included sub-layouts. bind looks up each id in field order. For
 * fragment_comment_list and layout_comment2, it passes the found view to that sub-layout's own
 * bind and stores the resulting binding object instead of the view. The refresh layout here is a
 * child found by id, not the root. The first id that cannot be found makes bind throw with that
 * id's resource name.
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
import com.misavik.qz.widget.RatingBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySortDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding built from the view with id fragment_comment_list, not the view itself, so
   * its children are reached through this object's own fields.
   */
  @NonNull
  public final FragmentCommentListBinding fragmentCommentList;

  @NonNull
  public final ImageView ivMaterialThumbnail;

  /**
   * Like fragmentCommentList, this stores the binding produced from the view with id
   * layout_comment2.
   */
  @NonNull
  public final LayoutComment2Binding layoutComment2;

  @NonNull
  public final RatingBarView rbMaterialScore;

  /**
   * Found by id as a descendant of the LinearLayout root, so it is a different object from
   * getRoot.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvMaterialDescription;

  @NonNull
  public final TextView tvMaterialName;

  @NonNull
  public final TextView tvMaterialOutline;

  @NonNull
  public final TextView tvMaterialPrice;

  @NonNull
  public final TextView tvMaterialScore;

  /**
   * Only bind calls this. The two nested bindings occupy the second and fourth positions, matching
   * the order bind builds them in.
   */
  private ActivitySortDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentCommentListBinding fragmentCommentList, @NonNull ImageView ivMaterialThumbnail,
      @NonNull LayoutComment2Binding layoutComment2, @NonNull RatingBarView rbMaterialScore,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvMaterialDescription,
      @NonNull TextView tvMaterialName, @NonNull TextView tvMaterialOutline,
      @NonNull TextView tvMaterialPrice, @NonNull TextView tvMaterialScore) {
    this.rootView = rootView;
    this.fragmentCommentList = fragmentCommentList;
    this.ivMaterialThumbnail = ivMaterialThumbnail;
    this.layoutComment2 = layoutComment2;
    this.rbMaterialScore = rbMaterialScore;
    this.refreshLayout = refreshLayout;
    this.tvMaterialDescription = tvMaterialDescription;
    this.tvMaterialName = tvMaterialName;
    this.tvMaterialOutline = tvMaterialOutline;
    this.tvMaterialPrice = tvMaterialPrice;
    this.tvMaterialScore = tvMaterialScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySortDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySortDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; the root is added to it by the flag check that
    // follows, if at all.
    View root = inflater.inflate(R.layout.activity_sort_detail, parent, false);
    // When attachToParent is true, a null parent throws at this step.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySortDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fragment_comment_list;
      // Looked up as a plain View because only the nested binding's bind needs its concrete type.
      View fragmentCommentList = rootView.findViewById(id);
      if (fragmentCommentList == null) {
        break missingId;
      }
      // Anything thrown by this nested bind is not caught here. It escapes directly and does not
      // go through the missingId path, and lookups after it are never reached.
      FragmentCommentListBinding binding_fragmentCommentList = FragmentCommentListBinding.bind(fragmentCommentList);

      id = R.id.iv_material_thumbnail;
      ImageView ivMaterialThumbnail = rootView.findViewById(id);
      if (ivMaterialThumbnail == null) {
        break missingId;
      }

      id = R.id.layout_comment2;
      // If this view is missing while fragment_comment_list was found, the nested binding already
      // built is discarded and the error names layout_comment2.
      View layoutComment2 = rootView.findViewById(id);
      if (layoutComment2 == null) {
        break missingId;
      }
      // The same rule applies: a failure inside this nested bind propagates out unchanged.
      LayoutComment2Binding binding_layoutComment2 = LayoutComment2Binding.bind(layoutComment2);

      id = R.id.rb_material_score;
      RatingBarView rbMaterialScore = rootView.findViewById(id);
      if (rbMaterialScore == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The requested type is inferred from the assignment, so a view with this id that is not a
      // SmartRefreshLayout throws ClassCastException instead of the missing-view error.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_material_description;
      TextView tvMaterialDescription = rootView.findViewById(id);
      if (tvMaterialDescription == null) {
        break missingId;
      }

      id = R.id.tv_material_name;
      TextView tvMaterialName = rootView.findViewById(id);
      if (tvMaterialName == null) {
        break missingId;
      }

      id = R.id.tv_material_outline;
      TextView tvMaterialOutline = rootView.findViewById(id);
      if (tvMaterialOutline == null) {
        break missingId;
      }

      id = R.id.tv_material_price;
      TextView tvMaterialPrice = rootView.findViewById(id);
      if (tvMaterialPrice == null) {
        break missingId;
      }

      id = R.id.tv_material_score;
      TextView tvMaterialScore = rootView.findViewById(id);
      if (tvMaterialScore == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast runs only after all ten lookups have succeeded.
      return new ActivitySortDetailBinding((LinearLayout) rootView, binding_fragmentCommentList,
          ivMaterialThumbnail, binding_layoutComment2, rbMaterialScore, refreshLayout,
          tvMaterialDescription, tvMaterialName, tvMaterialOutline, tvMaterialPrice, tvMaterialScore);
    }
    // For example, if only tv_material_price is absent, the message ends in id/tv_material_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
