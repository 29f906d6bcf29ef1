/*
 * Binds the views of the activity_raiders layout, whose root is a SmartRefreshLayout that contains
 * a RecyclerView with the id recycler. inflate builds the tree and passes the root to bind. bind
 * checks only for the recycler. The refresh layout is taken from the root itself, so it needs no
 * lookup. The binding exposes one list view and one refresh container.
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

public final class ActivityRaidersBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityRaidersBinding(@NonNull SmartRefreshLayout rootView,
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
  public static ActivityRaidersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRaidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached. A true attachToParent adds the root to parent afterward, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_raiders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRaidersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // recycler is the only lookup, so it is the only view whose absence can reach the exception
      // below.
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The root view itself is the refresh layout.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      // rootView and smartRefreshLayout are the same object, so getRoot and the smartRefreshLayout
      // field return one instance. A root that is not a SmartRefreshLayout throws
      // ClassCastException.
      return new ActivityRaidersBinding((SmartRefreshLayout) rootView, recycler,
          smartRefreshLayout);
    }
    // Reached only when recycler is missing, so the message always names recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
