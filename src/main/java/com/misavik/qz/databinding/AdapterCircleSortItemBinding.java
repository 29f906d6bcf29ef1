/*
 * Binds a layout with a ConstraintLayout root and three children found by id. Either inflate
 * overload loads the layout and hands the root to bind. bind checks iv_item1, tv_tag and tv_title
 * in that order and constructs the binding only when all three exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

public final class AdapterCircleSortItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItem1;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views as given; non-null values come from bind, the only caller.
   */
  private AdapterCircleSortItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItem1, @NonNull TextView tvTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivItem1 = ivItem1;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCircleSortItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false keeps root as the layout's own root; the explicit addView
   * attaches it when requested, so a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static AdapterCircleSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_circle_sort_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is reassigned before each lookup. If tv_tag is absent, iv_item1 is found first, the block
   * is left with id set to the tv_tag id, and tv_title is never looked up.
   */
  @NonNull
  public static AdapterCircleSortItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_item1;
      ImageView ivItem1 = rootView.findViewById(id);
      if (ivItem1 == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root that is not a ConstraintLayout fails
      // this cast.
      return new AdapterCircleSortItemBinding((ConstraintLayout) rootView, ivItem1, tvTag,
          tvTitle);
    }
    // The full resource name of the failed id forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
