/*
 * Holds typed references to the views of the activity_goods_details layout so callers reach each
 * widget through a final field instead of looking it up again. Both inflate overloads end in bind,
 * which finds each required view under the given root by its id and passes them, with the root
 * cast to LinearLayout, to the private constructor. Since that constructor is private and bind
 * checks every lookup against null first, a returned binding has every field non-null. If any id
 * is absent, bind throws instead of returning a partly filled binding. The fields are final and
 * set once, so a binding always points at the same view objects.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.noober.background.view.BLTextView;
import com.misavik.common.framework.ui.widget.bannerView.BannerView;
import com.misavik.qz.R;
import com.misavik.qz.widget.ImageTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityGoodsDetailsBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed through getRoot; bind casts the inflated root to
   * LinearLayout, so a layout whose root is another view type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BannerView banner;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout frameEmptyTitle;

  /**
   * Declared as a plain View, so any view type carrying the include_empty id satisfies bind; code
   * that needs a specific widget class must cast it.
   */
  @NonNull
  public final View includeEmpty;

  @NonNull
  public final ImageTextView itvSticky;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGoodsNameIcon;

  @NonNull
  public final ImageView ivGoodsPicSmall;

  @NonNull
  public final ImageView ivShopIcon;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final SlidingTabLayout st;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCashBack;

  @NonNull
  public final TextView tvConsumptionAmount;

  @NonNull
  public final TextView tvCouponAmount;

  @NonNull
  public final TextView tvExpirationDate;

  @NonNull
  public final TextView tvGoodsName;

  /**
   * Unlike the other text fields this one is typed BLTextView, so the view with id tv_page must be
   * that class or a subclass; a plain TextView under that id makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final BLTextView tvPage;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceBefore;

  @NonNull
  public final TextView tvPriceNow;

  @NonNull
  public final TextView tvRedemption;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTmPrice;

  @NonNull
  public final ViewPager vp;

  private ActivityGoodsDetailsBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull BannerView banner, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FrameLayout frameEmptyTitle,
      @NonNull View includeEmpty, @NonNull ImageTextView itvSticky, @NonNull ImageView ivBack,
      @NonNull ImageView ivGoodsNameIcon, @NonNull ImageView ivGoodsPicSmall,
      @NonNull ImageView ivShopIcon, @NonNull LinearLayout llBottom, @NonNull LinearLayout llEmpty,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlBanner,
      @NonNull RelativeLayout rlCoupon, @NonNull SlidingTabLayout st, @NonNull Toolbar toolbar,
      @NonNull TextView tv, @NonNull TextView tvBuy, @NonNull TextView tvCashBack,
      @NonNull TextView tvConsumptionAmount, @NonNull TextView tvCouponAmount,
      @NonNull TextView tvExpirationDate, @NonNull TextView tvGoodsName, @NonNull BLTextView tvPage,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceBefore, @NonNull TextView tvPriceNow,
      @NonNull TextView tvRedemption, @NonNull TextView tvShare, @NonNull TextView tvShopName,
      @NonNull TextView tvTitle, @NonNull TextView tvTmPrice, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.banner = banner;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.frameEmptyTitle = frameEmptyTitle;
    this.includeEmpty = includeEmpty;
    this.itvSticky = itvSticky;
    this.ivBack = ivBack;
    this.ivGoodsNameIcon = ivGoodsNameIcon;
    this.ivGoodsPicSmall = ivGoodsPicSmall;
    this.ivShopIcon = ivShopIcon;
    this.llBottom = llBottom;
    this.llEmpty = llEmpty;
    this.refreshLayout = refreshLayout;
    this.rlBanner = rlBanner;
    this.rlCoupon = rlCoupon;
    this.st = st;
    this.toolbar = toolbar;
    this.tv = tv;
    this.tvBuy = tvBuy;
    this.tvCashBack = tvCashBack;
    this.tvConsumptionAmount = tvConsumptionAmount;
    this.tvCouponAmount = tvCouponAmount;
    this.tvExpirationDate = tvExpirationDate;
    this.tvGoodsName = tvGoodsName;
    this.tvPage = tvPage;
    this.tvPrice = tvPrice;
    this.tvPriceBefore = tvPriceBefore;
    this.tvPriceNow = tvPriceNow;
    this.tvRedemption = tvRedemption;
    this.tvShare = tvShare;
    this.tvShopName = tvShopName;
    this.tvTitle = tvTitle;
    this.tvTmPrice = tvTmPrice;
    this.vp = vp;
  }

  /**
   * Returns the same LinearLayout that bind received, narrowing the View return type declared by
   * ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root of activity_goods_details gets no layout parameters from a
   * parent and the result is not attached anywhere.
   */
  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the inflated root itself rather than parent,
    // which is what bind needs; parent is still passed so the root receives layout parameters
    // suited to it.
    View root = inflater.inflate(R.layout.activity_goods_details, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null, otherwise addView
      // throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after addView, so when a required id is missing the exception comes after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsDetailsBinding bind(@NonNull View rootView) {
    // Looks up every required view in order; the first one missing ends the lookup.
    int id;
    // Each break leaves this labeled block, skipping the return and landing on the throw below
    // with id still holding the id that was not found.
    missingId: {
      id = R.id.app_bar;
      // findViewById checks rootView itself and then its descendants; if an id occurs more than
      // once in the layout, whichever match the search reaches first is bound.
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.banner;
      BannerView banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.frame_empty_title;
      FrameLayout frameEmptyTitle = rootView.findViewById(id);
      if (frameEmptyTitle == null) {
        break missingId;
      }

      // Bound without a narrower type, so this check only proves that some view with the
      // include_empty id exists.
      id = R.id.include_empty;
      View includeEmpty = rootView.findViewById(id);
      if (includeEmpty == null) {
        break missingId;
      }

      id = R.id.itv_sticky;
      ImageTextView itvSticky = rootView.findViewById(id);
      if (itvSticky == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_goods_name_icon;
      ImageView ivGoodsNameIcon = rootView.findViewById(id);
      if (ivGoodsNameIcon == null) {
        break missingId;
      }

      id = R.id.iv_goods_pic_small;
      ImageView ivGoodsPicSmall = rootView.findViewById(id);
      if (ivGoodsPicSmall == null) {
        break missingId;
      }

      id = R.id.iv_shop_icon;
      ImageView ivShopIcon = rootView.findViewById(id);
      if (ivShopIcon == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      RelativeLayout rlBanner = rootView.findViewById(id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.rl_coupon;
      RelativeLayout rlCoupon = rootView.findViewById(id);
      if (rlCoupon == null) {
        break missingId;
      }

      id = R.id.st;
      SlidingTabLayout st = rootView.findViewById(id);
      if (st == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_cash_back;
      TextView tvCashBack = rootView.findViewById(id);
      if (tvCashBack == null) {
        break missingId;
      }

      id = R.id.tv_consumption_amount;
      TextView tvConsumptionAmount = rootView.findViewById(id);
      if (tvConsumptionAmount == null) {
        break missingId;
      }

      id = R.id.tv_coupon_amount;
      TextView tvCouponAmount = rootView.findViewById(id);
      if (tvCouponAmount == null) {
        break missingId;
      }

      id = R.id.tv_expiration_date;
      TextView tvExpirationDate = rootView.findViewById(id);
      if (tvExpirationDate == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      // The lookup result is assigned to a BLTextView variable, so a view of the wrong class here
      // throws ClassCastException rather than taking the missing-view path.
      id = R.id.tv_page;
      BLTextView tvPage = rootView.findViewById(id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_before;
      TextView tvPriceBefore = rootView.findViewById(id);
      if (tvPriceBefore == null) {
        break missingId;
      }

      id = R.id.tv_price_now;
      TextView tvPriceNow = rootView.findViewById(id);
      if (tvPriceNow == null) {
        break missingId;
      }

      id = R.id.tv_redemption;
      TextView tvRedemption = rootView.findViewById(id);
      if (tvRedemption == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tm_price;
      TextView tvTmPrice = rootView.findViewById(id);
      if (tvTmPrice == null) {
        break missingId;
      }

      // Last lookup; getting past it means every required view was found and the binding can be
      // built.
      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // Reached only when no break fired; the argument order here must match the constructor's
      // parameter order, not the lookup order above.
      return new ActivityGoodsDetailsBinding((LinearLayout) rootView, appBar, banner,
          collapsingToolbarLayout, coordinatorLayout, frameEmptyTitle, includeEmpty, itvSticky,
          ivBack, ivGoodsNameIcon, ivGoodsPicSmall, ivShopIcon, llBottom, llEmpty, refreshLayout,
          rlBanner, rlCoupon, st, toolbar, tv, tvBuy, tvCashBack, tvConsumptionAmount,
          tvCouponAmount, tvExpirationDate, tvGoodsName, tvPage, tvPrice, tvPriceBefore,
          tvPriceNow, tvRedemption, tvShare, tvShopName, tvTitle, tvTmPrice, vp);
    }
    // getResourceName turns the numeric id into its full name of the form package:type/entry, so a
    // missing tv_buy produces a message ending in id/tv_buy.
    String missingId = rootView.getResources().getResourceName(id);
    // No null binding is ever returned; callers wanting to survive a mismatched layout must catch
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
