/*
 * Binds the fourteen children of the layout_tb_filter layout to typed final fields. These are six
 * ImageViews in up/down pairs for the complex, price and sales entries, four LinearLayouts, two
 * app-specific ImageTextViews and two TextViews. The two inflate overloads build the view tree and
 * delegate to bind, which can also be called on a root inflated elsewhere. bind looks up each ID
 * in field order, stops at the first one missing and throws with its resource name. Only when all
 * fourteen are found does it call the private constructor, so every public field of a returned
 * binding is non-null.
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
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;
import com.misavik.qz.widget.ImageTextView;

public final class LayoutTbFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  @NonNull
  public final LinearLayout llComplex;

  @NonNull
  public final LinearLayout llFilterComplex;

  @NonNull
  public final LinearLayout llFilterPrice;

  @NonNull
  public final LinearLayout llFilterSales;

  /**
   * Declared as ImageTextView, so the layout must use that class for tv_filter_complex and
   * tv_filter_list. Otherwise the generic findViewById assignment in bind throws
   * ClassCastException rather than returning null.
   */
  @NonNull
  public final ImageTextView tvFilterComplex;

  @NonNull
  public final ImageTextView tvFilterList;

  @NonNull
  public final TextView tvFilterPrice;

  @NonNull
  public final TextView tvFilterSales;

  private LayoutTbFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFilterComplexDown, @NonNull ImageView ivFilterComplexUp,
      @NonNull ImageView ivFilterPriceDown, @NonNull ImageView ivFilterPriceUp,
      @NonNull ImageView ivFilterSalesDown, @NonNull ImageView ivFilterSalesUp,
      @NonNull LinearLayout llComplex, @NonNull LinearLayout llFilterComplex,
      @NonNull LinearLayout llFilterPrice, @NonNull LinearLayout llFilterSales,
      @NonNull ImageTextView tvFilterComplex, @NonNull ImageTextView tvFilterList,
      @NonNull TextView tvFilterPrice, @NonNull TextView tvFilterSales) {
    this.rootView = rootView;
    this.ivFilterComplexDown = ivFilterComplexDown;
    this.ivFilterComplexUp = ivFilterComplexUp;
    this.ivFilterPriceDown = ivFilterPriceDown;
    this.ivFilterPriceUp = ivFilterPriceUp;
    this.ivFilterSalesDown = ivFilterSalesDown;
    this.ivFilterSalesUp = ivFilterSalesUp;
    this.llComplex = llComplex;
    this.llFilterComplex = llFilterComplex;
    this.llFilterPrice = llFilterPrice;
    this.llFilterSales = llFilterSales;
    this.tvFilterComplex = tvFilterComplex;
    this.tvFilterList = tvFilterList;
    this.tvFilterPrice = tvFilterPrice;
    this.tvFilterSales = tvFilterSales;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTbFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root gets no container layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTbFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attachToRoot false gives the root layout params from
    // parent while leaving attachment to the check below. attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_tb_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTbFilterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching. A null result breaks to the error path with id still
    // naming the absent view, and the lookups after it are skipped.
    missingId: {
      // findViewById searches the root and all its descendants, so a matching ID nested at any
      // depth satisfies the check.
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

      // Reached only when all fourteen lookups succeeded. The cast requires the layout's root to
      // be a LinearLayout.
      return new LayoutTbFilterBinding((LinearLayout) rootView, ivFilterComplexDown,
          ivFilterComplexUp, ivFilterPriceDown, ivFilterPriceUp, ivFilterSalesDown, ivFilterSalesUp,
          llComplex, llFilterComplex, llFilterPrice, llFilterSales, tvFilterComplex, tvFilterList,
          tvFilterPrice, tvFilterSales);
    }
    // For example, if ll_filter_price were absent, the first eight lookups succeed, the ninth
    // returns null, id equals R.id.ll_filter_price, and the message ends in id/ll_filter_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
