/*
 * Binds the fragment_circle_topic layout, a LinearLayout root holding a recyclerView RecyclerView
 * and a viewpager NoScrollViewPager, to typed fields. Both inflate overloads inflate the layout
 * and delegate to bind. bind looks up each child and builds the binding only when all of them are
 * found.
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

public final class FragmentCircleTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NoScrollViewPager viewpager;

  private FragmentCircleTopicBinding(@NonNull LinearLayout rootView,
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
  public static FragmentCircleTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCircleTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root pick up the parent's layout params.
    // The explicit addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_circle_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCircleTopicBinding bind(@NonNull View rootView) {
    // id holds the first missing view's ID when the block is left early
    int id;
    // Lookups run in declaration order, so if both views are absent the error names recyclerView,
    // the first one checked.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NoScrollViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentCircleTopicBinding((LinearLayout) rootView, recyclerView, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
