/*
 * Drives the goods detail screen. It switches the toolbar look and status-bar icon style as the
 * collapsing app bar moves, and fills the banner, price, coupon and shop views plus a two-tab
 * pager from a GoodsDetails. initWidget must run first, because every other method uses binding.
 * bindDetails is the entry point for loaded data and can be called again on refresh; it reuses the
 * pager adapter and restores the last selected tab. Other methods show the empty state, the result
 * of a coupon exchange and a coupon notice popup, and route coupon links either to an installed
 * app or to a scheme handler.
 */
package com.misavik.qz.ui.tao.view;

import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.lxj.xpopup.XPopup;
import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.common.framework.ui.adapter.viewpager.FragmentStatePagerItemAdapter;
import com.misavik.common.framework.ui.widget.CommonTitleBar;
import com.misavik.common.framework.ui.widget.bannerView.creator.impl.BannerItemCreatorImpl;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.commonlib.scheme.JCScheme;
import com.misavik.qz.R;
import com.misavik.qz.api.tao.bean.GoodsCouponBean;
import com.misavik.qz.api.tao.bean.GoodsDetails;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.databinding.ActivityGoodsDetailsBinding;
import com.misavik.qz.ui.common.activity.ImageBrowseActivity;
import com.misavik.qz.ui.home.dialog.CashPouponExchangeNotifitionPop;
import com.misavik.qz.ui.tao.activity.TaskActivity;
import com.misavik.qz.ui.tao.fragment.GoodsImageDetailsFragment;
import com.misavik.qz.ui.tao.fragment.RelatedRecommendationsFragment;
import com.misavik.qz.utils.BigDecimalUtil;
import com.misavik.qz.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GoodsDetailsDelegate extends NoTitleBarDelegate {
    public String id;
    public ActivityGoodsDetailsBinding binding;
    public GoodsDetails mGoodsDetails;
    public List<Fragment> fragments;
    FragmentStatePagerItemAdapter fragmentPagerItemAdapter;
    /**
     * Last tab selected in the pager. showCategoryList restores it, so a refresh does not jump
     * back to the first tab.
     */
    int currentIndex = 0;
    /**
     * Set after the first showCategoryList call, so the pager gets exactly one page listener
     * however many times data is rebound.
     */
    private boolean pageListenerAdded;
    /**
     * Taken in init from the app bar's layout params; the cast needs the layout to assign an
     * AppBarLayout.Behavior.
     */
    public AppBarLayout.Behavior behavior;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_goods_details;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = ActivityGoodsDetailsBinding.bind(getContentView());
        init();
    }

    private void init() {
        // Maps the vertical offset to three states. Offset 0 is fully expanded; with a total
        // scroll range of 300, an offset of -300 is collapsed and -150 is intermediate. Each
        // branch repaints only when the state changes.
        binding.appBar.addOnOffsetChangedListener((appBarLayout, i) -> {
            if (i == 0) {
                if (state != CollapsingToolbarLayoutState.EXPANDED) {
                    state = CollapsingToolbarLayoutState.EXPANDED;
                    binding.ivBack.setImageResource(R.mipmap.icon_arrow_left_white);
                    binding.tvTitle.setText("");
                    binding.toolbar.setBackgroundResource(0);
                    binding.itvSticky.setVisibility(View.GONE);
                }
            } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
                if (state != CollapsingToolbarLayoutState.COLLAPSED) {
                    state = CollapsingToolbarLayoutState.COLLAPSED;
                    binding.ivBack.setImageResource(R.mipmap.icon_arrow_left_black);
                    binding.tvTitle.setText(CommonUtil.getString(R.string.tao_goodsdetails_title));
                    binding.toolbar.setBackgroundColor(CommonUtil.getColor(R.color.color_ffffff));
                    binding.itvSticky.setVisibility(View.VISIBLE);
                }
            } else {
                if (state != CollapsingToolbarLayoutState.INTERMEDIATE) {
                    // Leaving the collapsed state restores the expanded look here, because the
                    // expanded branch runs only when the offset is exactly 0.
                    if (state == CollapsingToolbarLayoutState.COLLAPSED) {
                        binding.ivBack.setImageResource(R.mipmap.icon_arrow_left_white);
                        binding.toolbar.setBackgroundResource(0);
                        binding.tvTitle.setText("");
                        binding.itvSticky.setVisibility(View.GONE);
                    }
                    state = CollapsingToolbarLayoutState.INTERMEDIATE;
                }
            }
            // Runs on every offset callback, even without a state change, so the status-bar flags
            // are reapplied each time.
            setStatusColor();

        });
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) binding.appBar.getLayoutParams();
        behavior = (AppBarLayout.Behavior) params.getBehavior();
        // Always lets the app bar itself be dragged by touch.
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(AppBarLayout appBarLayout) {
                return true;
            }
        });
        // Outline providers exist only from API 21. A null provider gives the app bar no outline
        // to cast an elevation shadow, while the collapsing layout uses its bounds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.appBar.setOutlineProvider(null);
            binding.collapsingToolbarLayout.setOutlineProvider(ViewOutlineProvider.BOUNDS);
        }
    }

    /**
     * Ends the pull-to-refresh first, then hides the banner when there are no images. The banner
     * and the image browser both hold the copied list.
     */
    public void bindDetails(GoodsDetails goodsDetails) {
        binding.refreshLayout.finishRefresh();
        id = goodsDetails.getId();
        List<String> list = new ArrayList<>();
        list.addAll(goodsDetails.getImg());
        if (list.size() == 0) {
            binding.rlBanner.setVisibility(View.GONE);
        } else {
            binding.rlBanner.setVisibility(View.VISIBLE);
            bindBannerInfo(list);
        }
        bindInfo(goodsDetails);
        showCategoryList(goodsDetails);
    }

    private void bindInfo(GoodsDetails bean) {
        mGoodsDetails = bean;
        // The coupon row shows only when a coupon exists and BigDecimalUtil.compare of its price
        // against "0" returns true. The same comparison decides whether the reserve-price and
        // cash-coupon views below are shown.
        if (bean != null && bean.getCoupon() != null && BigDecimalUtil.compare(bean.getCoupon().getPrice(), "0")) {
            binding.rlCoupon.setVisibility(View.VISIBLE);
            binding.tvCouponAmount.setText(String.format(CommonUtil.getString(R.string.tao_coupon_m), bean.getCoupon().getPrice()));
            binding.tvExpirationDate.setText(String.format(CommonUtil.getString(R.string.tao_coupon_date), bean.getCoupon().getStart_time(), bean.getCoupon().getEnd_time()));
            binding.tvConsumptionAmount.setText(String.format(CommonUtil.getString(R.string.tao_coupon_cash), bean.getCoupon().getCash()));
        } else {
            binding.rlCoupon.setVisibility(View.GONE);
        }
        // The icon beside the name is shown only when shop_type is 2.
        binding.ivGoodsNameIcon.setVisibility(bean.getShop_type() == 2 ? View.VISIBLE : View.GONE);
        binding.tvGoodsName.setText(bean.getTitle());
        binding.tvPrice.setText(BigDecimalUtil.formatMoney(bean.getZk_final_price()));
        binding.tvTmPrice.setText(String.format(CommonUtil.getString(R.string.tao_tm_price), BigDecimalUtil.formatMoney(bean.getReserve_price())));
        // setFlags replaces all existing paint flags, leaving only anti-aliasing and
        // strike-through, so the reserve price is drawn crossed out.
        binding.tvTmPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        binding.tvTmPrice.setVisibility(BigDecimalUtil.compare(bean.getReserve_price(), "0") ? View.VISIBLE : View.GONE);
        binding.tvCashBack.setText(String.format(CommonUtil.getString(R.string.tao_cash_coupon), BigDecimalUtil.formatMoney(bean.getPurchase_cash_coupon())));
        binding.tvCashBack.setVisibility(BigDecimalUtil.compare(bean.getPurchase_cash_coupon(), "0") ? View.VISIBLE : View.GONE);
        binding.tvShopName.setText(bean.getShop_name());
        ImageLoaderFactory.createDefault().display(getActivity(), binding.ivGoodsPicSmall, bean.getPict_url(), R.drawable.tb_goods_default_icon_small, R.drawable.tb_goods_default_icon_small);
        // A second pair of current and reserve prices, built with the same template as tvTmPrice.
        binding.tvPriceNow.setText(String.format(CommonUtil.getString(R.string.tao_tm_price), BigDecimalUtil.formatMoney(bean.getZk_final_price())));
        binding.tvPriceBefore.setText(String.format(CommonUtil.getString(R.string.tao_tm_price), BigDecimalUtil.formatMoney(bean.getReserve_price())));
        binding.tvPriceBefore.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        binding.tvPriceBefore.setVisibility(BigDecimalUtil.compare(bean.getReserve_price(), "0") ? View.VISIBLE : View.GONE);
    }

    /**
     * Creates one FIT_XY ImageView per page and loads each URL with a placeholder. The built-in
     * dots are hidden; the tvPage counter is shown instead.
     */
    private void bindBannerInfo(final List<String> bannerList) {
        binding.banner.setPages(new BannerItemCreatorImpl<String>(bannerList != null ? bannerList : Collections.EMPTY_LIST) {
            @Override
            public View onCreateView(Context context) {
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                return imageView;
            }

            @Override
            public void getItemView(View view, int position, String url) {
                ImageView imageView = (ImageView) view;
                ImageLoaderFactory.createDefault().display(getActivity(),
                        imageView, url, R.drawable.tao_picture_details_default, R.drawable.tao_picture_details_default);
            }
        }).setPointViewVisible(false).setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // The counter is one-based: with 3 images, page position 0 shows 1 and 3.
                binding.tvPage.setText(String.format(CommonUtil.getString(R.string.circle_case_detail_page), position + 1, bannerList.size()));
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        }).setOnItemClickListener(position -> {
            Bundle bundle = new Bundle();
            bundle.putInt("position", position);
            // The cast relies on bannerList being an ArrayList, which bindDetails supplies.
            bundle.putStringArrayList("imgList", (ArrayList) bannerList);
            IntentUtil.startActivity(getActivity(), ImageBrowseActivity.class, bundle);
        }).start();
        // Sets the counter to the first page when the banner starts, before any page selection is
        // reported.
        binding.tvPage.setText(String.format(CommonUtil.getString(R.string.circle_case_detail_page), 1, bannerList.size()));
    }

    /**
     * Hides the content and the bottom bar and shows the empty-state layout. It adds the title bar
     * from getTitle so the user can still go back; the go button also finishes the activity.
     */
    public void isShowEmpty() {
        binding.llBottom.setVisibility(View.GONE);
        binding.refreshLayout.setVisibility(View.GONE);
        binding.frameEmptyTitle.addView(getTitle());
        binding.llEmpty.setVisibility(View.VISIBLE);
        ImageView imageView = binding.includeEmpty.getRootView().findViewById(R.id.imageView);
        TextView title = binding.includeEmpty.getRootView().findViewById(R.id.title);
        imageView.setImageResource(R.drawable.tao_goods_lower_shelf);
        title.setText(CommonUtil.getString(R.string.tao_goods_shelf));
        binding.includeEmpty.getRootView().findViewById(R.id.go).setOnClickListener(view -> getActivity().finish());
    }


    /**
     * Rebuilds both tab fragments from the bean on every call. The adapter is created once and
     * later only given the new lists; notifyDataSetChanged runs in both cases.
     */
    public void showCategoryList(GoodsDetails bean) {
        final List<String> tabs = new ArrayList<>();
        tabs.add("商品详情");
        tabs.add("相关推荐");
        fragments = new ArrayList<>();
        fragments.add(GoodsImageDetailsFragment.newInstance(bean.getImg()));
        fragments.add(RelatedRecommendationsFragment.newInstance(bean.getRecommend()));
        if (fragmentPagerItemAdapter == null) {
            FragmentActivity fragmentActivity = (FragmentActivity) getActivity();
            fragmentPagerItemAdapter = new FragmentStatePagerItemAdapter(fragmentActivity.getSupportFragmentManager(), fragments, tabs);
            binding.vp.setAdapter(fragmentPagerItemAdapter);
        } else {
            fragmentPagerItemAdapter.setDataSource(fragments, tabs);
        }
        fragmentPagerItemAdapter.notifyDataSetChanged();
        // The offscreen limit equals the tab count, 2 here, so neither tab fragment is destroyed
        // when the user switches tabs.
        binding.vp.setOffscreenPageLimit(fragments.size());
        binding.st.setViewPager(binding.vp);
        binding.st.getTitleView(0).getPaint().setFakeBoldText(true);
        binding.st.setTextBold(1);
        // Restores the tab remembered in currentIndex, which is 0 on the first bind.
        binding.vp.setCurrentItem(currentIndex);
        // Added only once; otherwise every rebind would stack another listener.
        if (!pageListenerAdded) binding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
        pageListenerAdded = true;
    }

    CollapsingToolbarLayoutState state;

    private enum CollapsingToolbarLayoutState {
        EXPANDED,
        COLLAPSED,
        INTERMEDIATE
    }

    /**
     * On API 23 and up, requests dark status-bar icons only while collapsed, when the toolbar is
     * white. Every other state clears that flag, including a null state before the first offset
     * callback. The fullscreen layout flags are kept in both cases.
     */
    private void setStatusColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (state != null && state == CollapsingToolbarLayoutState.COLLAPSED) {
                getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
    }

    /**
     * Stops the refresh indicator without binding any data.
     */
    public void finishRefresh() {
        binding.refreshLayout.finishRefresh();
    }

    /**
     * Only the left button does anything, and it finishes the activity; the other click handlers
     * are empty.
     */
    protected View getTitle() {
        CommonTitleBar commonTitleBar = new CommonTitleBar(getActivity());
        commonTitleBar.setOnTitleBarClickListener(new CommonTitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftTClick(View v) {
            }

            @Override
            public void onLeftClick(View v) {
                getActivity().finish();
            }

            @Override
            public void onRightClick(View v) {
            }
        });
        commonTitleBar.setOnTitleTextClickListener(view -> {
        });
        commonTitleBar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.com_ffffff));
        commonTitleBar.setLeftImage(R.drawable.com_back);
        return commonTitleBar;
    }

    /**
     * Picks one of three outcomes from the exchange status. Status 2 opens a notice that can't be
     * dismissed by tapping outside, and its action opens TaskActivity. Status 1 with a non-empty
     * click URL opens that URL. Anything else, including a null bean, shows a network-error toast.
     * The state parameter hides the collapse-state field; only its value 1 calls Utils.finshTask
     * with 18 before the link opens.
     */
    public void exchangeShoppingVolume(GoodsCouponBean bean, int state) {
        if (bean != null && bean.getExchange_status() == 2) {
            new XPopup.Builder(getActivity()).dismissOnTouchOutside(false).asCustom(new CashPouponExchangeNotifitionPop(getActivity(), false, () -> IntentUtil.startActivity(getActivity(), TaskActivity.class))).show();
        } else if (bean != null && bean.getExchange_status() == 1 && !TextUtils.isEmpty(bean.getCoupon_click_url())) {
            if (state == 1) {
                Utils.finshTask((FragmentActivity) getActivity(), 18);
            }
            goTaoBao(bean.getCoupon_click_url());
        } else {
            showToast("网络异常，请稍后重试");
        }
    }

    /**
     * Does nothing until bindInfo has stored details. The popup shows the stored coupon's cash and
     * price and can't be dismissed by tapping outside.
     */
    public void showSignInChallengeNotifitionPop(CashPouponExchangeNotifitionPop.OnOkClickListener onOkClickListener) {
        if (mGoodsDetails == null) return;
        new XPopup.Builder(getActivity()).dismissOnTouchOutside(false).asCustom(new CashPouponExchangeNotifitionPop(getActivity(), mGoodsDetails.getCoupon().getCash(), mGoodsDetails.getCoupon().getPrice(), onOkClickListener)).show();
    }

    /**
     * Opens the coupon link through Utils.gotoCoupon when the named app package is installed;
     * otherwise hands the link to the JCScheme handler.
     */
    public void goTaoBao(String data) {
        if (Utils.isAvilible(getActivity(), "com.taobao.taobao")) {
            Utils.gotoCoupon(getActivity(), data);
        } else {
            JCScheme.getInstance().handle(getActivity(), data);
        }
    }
}
