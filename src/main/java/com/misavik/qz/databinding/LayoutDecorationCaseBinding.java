/*
 * Binds the views of the layout_decoration_case resource to typed fields. inflate builds the view
 * tree and passes its root to bind. bind can also be called alone on a tree that already exists,
 * and it is the only path to the private constructor. bind looks up each required child by id and
 * throws a NullPointerException naming the first id it cannot find, so every public field of a
 * returned binding is non-null.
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

public final class LayoutDecorationCaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageTextView itvMoreCase;

  @NonNull
  public final RecyclerView rvCase;

  @NonNull
  public final TextView tvTitle;

  private LayoutDecorationCaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTextView itvMoreCase, @NonNull RecyclerView rvCase, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itvMoreCase = itvMoreCase;
    this.rvCase = rvCase;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDecorationCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDecorationCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attachToRoot false lets it create layout params suited
    // to that parent without attaching the view. The explicit addView below does the attaching, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_decoration_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDecorationCaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.itv_more_case;
      ImageTextView itvMoreCase = rootView.findViewById(id);
      if (itvMoreCase == null) {
        break missingId;
      }

      id = R.id.rv_case;
      RecyclerView rvCase = rootView.findViewById(id);
      if (rvCase == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself is cast, so a top-level view that is not a ConstraintLayout throws
      // ClassCastException here even when all three children were found.
      return new LayoutDecorationCaseBinding((ConstraintLayout) rootView, itvMoreCase, rvCase,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
