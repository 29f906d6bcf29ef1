/*
 * Binds the item_goods_list_grid layout, a CardView root with image, text and two LinearLayout
 * children, to typed fields. Callers inflate through either inflate overload or pass an existing
 * tree to bind. Lookups happen once in bind, in a fixed order. bind either returns a fully
 * populated instance or throws for the first view it cannot find.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.misavik.qz.R;

public final class ItemGoodsListGridBinding implements ViewBinding {
  /**
   * Holds the view bind was given, cast to CardView; getRoot hands it back unchanged.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvCashBack;

  @NonNull
  public final TextView tvCashRoll;

  @NonNull
  public final BLTextView tvCreditMoney;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTmPrice;

  /**
   * Private, so instances exist only after bind has found every child.
   */
  private ItemGoodsListGridBinding(@NonNull CardView rootView, @NonNull ImageView ivGoods,
      @NonNull ImageView ivShare, @NonNull LinearLayout ll, @NonNull LinearLayout llPrice,
      @NonNull TextView tvCashBack, @NonNull TextView tvCashRoll,
      @NonNull BLTextView tvCreditMoney, @NonNull TextView tvGoodsName, @NonNull TextView tvPrice,
      @NonNull TextView tvTmPrice) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.ivShare = ivShare;
    this.ll = ll;
    this.llPrice = llPrice;
    this.tvCashBack = tvCashBack;
    this.tvCashRoll = tvCashRoll;
    this.tvCreditMoney = tvCreditMoney;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
    this.tvTmPrice = tvTmPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsListGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment. The caller is responsible for adding getRoot()
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsListGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the new root. Adding to the
    // parent is done explicitly afterwards so that bind gets that root.
    View root = inflater.inflate(R.layout.item_goods_list_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides which id is reported when several views are absent. For example,
   * with both ll and tv_price absent, the message names ll, because it is searched first.
   */
  @NonNull
  public static ItemGoodsListGridBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_goods;
      ImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      // This layout's price container is looked up under the id llPrice, not ll_price.
      id = R.id.llPrice;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tv_cash_back;
      TextView tvCashBack = rootView.findViewById(id);
      if (tvCashBack == null) {
        break missingId;
      }

      id = R.id.tv_cash_roll;
      TextView tvCashRoll = rootView.findViewById(id);
      if (tvCashRoll == null) {
        break missingId;
      }

      id = R.id.tv_credit_money;
      BLTextView tvCreditMoney = rootView.findViewById(id);
      if (tvCreditMoney == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tm_price;
      TextView tvTmPrice = rootView.findViewById(id);
      if (tvTmPrice == null) {
        break missingId;
      }

      // The CardView cast happens only after the last lookup, so a root of another type fails
      // here.
      return new ItemGoodsListGridBinding((CardView) rootView, ivGoods, ivShare, ll, llPrice,
          tvCashBack, tvCashRoll, tvCreditMoney, tvGoodsName, tvPrice, tvTmPrice);
    }
    // id still holds the value set just before the failing lookup, which is what gets named in the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
