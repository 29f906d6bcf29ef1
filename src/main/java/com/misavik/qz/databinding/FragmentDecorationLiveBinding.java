/*
 * Binds the fragment_decoration_live layout to typed fields: its SmartRefreshLayout root and a
 * recyclerView RecyclerView inside it. The inflate overloads inflate the layout and call bind.
 * bind requires that one child and passes the root in as both rootView and smartRefreshLayout.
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

public final class FragmentDecorationLiveBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentDecorationLiveBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDecorationLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDecorationLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params during inflation. Attaching is done by the addView below and
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_decoration_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDecorationLiveBinding bind(@NonNull View rootView) {
    int id_recyclerView = R.id.recyclerView;
    // The ID is R.id.recyclerView, the same R field the circle topic binding uses for its list.
    RecyclerView recyclerView = rootView.findViewById(id_recyclerView);
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id_recyclerView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and smartRefreshLayout are one object after this call, and a root that is not a
    // SmartRefreshLayout makes the cast throw.
    return new FragmentDecorationLiveBinding((SmartRefreshLayout) rootView, recyclerView,
        (SmartRefreshLayout) rootView);
  }
}
