/*
 * Wraps the view tree of the activity_style_case layout, whose root is a SmartRefreshLayout, and
 * exposes its required child views as final fields. Both inflate overloads build the tree without
 * attaching it, optionally add it to a parent, and pass the root to bind. bind looks up each
 * required id in a fixed order and builds the instance only when every view is found. The root is
 * stored twice, as rootView and as smartRefreshLayout, and both hold the same object.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityStyleCaseBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LayoutEmptyBinding emptyView;

  @NonNull
  public final NestedScrollView nestScrollview;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityStyleCaseBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LayoutEmptyBinding emptyView, @NonNull NestedScrollView nestScrollview,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.nestScrollview = nestScrollview;
    this.recycler = recycler;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStyleCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStyleCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the parent only supplies layout params here. Any
    // attaching happens in the explicit addView below, and bind receives the same root in both
    // cases.
    View root = inflater.inflate(R.layout.activity_style_case, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStyleCaseBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id being
    // searched for. For example, if recycler is absent, id equals R.id.recycler when control
    // reaches the message code after the block.
    missingId: {
      id = R.id.empty_view;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      // The included empty layout gets its own nested binding, and that bind checks the included
      // layout's children in turn.
      LayoutEmptyBinding binding_emptyView = LayoutEmptyBinding.bind(emptyView);

      id = R.id.nestScrollview;
      NestedScrollView nestScrollview = (NestedScrollView) rootView.findViewById(id);
      if (nestScrollview == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a SmartRefreshLayout; getRoot
      // returns this same object.
      final SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      return new ActivityStyleCaseBinding((SmartRefreshLayout) rootView, binding_emptyView,
          nestScrollview, recycler, smartRefreshLayout);
    }
    // Turns the numeric id into its resource name so the exception names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
