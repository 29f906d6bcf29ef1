/*
 * Binds the fragment_circle_topic_detail layout, whose root is a SmartRefreshLayout wrapping a
 * recycler RecyclerView, to typed fields. The inflate overloads funnel into bind, which checks for
 * the one child view and reuses the root for both rootView and smartRefreshLayout.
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

public final class FragmentCircleTopicDetailBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentCircleTopicDetailBinding(@NonNull SmartRefreshLayout rootView,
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
  public static FragmentCircleTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCircleTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below rather than to the inflater, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_circle_topic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCircleTopicDetailBinding bind(@NonNull View rootView) {
    int id_recycler = R.id.recycler;
    // findViewById searches the root and its descendants. A null result becomes an exception
    // naming the resource, for example a name ending in id/recycler.
    RecyclerView recycler = rootView.findViewById(id_recycler);
    if (recycler == null) {
      String missingId = rootView.getResources().getResourceName(id_recycler);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Both fields refer to the same object, and the cast fails if the layout root is not a
    // SmartRefreshLayout.
    return new FragmentCircleTopicDetailBinding((SmartRefreshLayout) rootView, recycler,
        (SmartRefreshLayout) rootView);
  }
}
