/*
 * Binds the activity_featured_case_comment layout: bind finds five required children by ID, casts
 * each one, and wraps them with the LinearLayout root, or throws with the resource name of the
 * first ID it cannot find.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityFeaturedCaseCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as GifImageView, so bind's cast requires iv_banner to be that widget in the layout.
   */
  @NonNull
  public final GifImageView ivBanner;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llNone;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityFeaturedCaseCommentBinding(@NonNull LinearLayout rootView,
      @NonNull GifImageView ivBanner, @NonNull LinearLayout llComment, @NonNull LinearLayout llNone,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.llComment = llComment;
    this.llNone = llNone;
    this.recycler = recycler;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeaturedCaseCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeaturedCaseCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the layout root reaches bind; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_featured_case_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeaturedCaseCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID first, so breaking out of this block leaves id naming the first
    // missing view, checked in the order iv_banner, ll_comment, ll_none, recycler,
    // smartRefreshLayout.
    missingId: {
      id = R.id.iv_banner;
      GifImageView ivBanner = (GifImageView) rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = (LinearLayout) rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_none;
      LinearLayout llNone = (LinearLayout) rootView.findViewById(id);
      if (llNone == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Runs only when all five lookups succeed; the root must be a LinearLayout.
      return new ActivityFeaturedCaseCommentBinding((LinearLayout) rootView, ivBanner, llComment,
          llNone, recycler, smartRefreshLayout);
    }
    // For an absent ll_none, the message ends with a resource name of the form package:id/ll_none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
