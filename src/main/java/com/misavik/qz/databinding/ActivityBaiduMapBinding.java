/*
 * Bundles typed references to the views of the activity_baidu_map layout, so screen code reads
 * them as fields instead of searching the tree each time. Both inflate overloads build the layout
 * and pass its root to bind. bind can also be called on its own with a view that is already
 * inflated. It looks up thirteen views by ID in a fixed order and stores them in final fields. If
 * any lookup comes back empty, binding stops and an exception names the ID that was not found.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLView;
import com.misavik.qz.R;
import com.misavik.qz.widget.TextEditTextView;

public final class ActivityBaiduMapBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. bind casts the given view to ConstraintLayout
   * only after all lookups succeed, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextEditTextView edtSearch;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivImg2;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final ImageView ivMaker;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerSearch;

  @NonNull
  public final BLRelativeLayout relative;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final BLView view;

  @NonNull
  public final View viewBac;

  /**
   * Private, so the only way to get an instance is through bind. bind passes each view only after
   * checking that it is non-null.
   */
  private ActivityBaiduMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextEditTextView edtSearch, @NonNull ImageView ivCheck, @NonNull ImageView ivImg2,
      @NonNull ImageView ivItem, @NonNull ImageView ivMaker, @NonNull MapView mapView,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerSearch,
      @NonNull BLRelativeLayout relative, @NonNull TextView tvCancel, @NonNull TextView tvCity,
      @NonNull BLView view, @NonNull View viewBac) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.ivCheck = ivCheck;
    this.ivImg2 = ivImg2;
    this.ivItem = ivItem;
    this.ivMaker = ivMaker;
    this.mapView = mapView;
    this.recycler = recycler;
    this.recyclerSearch = recyclerSearch;
    this.relative = relative;
    this.tvCancel = tvCancel;
    this.tvCity = tvCity;
    this.view = view;
    this.viewBac = viewBac;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaiduMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached for the caller to place, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaiduMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params for the root.
    // Attachment is always false at this step, and the addView below does the attaching. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_baidu_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaiduMapBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching, so a null result breaks out with id
    // holding the missing ID. For example, if iv_check is absent, id equals R.id.iv_check at the
    // break, and the remaining eleven lookups never run.
    missingId: {
      id = R.id.edt_search;
      // findViewById searches rootView and all its descendants, so these views may sit at any
      // depth in the layout.
      TextEditTextView edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_img2;
      ImageView ivImg2 = rootView.findViewById(id);
      if (ivImg2 == null) {
        break missingId;
      }

      id = R.id.iv_item;
      ImageView ivItem = rootView.findViewById(id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.iv_maker;
      ImageView ivMaker = rootView.findViewById(id);
      if (ivMaker == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_search;
      RecyclerView recyclerSearch = rootView.findViewById(id);
      if (recyclerSearch == null) {
        break missingId;
      }

      id = R.id.relative;
      BLRelativeLayout relative = rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.view;
      BLView view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_bac;
      View viewBac = rootView.findViewById(id);
      if (viewBac == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups have found a view.
      return new ActivityBaiduMapBinding((ConstraintLayout) rootView, edtSearch, ivCheck, ivImg2,
          ivItem, ivMaker, mapView, recycler, recyclerSearch, relative, tvCancel, tvCity, view,
          viewBac);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // a readable ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
