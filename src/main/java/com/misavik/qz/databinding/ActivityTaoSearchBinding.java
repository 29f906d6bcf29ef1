/*
 * Gives typed access to seven views of the activity_tao_search layout, whose root must be a
 * LinearLayout. The two inflate methods inflate that layout and hand the root to bind, which can
 * also take a tree that is already inflated. bind looks each view up by id and throws a
 * NullPointerException naming the first id it cannot find. Otherwise it passes every view to the
 * private constructor.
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

/**
 * Instances come only from bind, since the constructor is private, and each public field is final
 * and set once there.
 */
public final class ActivityTaoSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llNearHistory;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvRecommendWords;

  @NonNull
  public final TextView tvNoHistory;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvTitleSecond;

  private ActivityTaoSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull LinearLayout llNearHistory, @NonNull RecyclerView rvHistory,
      @NonNull RecyclerView rvRecommendWords, @NonNull TextView tvNoHistory,
      @NonNull TextView tvRefresh, @NonNull TextView tvTitleSecond) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.llNearHistory = llNearHistory;
    this.rvHistory = rvHistory;
    this.rvRecommendWords = rvRecommendWords;
    this.tvNoHistory = tvNoHistory;
    this.tvRefresh = tvRefresh;
    this.tvTitleSecond = tvTitleSecond;
  }

  /**
   * Returns the root that was passed to bind, typed as LinearLayout rather than View, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so no container supplies layout params for the root.
   */
  @NonNull
  public static ActivityTaoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only so it can build layout params, and the root is added here
   * with addView when attachToParent is true; a true flag with a null parent fails at addView.
   */
  @NonNull
  public static ActivityTaoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tao_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaoSearchBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // Each lookup searches rootView and all its descendants, and the order below decides which
      // id is reported when several are missing: with rv_history and tv_refresh both absent, the
      // message names rv_history.
      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_nearHistory;
      LinearLayout llNearHistory = (LinearLayout) rootView.findViewById(id);
      if (llNearHistory == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = (RecyclerView) rootView.findViewById(id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.rv_recommend_words;
      RecyclerView rvRecommendWords = (RecyclerView) rootView.findViewById(id);
      if (rvRecommendWords == null) {
        break missingId;
      }

      id = R.id.tv_noHistory;
      TextView tvNoHistory = (TextView) rootView.findViewById(id);
      if (tvNoHistory == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = (TextView) rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_title_second;
      TextView tvTitleSecond = (TextView) rootView.findViewById(id);
      if (tvTitleSecond == null) {
        break missingId;
      }

      return new ActivityTaoSearchBinding((LinearLayout) rootView, ivDelete, llNearHistory,
          rvHistory, rvRecommendWords, tvNoHistory, tvRefresh, tvTitleSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
