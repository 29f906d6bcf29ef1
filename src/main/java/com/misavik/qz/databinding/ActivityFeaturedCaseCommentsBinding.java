/*
 * Holds direct references to the views of the featured-case comments layout. Both inflate methods
 * build the view tree and pass its root to bind, which fetches each child by id in a fixed order
 * and builds the binding only when all six lookups succeed. The root itself doubles as layoutMain.
 * Callers then use the public fields and getRoot, and a missing id ends bind with a
 * NullPointerException naming it.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.misavik.qz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityFeaturedCaseCommentsBinding implements ViewBinding {
  /**
   * Same LinearLayout object as layoutMain, because bind passes the root for both.
   */
  private final LinearLayout rootView;

  public final GifImageView ivBanner;

  public final LinearLayout layoutMain;

  public final LinearLayout llComment;

  public final LinearLayout llNone;

  public final RecyclerView recycler;

  public final SmartRefreshLayout smartRefreshLayout;

  public final TitleBar titleBar;

  private ActivityFeaturedCaseCommentsBinding(LinearLayout rootView, GifImageView ivBanner,
      LinearLayout layoutMain, LinearLayout llComment, LinearLayout llNone, RecyclerView recycler,
      SmartRefreshLayout smartRefreshLayout, TitleBar titleBar) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.layoutMain = layoutMain;
    this.llComment = llComment;
    this.llNone = llNone;
    this.recycler = recycler;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityFeaturedCaseCommentsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because that branch calls parent.addView.
   */
  public static ActivityFeaturedCaseCommentsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than parent, so bind receives
    // the right tree. Here parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_featured_case_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFeaturedCaseCommentsBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_banner;
      GifImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      // This is not a lookup, so it cannot be missing. If the root is not a LinearLayout, this
      // cast throws ClassCastException before the later ids are checked.
      LinearLayout layoutMain = (LinearLayout) rootView;

      id = R.id.ll_comment;
      LinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_none;
      LinearLayout llNone = rootView.findViewById(id);
      if (llNone == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so no field of the new binding is null.
      return new ActivityFeaturedCaseCommentsBinding((LinearLayout) rootView, ivBanner, layoutMain,
          llComment, llNone, recycler, smartRefreshLayout, titleBar);
    }
    // The message carries the full resource name, e.g. "com.misavik.qz:id/ll_comment".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
