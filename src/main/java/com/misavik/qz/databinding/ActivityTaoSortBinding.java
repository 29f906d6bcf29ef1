/*
 * Binds the activity_tao_sort layout, whose root must be a LinearLayout, to two typed fields, a
 * RecyclerView and a NoScrollViewPager. Both inflate methods lead into bind. bind finds each view
 * by id and either builds the binding or throws, naming the missing id.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;
import com.misavik.qz.widget.NoScrollViewPager;

public final class ActivityTaoSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NoScrollViewPager viewpager;

  private ActivityTaoSortBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull NoScrollViewPager viewpager) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaoSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the parent is still passed to the inflater, so the root's layout
   * params come from it, and adding the root is left to the caller.
   */
  @NonNull
  public static ActivityTaoSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tao_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaoSortBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // The cast fixes the type for this layout only: a view found under viewpager must be a
      // NoScrollViewPager, else a ClassCastException is thrown before the null check, while a null
      // result passes the cast.
      NoScrollViewPager viewpager = (NoScrollViewPager) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityTaoSortBinding((LinearLayout) rootView, recyclerView, viewpager);
    }
    // This line is reached only through a break, so id still holds the lookup that returned null;
    // that is recyclerView if both views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
