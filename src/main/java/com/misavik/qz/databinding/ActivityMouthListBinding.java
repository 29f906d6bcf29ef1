/*
 * Binds the six views of R.layout.activity_mouth_list into public final fields, among them a
 * TitleBar, a SmartRefreshLayout and a RecyclerView. inflate creates the tree and passes its root
 * to bind, which looks up each ID in a fixed order and, if all exist, builds the object through
 * the private constructor. The first ID not found ends binding with a NullPointerException naming
 * it. The root must be a LinearLayout, and the refresh layout is a descendant found by ID rather
 * than the root.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.misavik.qz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMouthListBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

@NonNull
@Override
public android.widget.LinearLayout getRoot() {
    return rootView;
}

    @NonNull
    public final android.widget.ImageView imgShare;

    @NonNull
    public final android.widget.ImageView ivTrustBg;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;

    /**
     * A Space is still a view with an ID, so it is looked up and null-checked like every other
     * field; removing it from the layout makes bind throw.
     */
    @NonNull
    public final android.widget.Space space;

    @NonNull
    public final com.hjq.bar.TitleBar titleBar;

    /**
     * Private so only bind, after checking each lookup, can create an instance; it stores the
     * references unchanged.
     */
    private ActivityMouthListBinding(@NonNull android.widget.LinearLayout rootView,
        @NonNull android.widget.ImageView imgShare, @NonNull android.widget.ImageView ivTrustBg,
        @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
        @NonNull androidx.recyclerview.widget.RecyclerView rv, @NonNull android.widget.Space space,
        @NonNull com.hjq.bar.TitleBar titleBar) {
      this.rootView = rootView;
      this.imgShare = imgShare;
      this.ivTrustBg = ivTrustBg;
      this.refreshLayout = refreshLayout;
      this.rv = rv;
      this.space = space;
      this.titleBar = titleBar;
    }

  @NonNull
  public static ActivityMouthListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMouthListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mouth_list, parent, false);
    // parent must be non-null when attachToParent is true; attachToRoot was passed as false above
    // so root stays the layout's own root and is attached here by hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMouthListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first; if img_share and title_bar were both absent, only img_share would appear in
      // the error.
      id = R.id.img_share;
      ImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.iv_trust_bg;
      ImageView ivTrustBg = rootView.findViewById(id);
      if (ivTrustBg == null) {
        break missingId;
      }

      // Uses the same R.id.refresh_layout name as other screens, but this lookup is bounded by
      // rootView, so it only finds the view inside this tree.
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

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root is cast to LinearLayout only at this
      // point.
      return new ActivityMouthListBinding((LinearLayout) rootView, imgShare, ivTrustBg,
          refreshLayout, rv, space, titleBar);
    }
    // getResourceName expands the last ID tried, the one that failed, into the name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
