/*
 * Binds the activity_style_picture layout, a SmartRefreshLayout root with an included empty view,
 * a NestedScrollView and a RecyclerView, to typed final fields. inflate creates the tree detached,
 * adds it to the parent only on request, and then delegates to bind. bind checks the ids in the
 * order empty_view, nestScrollview, recycler and stops at the first one it cannot find. rootView
 * and smartRefreshLayout refer to the same root object.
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

public final class ActivityStylePictureBinding implements ViewBinding {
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

  private ActivityStylePictureBinding(@NonNull SmartRefreshLayout rootView,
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
  public static ActivityStylePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStylePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached even when a parent is given, so that exactly one addView
    // happens, below, and only when asked.
    View root = inflater.inflate(R.layout.activity_style_picture, parent, false);
    // If attachToParent is true, parent must not be null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStylePictureBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out with id unchanged, so the code after the block reports
    // the first view that was not found, for instance R.id.nestScrollview when only the scroll
    // view is absent.
    missingId: {
      id = R.id.empty_view;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      // The empty view comes from an included layout and is wrapped in its own LayoutEmptyBinding,
      // whose bind validates its own ids.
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

      // The root is not looked up by id. It is cast from the passed view, so a root of any other
      // type throws ClassCastException rather than the missing-view exception.
      final SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      return new ActivityStylePictureBinding((SmartRefreshLayout) rootView, binding_emptyView,
          nestScrollview, recycler, smartRefreshLayout);
    }
    // The resource name, not the raw integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
