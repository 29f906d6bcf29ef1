/*
 * Binds the FrameLayout-rooted activity_decoration_search_result layout to final, non-null fields:
 * two RecyclerViews, a SmartRefreshLayout, a NestedScrollView and several text and image views.
 * inflate produces the layout and passes its root to bind. bind resolves each ID in order and
 * either constructs the binding or throws, naming the first missing ID.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.misavik.qz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityDecorationSearchResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDefaultCover;

  @NonNull
  public final NestedScrollView nsvEmpty;

  /**
   * Uses the refresh_layout ID that ActivityDecorationDetailBinding also uses; lookups stay inside
   * this binding's root, so neither binding resolves the other's view.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final BLTextView tvFeedback;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvSearchCompany;

  /**
   * Private constructor; only bind calls it, after each view has been found.
   */
  private ActivityDecorationSearchResultBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivDefaultCover, @NonNull NestedScrollView nsvEmpty,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv,
      @NonNull RecyclerView rvRecommend, @NonNull BLTextView tvFeedback, @NonNull TextView tvMore,
      @NonNull TextView tvRecommend, @NonNull TextView tvSearchCompany) {
    this.rootView = rootView;
    this.ivDefaultCover = ivDefaultCover;
    this.nsvEmpty = nsvEmpty;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.rvRecommend = rvRecommend;
    this.tvFeedback = tvFeedback;
    this.tvMore = tvMore;
    this.tvRecommend = tvRecommend;
    this.tvSearchCompany = tvSearchCompany;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDecorationSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDecorationSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so that the returned View is the layout root; when
    // attachToParent is true, parent must be non-null or the addView call throws.
    View root = inflater.inflate(R.layout.activity_decoration_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDecorationSearchResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Checks run in field order; with rv missing, for example, the message names rv even if
    // tv_more is also missing, since the block is left at the first failure.
    missingId: {
      id = R.id.iv_default_cover;
      ImageView ivDefaultCover = rootView.findViewById(id);
      if (ivDefaultCover == null) {
        break missingId;
      }

      id = R.id.nsv_empty;
      NestedScrollView nsvEmpty = rootView.findViewById(id);
      if (nsvEmpty == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      // The generic findViewById result is cast to RecyclerView on assignment, so a view of
      // another class under rv fails with ClassCastException before the null check.
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = rootView.findViewById(id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      BLTextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = rootView.findViewById(id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_search_company;
      TextView tvSearchCompany = rootView.findViewById(id);
      if (tvSearchCompany == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root must also be a FrameLayout for this
      // cast to succeed.
      return new ActivityDecorationSearchResultBinding((FrameLayout) rootView, ivDefaultCover,
          nsvEmpty, refreshLayout, rv, rvRecommend, tvFeedback, tvMore, tvRecommend,
          tvSearchCompany);
    }
    // Runs only on failure and turns the stored id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
