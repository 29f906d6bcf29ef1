/*
 * Binds the activity_search_result layout to typed fields: a LinearLayout root holding a refresh
 * layout, a RecyclerView and related views. inflate creates the tree and hands it to bind, which
 * checks every required id before building the instance.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;
import com.misavik.qz.widget.ImageTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySearchResultBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout llType;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView rv;

  public final ImageTextView tvType;

  private ActivitySearchResultBinding(LinearLayout rootView, LinearLayout llType,
      SmartRefreshLayout refreshLayout, RecyclerView rv, ImageTextView tvType) {
    this.rootView = rootView;
    this.llType = llType;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvType = tvType;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivitySearchResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; parent only shapes the root's layout params, and
   * attachToParent true adds the root with addView, which needs a non-null parent.
   */
  public static ActivitySearchResultBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySearchResultBinding bind(View rootView) {
    // A missing view breaks out with its id so the exception can name it.
    int id;
    // With a layout missing rv, ll_type and refresh_layout resolve first, then the break leaves id
    // equal to R.id.rv, and tv_type is never looked up.
    missingId: {
      id = R.id.ll_type;
      LinearLayout llType = rootView.findViewById(id);
      if (llType == null) {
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

      id = R.id.tv_type;
      ImageTextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Fails with ClassCastException if the inflated root is not a LinearLayout.
      return new ActivitySearchResultBinding((LinearLayout) rootView, llType, refreshLayout, rv,
          tvType);
    }
    // Resolves the int id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
