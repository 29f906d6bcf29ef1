/*
 * Binds the fragment_comment_list layout, a RelativeLayout root, to five typed child fields: two
 * LinearLayouts, a RecyclerView and two TextViews. Callers inflate through either overload, both
 * of which end in bind, or call bind on an existing root. The binding is built only after all five
 * lookups succeed, so a returned instance never holds a null field.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

public final class FragmentCommentListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llCommentList;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvTotalCommentCount;

  private FragmentCommentListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llCommentList, @NonNull LinearLayout llEmpty,
      @NonNull RecyclerView rv, @NonNull TextView tvComment,
      @NonNull TextView tvTotalCommentCount) {
    this.rootView = rootView;
    this.llCommentList = llCommentList;
    this.llEmpty = llEmpty;
    this.rv = rv;
    this.tvComment = tvComment;
    this.tvTotalCommentCount = tvTotalCommentCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, the parent only supplies layout params here. The addView below attaches the root
    // and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentListBinding bind(@NonNull View rootView) {
    // id holds the first missing view's ID when the block is left early
    int id;
    // Lookups follow a fixed order: ll_comment_list, ll_empty, rv, tv_comment,
    // tv_totalCommentCount. If ll_comment_list exists but ll_empty does not, the block breaks with
    // id equal to R.id.ll_empty, and the last three IDs are never looked up.
    missingId: {
      id = R.id.ll_comment_list;
      LinearLayout llCommentList = rootView.findViewById(id);
      if (llCommentList == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      // The resource name keeps its mixed case, tv_totalCommentCount, while the field is named
      // tvTotalCommentCount.
      id = R.id.tv_totalCommentCount;
      TextView tvTotalCommentCount = rootView.findViewById(id);
      if (tvTotalCommentCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentCommentListBinding((RelativeLayout) rootView, llCommentList, llEmpty, rv,
          tvComment, tvTotalCommentCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
