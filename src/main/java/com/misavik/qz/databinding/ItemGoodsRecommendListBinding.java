/*
 * Maps the item_goods_recommend_list layout to typed fields under a CardView root. It includes a
 * BLLinearLayout and a BLTextView from the background library. inflate creates the tree and
 * optionally adds it to a parent, then defers to bind. bind locates and validates each child and
 * constructs the binding only when none is missing. Otherwise it reports the first missing view by
 * resource name.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.misavik.qz.R;

public final class ItemGoodsRecommendListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BLLinearLayout bllShare;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivGoodsNameIcon;

  /**
   * In this layout, the view with id ll is a RelativeLayout. A lookup of that id here is typed
   * accordingly, and a view of another type would fail the assignment in bind.
   */
  @NonNull
  public final RelativeLayout ll;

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

  @NonNull
  public final TextView tvTmSales;

  /**
   * Reachable only from bind, after every argument has been found non-null.
   */
  private ItemGoodsRecommendListBinding(@NonNull CardView rootView,
      @NonNull BLLinearLayout bllShare, @NonNull ImageView ivGoods,
      @NonNull ImageView ivGoodsNameIcon, @NonNull RelativeLayout ll, @NonNull TextView tvCashRoll,
      @NonNull BLTextView tvCreditMoney, @NonNull TextView tvGoodsName, @NonNull TextView tvPrice,
      @NonNull TextView tvTmPrice, @NonNull TextView tvTmSales) {
    this.rootView = rootView;
    this.bllShare = bllShare;
    this.ivGoods = ivGoods;
    this.ivGoodsNameIcon = ivGoodsNameIcon;
    this.ll = ll;
    this.tvCashRoll = tvCashRoll;
    this.tvCreditMoney = tvCreditMoney;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
    this.tvTmPrice = tvTmPrice;
    this.tvTmSales = tvTmSales;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not applied against a container. The
    // view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root instead of the parent. The
    // conditional addView performs the attachment the caller asked for.
    View root = inflater.inflate(R.layout.item_goods_recommend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the given tree in a fixed order and stops at the first absent id. For example, if
   * bll_share is missing, no other view is searched and the message names bll_share.
   */
  @NonNull
  public static ItemGoodsRecommendListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any lookup skips the constructor call and lands on the throw after the block.
    missingId: {
      id = R.id.bll_share;
      BLLinearLayout bllShare = rootView.findViewById(id);
      if (bllShare == null) {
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

      id = R.id.ll;
      RelativeLayout ll = rootView.findViewById(id);
      if (ll == null) {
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

      id = R.id.tv_tm_sales;
      TextView tvTmSales = rootView.findViewById(id);
      if (tvTmSales == null) {
        break missingId;
      }

      // The CardView cast is applied only after all lookups have passed.
      return new ItemGoodsRecommendListBinding((CardView) rootView, bllShare, ivGoods,
          ivGoodsNameIcon, ll, tvCashRoll, tvCreditMoney, tvGoodsName, tvPrice, tvTmPrice,
          tvTmSales);
    }
    // Converts the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
