/*
 * Binds the fragment_tao_list layout, whose root is a FrameLayout, to typed fields. The inflate
 * overloads create the tree and pass its root to bind. bind resolves eight children by id in a
 * fixed order, stops at the first one that is absent, and reports it by resource name. A
 * successful bind yields an object whose fields all point into the same tree.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentTaoListBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to FrameLayout only once every child
   * lookup has succeeded.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final TextView btn;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final NestedScrollView nest;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ImageView top;

  /**
   * Only bind calls this, after null-checking every child.
   */
  private FragmentTaoListBinding(@NonNull FrameLayout rootView, @NonNull ImageView banner,
      @NonNull TextView btn, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout,
      @NonNull NestedScrollView nest, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ImageView top) {
    this.rootView = rootView;
    this.banner = banner;
    this.btn = btn;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.nest = nest;
    this.recycler = recycler;
    this.smartRefreshLayout = smartRefreshLayout;
    this.top = top;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is inflated without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout parameters; attaching is done
    // separately below so that the return value is the inflated root and not the parent.
    View root = inflater.inflate(R.layout.fragment_tao_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, since addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaoListBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure path knows which id it was looking for.
    int id;
    missingId: {
      id = R.id.banner;
      // findViewById searches rootView and all its descendants; the first match with this id is
      // used.
      ImageView banner = (ImageView) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn;
      TextView btn = (TextView) rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.nest;
      NestedScrollView nest = (NestedScrollView) rootView.findViewById(id);
      if (nest == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.top;
      ImageView top = (ImageView) rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      // The FrameLayout cast comes after all lookups, so a root of the wrong type throws
      // ClassCastException even when every child is present.
      return new FragmentTaoListBinding((FrameLayout) rootView, banner, btn, imageView, linearLayout,
          nest, recycler, smartRefreshLayout, top);
    }
    // getResourceName turns the failing id into its full resource name for the message; with
    // banner and top both absent, banner is reported because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
