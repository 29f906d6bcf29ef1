/*
 * Binds the fragment_circle_topic_sort layout to typed fields: a SmartRefreshLayout root and its
 * recycler RecyclerView. Both inflate overloads inflate the layout and hand the result to bind,
 * which is also the entry point when the view already exists. The root is exposed twice, as
 * rootView through getRoot and as smartRefreshLayout.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCircleTopicSortBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentCircleTopicSortBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCircleTopicSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCircleTopicSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, while the parent still supplies layout
    // params for the root. The addView call below does the attaching, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_circle_topic_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCircleTopicSortBinding bind(@NonNull View rootView) {
    // recycler is the only required child, so this is the single check that can fail. The
    // exception carries the full resource name of the missing ID.
    int id_recycler = R.id.recycler;
    RecyclerView recycler = rootView.findViewById(id_recycler);
    if (recycler == null) {
      String missingId = rootView.getResources().getResourceName(id_recycler);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casting the root throws ClassCastException if the inflated layout's root is not a
    // SmartRefreshLayout.
    return new FragmentCircleTopicSortBinding((SmartRefreshLayout) rootView, recycler,
        (SmartRefreshLayout) rootView);
  }
}
