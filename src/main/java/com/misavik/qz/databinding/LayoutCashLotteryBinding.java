/*
 * Binds layout_cash_lottery, whose views are inflated straight into a caller-supplied parent
 * rather than under a root of their own. That parent then serves as the binding's root. Only one
 * inflate exists and it needs a non-null parent. bind finds the RecyclerView and the image inside
 * whatever view it is given.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

import java.util.Objects;

public final class LayoutCashLotteryBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever container the caller passed in, not a view from
   * this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView rvDraw;

  @NonNull
  public final ImageView viewBjOne;

  private LayoutCashLotteryBinding(@NonNull View rootView, @NonNull RecyclerView rvDraw,
      @NonNull ImageView viewBjOne) {
    this.rootView = rootView;
    this.rvDraw = rvDraw;
    this.viewBjOne = viewBjOne;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCashLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before the inflater is called.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout's views to parent. The returned view is not
    // kept, because bind then searches parent for the children.
    inflater.inflate(R.layout.layout_cash_lottery, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCashLotteryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_draw;
      RecyclerView rvDraw = rootView.findViewById(id);
      if (rvDraw == null) {
        break missingId;
      }

      id = R.id.view_bj_one;
      ImageView viewBjOne = rootView.findViewById(id);
      if (viewBjOne == null) {
        break missingId;
      }

      // No cast is made, so any View that contains both ids can serve as the root.
      return new LayoutCashLotteryBinding(rootView, rvDraw, viewBjOne);
    }
    // This names the id of the first child not found, rv_draw before view_bj_one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
