/*
 * Binds fragment_picture_find, a FrameLayout root with an ImageTextView, a SmartRefreshLayout and
 * a RecyclerView. inflate builds the tree and calls bind, which finds the three views in order. It
 * either returns a holder of final references or throws a NullPointerException naming the first
 * missing id.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;
import com.misavik.qz.widget.ImageTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentPictureFindBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageTextView itvSticky;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  private FragmentPictureFindBinding(@NonNull FrameLayout rootView,
      @NonNull ImageTextView itvSticky, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.itvSticky = itvSticky;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPictureFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPictureFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so bind receives the new root. With attachToParent true, parent
    // must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.fragment_picture_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPictureFindBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    // Order matters only for the message. With itv_sticky present but refresh_layout and rv both
    // absent, the exception names refresh_layout, and rv is never looked up.
    missingId: {
      id = R.id.itv_sticky;
      // A view under itv_sticky that is not an ImageTextView throws ClassCastException on this
      // assignment rather than breaking out.
      ImageTextView itvSticky = rootView.findViewById(id);
      if (itvSticky == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // The FrameLayout cast of the root happens last, so a wrong root type shows up as
      // ClassCastException only when all three ids exist.
      return new FragmentPictureFindBinding((FrameLayout) rootView, itvSticky, refreshLayout, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
