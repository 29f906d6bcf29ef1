/*
 * Binds the activity_choose_tag layout, whose root must be a NestedScrollView, to seven typed view
 * fields. inflate inflates the layout and passes its root to bind. bind looks up each id in a
 * fixed order and throws on the first one not found, so an instance exists only when every view is
 * present.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLLinearLayout;
import com.misavik.qz.R;

public final class ActivityChooseTagBinding implements ViewBinding {
  /**
   * Exposed through getRoot, whose return type is narrowed to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The view with id bll_addtag must be a BLLinearLayout or a subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final BLLinearLayout bllAddtag;

  /**
   * 删除历史记录
   */
  @NonNull
  public final ImageView ivDelete;

  /**
   * 搜索历史
   */
  @NonNull
  public final LinearLayout llHis;

  /**
   * 大家都在搜索
   */
  @NonNull
  public final RecyclerView rvEveryoneIsSearching;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvNoHistory;

  @NonNull
  public final TextView tvTitltPopularTags;

  /**
   * Stores the references without checking them, because bind has already rejected any null
   * lookup.
   */
  private ActivityChooseTagBinding(@NonNull NestedScrollView rootView,
      @NonNull BLLinearLayout bllAddtag, @NonNull ImageView ivDelete, @NonNull LinearLayout llHis,
      @NonNull RecyclerView rvEveryoneIsSearching, @NonNull RecyclerView rvHistory,
      @NonNull TextView tvNoHistory, @NonNull TextView tvTitltPopularTags) {
    this.rootView = rootView;
    this.bllAddtag = bllAddtag;
    this.ivDelete = ivDelete;
    this.llHis = llHis;
    this.rvEveryoneIsSearching = rvEveryoneIsSearching;
    this.rvHistory = rvHistory;
    this.tvNoHistory = tvNoHistory;
    this.tvTitltPopularTags = tvTitltPopularTags;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false), so the root gets no LayoutParams from a parent.
   */
  @NonNull
  public static ActivityChooseTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent combined with attachToParent true fails at parent.addView. Inflation itself
   * always passes false, so the returned view is the layout root and not the parent.
   */
  @NonNull
  public static ActivityChooseTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_choose_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order (bll_addtag first, tv_titlt_popular_tags last) decides which id is reported
   * when several views are missing.
   */
  @NonNull
  public static ActivityChooseTagBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bll_addtag;
      BLLinearLayout bllAddtag = rootView.findViewById(id);
      if (bllAddtag == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_his;
      LinearLayout llHis = rootView.findViewById(id);
      if (llHis == null) {
        break missingId;
      }

      id = R.id.rv_everyone_is_searching;
      RecyclerView rvEveryoneIsSearching = rootView.findViewById(id);
      if (rvEveryoneIsSearching == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = rootView.findViewById(id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.tv_noHistory;
      TextView tvNoHistory = rootView.findViewById(id);
      if (tvNoHistory == null) {
        break missingId;
      }

      id = R.id.tv_titlt_popular_tags;
      TextView tvTitltPopularTags = rootView.findViewById(id);
      if (tvTitltPopularTags == null) {
        break missingId;
      }

      return new ActivityChooseTagBinding((NestedScrollView) rootView, bllAddtag, ivDelete, llHis,
          rvEveryoneIsSearching, rvHistory, tvNoHistory, tvTitltPopularTags);
    }
    // The int id is turned into its resource name, so the exception message names the view instead
    // of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
