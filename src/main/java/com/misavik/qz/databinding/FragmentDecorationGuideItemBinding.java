/*
 * Binds the fragment_decoration_guide_item layout, a SmartRefreshLayout root containing a recycler
 * RecyclerView, to typed fields. Both inflate overloads inflate the layout and delegate to bind.
 * bind checks for the recycler child and exposes the root twice, as rootView through getRoot and
 * as smartRefreshLayout.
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

public final class FragmentDecorationGuideItemBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentDecorationGuideItemBinding(@NonNull SmartRefreshLayout rootView,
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
  public static FragmentDecorationGuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDecorationGuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding afterwards keeps the parent's layout params on
    // the root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_decoration_guide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDecorationGuideItemBinding bind(@NonNull View rootView) {
    int id_recycler = R.id.recycler;
    RecyclerView recycler = rootView.findViewById(id_recycler);
    // Only one child is required, so a null here is the single lookup failure bind can report.
    if (recycler == null) {
      String missingId = rootView.getResources().getResourceName(id_recycler);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Both references are the same object, and the cast fails if the layout root is not a
    // SmartRefreshLayout.
    return new FragmentDecorationGuideItemBinding((SmartRefreshLayout) rootView, recycler,
        (SmartRefreshLayout) rootView);
  }
}
