/*
 * Binds the item_picture_find_list layout: a LinearLayout root holding a HorizontalRefreshLayout,
 * a RecyclerView and a title text view. inflate builds the tree from the layout and hands it to
 * bind, which finds hrl, rv and tv_title in that order and throws naming the first missing id. A
 * returned instance has all three fields set and never changes them.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;
import com.misavik.qz.widget.refresh.HorizontalRefreshLayout;

public final class ItemPictureFindListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as HorizontalRefreshLayout, so the view with id hrl must be that class or a subclass
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final HorizontalRefreshLayout hrl;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  private ItemPictureFindListBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalRefreshLayout hrl, @NonNull RecyclerView rv, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.hrl = hrl;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPictureFindListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPictureFindListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root matching layout params; the
    // manual add below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_picture_find_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureFindListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // After a break, id holds the lookup that failed; if rv is missing, hrl was found, id is
    // R.id.rv, and the later tv_title lookup never runs.
    missingId: {
      id = R.id.hrl;
      HorizontalRefreshLayout hrl = rootView.findViewById(id);
      if (hrl == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when hrl, rv and tv_title were all found; a non-LinearLayout root throws
      // ClassCastException here.
      return new ItemPictureFindListBinding((LinearLayout) rootView, hrl, rv, tvTitle);
    }
    // Only the break path reaches this, turning the failed numeric id into its resource name for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
