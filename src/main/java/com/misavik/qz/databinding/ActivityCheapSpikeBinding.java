/*
 * Gives typed, non-null references to the views of the activity_cheap_spike layout, whose root
 * must be a FrameLayout. Both inflate overloads end in bind. bind looks up twenty-one views by id
 * under the root and either builds the binding or throws. So a caller never receives a partly
 * filled instance. Once built, every field points at a view inside the tree returned by getRoot,
 * and no field is reassigned. The complex, price and sales filter groups each have their own
 * LinearLayout plus an up and a down ImageView, all bound to separate ids.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.noober.background.view.BLView;
import com.misavik.qz.R;
import com.misavik.qz.widget.ImageTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind, because the constructor is private and both inflate overloads
 * delegate to bind.
 */
public final class ActivityCheapSpikeBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, whose return type is narrowed from View to
   * FrameLayout so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFilterComplexDown;

  @NonNull
  public final ImageView ivFilterComplexUp;

  @NonNull
  public final ImageView ivFilterPriceDown;

  @NonNull
  public final ImageView ivFilterPriceUp;

  @NonNull
  public final ImageView ivFilterSalesDown;

  @NonNull
  public final ImageView ivFilterSalesUp;

  /**
   * Typed as BLView rather than ImageView. The view with id iv_more must therefore be a BLView or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BLView ivMore;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llComplex;

  @NonNull
  public final LinearLayout llFilterComplex;

  @NonNull
  public final LinearLayout llFilterPrice;

  @NonNull
  public final LinearLayout llFilterSales;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageTextView tvFilterComplex;

  @NonNull
  public final ImageTextView tvFilterList;

  @NonNull
  public final TextView tvFilterPrice;

  @NonNull
  public final TextView tvFilterSales;

  /**
   * Only stores the references and does no null checks itself; it relies on bind having rejected
   * any missing view before calling it.
   */
  private ActivityCheapSpikeBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView ivBack, @NonNull ImageView ivFilterComplexDown,
      @NonNull ImageView ivFilterComplexUp, @NonNull ImageView ivFilterPriceDown,
      @NonNull ImageView ivFilterPriceUp, @NonNull ImageView ivFilterSalesDown,
      @NonNull ImageView ivFilterSalesUp, @NonNull BLView ivMore, @NonNull ImageView ivTitle,
      @NonNull LinearLayout llComplex, @NonNull LinearLayout llFilterComplex,
      @NonNull LinearLayout llFilterPrice, @NonNull LinearLayout llFilterSales,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull Toolbar toolbar, @NonNull ImageTextView tvFilterComplex,
      @NonNull ImageTextView tvFilterList, @NonNull TextView tvFilterPrice,
      @NonNull TextView tvFilterSales) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ivBack = ivBack;
    this.ivFilterComplexDown = ivFilterComplexDown;
    this.ivFilterComplexUp = ivFilterComplexUp;
    this.ivFilterPriceDown = ivFilterPriceDown;
    this.ivFilterPriceUp = ivFilterPriceUp;
    this.ivFilterSalesDown = ivFilterSalesDown;
    this.ivFilterSalesUp = ivFilterSalesUp;
    this.ivMore = ivMore;
    this.ivTitle = ivTitle;
    this.llComplex = llComplex;
    this.llFilterComplex = llFilterComplex;
    this.llFilterPrice = llFilterPrice;
    this.llFilterSales = llFilterSales;
    this.recycler = recycler;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
    this.tvFilterComplex = tvFilterComplex;
    this.tvFilterList = tvFilterList;
    this.tvFilterPrice = tvFilterPrice;
    this.tvFilterSales = tvFilterSales;
  }

  /**
   * Returns the same FrameLayout that bind received, so it can be passed to setContentView or
   * added to a parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). Without a parent, the root's layout_width and
   * layout_height attributes are not turned into LayoutParams.
   */
  @NonNull
  public static ActivityCheapSpikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * called on it directly. A null parent with false behaves like the one-argument overload.
   */
  @NonNull
  public static ActivityCheapSpikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams of the parent's type from the root's
    // attributes. Passing false makes inflate return the layout root itself rather than the
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_cheap_spike, parent, false);
    // Adding the view after inflation keeps the LayoutParams computed above, so the tree ends up
    // as if the inflater had attached it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids, searching rootView and its descendants.
   * rootView itself must be a FrameLayout, or the cast at the constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityCheapSpikeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each step sets id before its findViewById call, so after a break id still names the view
      // that was not found. Moving an assignment below its lookup would report the previous view's
      // id instead.
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_filter_complex_down;
      ImageView ivFilterComplexDown = rootView.findViewById(id);
      if (ivFilterComplexDown == null) {
        break missingId;
      }

      id = R.id.iv_filter_complex_up;
      ImageView ivFilterComplexUp = rootView.findViewById(id);
      if (ivFilterComplexUp == null) {
        break missingId;
      }

      id = R.id.iv_filter_price_down;
      ImageView ivFilterPriceDown = rootView.findViewById(id);
      if (ivFilterPriceDown == null) {
        break missingId;
      }

      id = R.id.iv_filter_price_up;
      ImageView ivFilterPriceUp = rootView.findViewById(id);
      if (ivFilterPriceUp == null) {
        break missingId;
      }

      id = R.id.iv_filter_sales_down;
      ImageView ivFilterSalesDown = rootView.findViewById(id);
      if (ivFilterSalesDown == null) {
        break missingId;
      }

      id = R.id.iv_filter_sales_up;
      ImageView ivFilterSalesUp = rootView.findViewById(id);
      if (ivFilterSalesUp == null) {
        break missingId;
      }

      id = R.id.iv_more;
      BLView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_complex;
      LinearLayout llComplex = rootView.findViewById(id);
      if (llComplex == null) {
        break missingId;
      }

      id = R.id.ll_filter_complex;
      LinearLayout llFilterComplex = rootView.findViewById(id);
      if (llFilterComplex == null) {
        break missingId;
      }

      id = R.id.ll_filter_price;
      LinearLayout llFilterPrice = rootView.findViewById(id);
      if (llFilterPrice == null) {
        break missingId;
      }

      id = R.id.ll_filter_sales;
      LinearLayout llFilterSales = rootView.findViewById(id);
      if (llFilterSales == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_filter_complex;
      ImageTextView tvFilterComplex = rootView.findViewById(id);
      if (tvFilterComplex == null) {
        break missingId;
      }

      id = R.id.tv_filter_list;
      ImageTextView tvFilterList = rootView.findViewById(id);
      if (tvFilterList == null) {
        break missingId;
      }

      id = R.id.tv_filter_price;
      TextView tvFilterPrice = rootView.findViewById(id);
      if (tvFilterPrice == null) {
        break missingId;
      }

      id = R.id.tv_filter_sales;
      TextView tvFilterSales = rootView.findViewById(id);
      if (tvFilterSales == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null; this is the single path that
      // creates an instance.
      return new ActivityCheapSpikeBinding((FrameLayout) rootView, appBar, ivBack,
          ivFilterComplexDown, ivFilterComplexUp, ivFilterPriceDown, ivFilterPriceUp,
          ivFilterSalesDown, ivFilterSalesUp, ivMore, ivTitle, llComplex, llFilterComplex,
          llFilterPrice, llFilterSales, recycler, smartRefreshLayout, toolbar, tvFilterComplex,
          tvFilterList, tvFilterPrice, tvFilterSales);
    }
    // Converts the numeric id to its package:type/name form, e.g. "com.misavik.qz:id/iv_more", so
    // the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported. For example, if both iv_back and recycler are
    // absent, the message names iv_back, because it is looked up second and recycler fifteenth.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
