/*
 * Gives typed access to the fragment_goods_image_details layout, whose root is a NestedScrollView
 * containing a RecyclerView. inflate builds the tree and passes its root to bind. bind searches
 * only for rv; when rv is absent it throws a NullPointerException naming that ID.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

public final class FragmentGoodsImageDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView netScrollview;

  @NonNull
  public final RecyclerView rv;

  private FragmentGoodsImageDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView netScrollview, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.netScrollview = netScrollview;
    this.rv = rv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsImageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsImageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by the inflater, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_goods_image_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsImageDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // netScrollview is the root view itself, not a looked-up child, so it and rootView always
      // refer to the same object. The cast throws ClassCastException if the root is another type.
      NestedScrollView netScrollview = (NestedScrollView) rootView;

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      return new FragmentGoodsImageDetailsBinding((NestedScrollView) rootView, netScrollview, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
