/*
 * Gives typed access to the five required children of the layout_decoration_designer resource and
 * to its ConstraintLayout root. Callers either use inflate, which creates the tree and hands it to
 * bind, or call bind on an existing root. bind finds each child by id in one pass. The resulting
 * fields are final, so they keep pointing at the same views for the life of the binding.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;
import com.misavik.qz.widget.ImageTextView;
import com.misavik.qz.widget.refresh.HorizontalRefreshLayout;

public final class LayoutDecorationDesignerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as HorizontalRefreshLayout; bind requires a view with id hrl of exactly this type inside
   * the root.
   */
  @NonNull
  public final HorizontalRefreshLayout hrl;

  @NonNull
  public final ImageTextView itvLoadMore;

  @NonNull
  public final ImageTextView itvMoreDesigner;

  @NonNull
  public final RecyclerView rvDesigner;

  @NonNull
  public final TextView tvTitle;

  private LayoutDecorationDesignerBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalRefreshLayout hrl, @NonNull ImageTextView itvLoadMore,
      @NonNull ImageTextView itvMoreDesigner, @NonNull RecyclerView rvDesigner,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.hrl = hrl;
    this.itvLoadMore = itvLoadMore;
    this.itvMoreDesigner = itvMoreDesigner;
    this.rvDesigner = rvDesigner;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDecorationDesignerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDecorationDesignerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflating with true would return the parent rather than the
    // layout's own root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.layout_decoration_designer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDecorationDesignerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Five lookups guard the constructor. If hrl and itv_load_more are found but itv_more_designer
    // is not, id is R.id.itv_more_designer when the break fires, and that name is what the
    // exception reports.
    missingId: {
      id = R.id.hrl;
      HorizontalRefreshLayout hrl = rootView.findViewById(id);
      if (hrl == null) {
        break missingId;
      }

      id = R.id.itv_load_more;
      ImageTextView itvLoadMore = rootView.findViewById(id);
      if (itvLoadMore == null) {
        break missingId;
      }

      id = R.id.itv_more_designer;
      ImageTextView itvMoreDesigner = rootView.findViewById(id);
      if (itvMoreDesigner == null) {
        break missingId;
      }

      id = R.id.rv_designer;
      RecyclerView rvDesigner = rootView.findViewById(id);
      if (rvDesigner == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutDecorationDesignerBinding((ConstraintLayout) rootView, hrl, itvLoadMore,
          itvMoreDesigner, rvDesigner, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
