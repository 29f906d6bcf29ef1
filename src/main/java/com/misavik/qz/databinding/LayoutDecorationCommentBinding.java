/*
 * Wraps the layout_decoration_comment resource in an object that holds its ConstraintLayout root
 * and three child views found by id. Both inflate overloads end in bind, which does every lookup
 * once, so code holding the binding reads fields instead of searching the tree again. A binding is
 * never returned with a missing view, because bind throws instead.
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

public final class LayoutDecorationCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageTextView itvMoreComment;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final TextView tvTitle;

  private LayoutDecorationCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTextView itvMoreComment, @NonNull RecyclerView rvComment,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itvMoreComment = itvMoreComment;
    this.rvComment = rvComment;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDecorationCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attachment, so the root gets no
    // parent-derived layout params until someone adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDecorationCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_decoration_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDecorationCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // break jumps past the return to the error path with id left at the failed lookup. If only
    // rv_comment is absent, itv_more_comment is found first, id becomes R.id.rv_comment, and the
    // message ends with that id's name in package:type/entry form.
    missingId: {
      id = R.id.itv_more_comment;
      ImageTextView itvMoreComment = rootView.findViewById(id);
      if (itvMoreComment == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = rootView.findViewById(id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutDecorationCommentBinding((ConstraintLayout) rootView, itvMoreComment,
          rvComment, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
