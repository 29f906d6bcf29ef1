/*
 * Gives typed access to the views of the item_goods_list layout, whose top element must be a
 * CardView. The parameterless inflate delegates to the three-argument inflate, which inflates and
 * optionally attaches before handing the root to bind. bind is the single place where children are
 * found and checked. Because the constructor is private and only bind calls it, every public field
 * of a returned instance refers to a view that was present. The first absent view aborts binding
 * with its resource name in the message.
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
import com.misavik.qz.widget.ImageTextView;

public final class ItemGoodsListBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the incoming view to CardView before storing it here.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageTextView itvHuiNum;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivGoodsNameIcon;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvCashRoll;

  @NonNull
  public final BLTextView tvCreditMoney;

  @NonNull
  public final TextView tvFreeShipping;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTmSales;

  /**
   * Only stores the references; bind has already checked each one for null.
   */
  private ItemGoodsListBinding(@NonNull CardView rootView, @NonNull ImageTextView itvHuiNum,
      @NonNull ImageView ivGoods, @NonNull ImageView ivGoodsNameIcon, @NonNull LinearLayout llPrice,
      @NonNull TextView tvCashRoll, @NonNull BLTextView tvCreditMoney,
      @NonNull TextView tvFreeShipping, @NonNull TextView tvGoodsName, @NonNull TextView tvPrice,
      @NonNull TextView tvTmSales) {
    this.rootView = rootView;
    this.itvHuiNum = itvHuiNum;
    this.ivGoods = ivGoods;
    this.ivGoodsNameIcon = ivGoodsNameIcon;
    this.llPrice = llPrice;
    this.tvCashRoll = tvCashRoll;
    this.tvCreditMoney = tvCreditMoney;
    this.tvFreeShipping = tvFreeShipping;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
    this.tvTmSales = tvTmSales;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout attributes on the root element have no container to be
    // resolved against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the inflated root itself;
    // attaching, if requested, happens through the addView call below.
    View root = inflater.inflate(R.layout.item_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree contains these ids, including one inflated elsewhere.
   * findViewById searches the root and its descendants.
   */
  @NonNull
  public static ItemGoodsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.itv_hui_num;
      // itv_hui_num must resolve to the ImageTextView type, and tv_credit_money further down to
      // BLTextView. A view of another type under the same id would fail when assigned.
      ImageTextView itvHuiNum = rootView.findViewById(id);
      if (itvHuiNum == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.iv_goods_name_icon;
      ImageView ivGoodsNameIcon = rootView.findViewById(id);
      if (ivGoodsNameIcon == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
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

      id = R.id.tv_free_shipping;
      TextView tvFreeShipping = rootView.findViewById(id);
      if (tvFreeShipping == null) {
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

      id = R.id.tv_tm_sales;
      TextView tvTmSales = rootView.findViewById(id);
      if (tvTmSales == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The root must be a CardView or this cast throws.
      return new ItemGoodsListBinding((CardView) rootView, itvHuiNum, ivGoods, ivGoodsNameIcon,
          llPrice, tvCashRoll, tvCreditMoney, tvFreeShipping, tvGoodsName, tvPrice, tvTmSales);
    }
    // Uses the id of the lookup that failed. For example, if only tv_tm_sales is absent, every
    // earlier lookup succeeds and the message names tv_tm_sales.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
