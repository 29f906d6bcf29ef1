/*
 * Binds the fragment_today_hot layout, whose root is itself a SmartRefreshLayout, to typed fields.
 * The inflate overloads create the tree and call bind, which resolves children by id in a fixed
 * order, wraps the layout_none include in its own binding, and takes the refresh layout from the
 * root without a lookup. Because of that, getRoot and the smartRefreshLayout field return the same
 * object. The first absent id stops bind with an exception naming it.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLConstraintLayout;
import com.misavik.qz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentTodayHotBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to SmartRefreshLayout; also stored as smartRefreshLayout.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final BLConstraintLayout constraintLayout;

  @NonNull
  public final ImageView img1;

  /**
   * Nested binding for the included layout_none view; its children are resolved by
   * LayoutNoneBinding.bind, not here.
   */
  @NonNull
  public final LayoutNoneBinding layoutNone;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Same object as the root: bind assigns it from rootView instead of searching by id.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final RecyclerView tuanRecycler;

  /**
   * Called only by bind, with every argument already checked or equal to the non-null root.
   */
  private FragmentTodayHotBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull BLConstraintLayout constraintLayout, @NonNull ImageView img1,
      @NonNull LayoutNoneBinding layoutNone, @NonNull LinearLayout llData,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull RecyclerView tuanRecycler) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.img1 = img1;
    this.layoutNone = layoutNone;
    this.llData = llData;
    this.recycler = recycler;
    this.smartRefreshLayout = smartRefreshLayout;
    this.text1 = text1;
    this.text2 = text2;
    this.tuanRecycler = tuanRecycler;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTodayHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTodayHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout parameters; attaching happens separately so bind
    // receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_today_hot, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTodayHotBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the failure message can name it.
    int id;
    missingId: {
      id = R.id.constraintLayout;
      BLConstraintLayout constraintLayout = (BLConstraintLayout) rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = (ImageView) rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.layout_none;
      // Fetched as a plain View because the include's type comes from the included layout.
      View layoutNone = rootView.findViewById(id);
      if (layoutNone == null) {
        break missingId;
      }
      LayoutNoneBinding binding_layoutNone = LayoutNoneBinding.bind(layoutNone);

      id = R.id.ll_data;
      LinearLayout llData = (LinearLayout) rootView.findViewById(id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // No id lookup: the root is the refresh layout. This cast runs after the first four lookups,
      // so a root of another type fails with ClassCastException only when those children are
      // present.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.text1;
      TextView text1 = (TextView) rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = (TextView) rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tuan_recycler;
      RecyclerView tuanRecycler = (RecyclerView) rootView.findViewById(id);
      if (tuanRecycler == null) {
        break missingId;
      }

      // The root is cast again here; it is the same instance as smartRefreshLayout.
      return new FragmentTodayHotBinding((SmartRefreshLayout) rootView, constraintLayout, img1,
          binding_layoutNone, llData, recycler, smartRefreshLayout, text1, text2, tuanRecycler);
    }
    // Reached only through a break; id still holds the failing lookup, so with both text1 and
    // tuan_recycler absent, text1 is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
