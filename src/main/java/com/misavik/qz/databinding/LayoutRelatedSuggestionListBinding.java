/*
 * Binds layout_related_suggestion_list, a RelativeLayout root holding two LinearLayouts, a
 * RecyclerView and a TextView. inflate creates the view tree, adds it to the parent when asked,
 * and calls bind, which finds each child by id and either returns a binding with all four set or
 * throws for the first one missing.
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

public final class LayoutRelatedSuggestionListBinding implements ViewBinding {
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

  private LayoutRelatedSuggestionListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llCommentList, @NonNull LinearLayout llEmpty, @NonNull RecyclerView rv,
      @NonNull TextView tvComment) {
    this.rootView = rootView;
    this.llCommentList = llCommentList;
    this.llEmpty = llEmpty;
    this.rv = rv;
    this.tvComment = tvComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRelatedSuggestionListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRelatedSuggestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_related_suggestion_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRelatedSuggestionListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Four lookups run in the order ll_comment_list, ll_empty, rv, tv_comment. A null at any step
    // breaks out with id on that view, and the remaining steps are skipped.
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

      // All four children were found. The cast throws ClassCastException if rootView is not a
      // RelativeLayout.
      return new LayoutRelatedSuggestionListBinding((RelativeLayout) rootView, llCommentList,
          llEmpty, rv, tvComment);
    }
    // id holds the failed lookup's id, which getResourceName turns into a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
