/*
 * Builds and drives the home screen from data its host passes in. The screen has a header padded
 * for the status bar with a background image and logo, a search box, a customer-service popup, a
 * login prompt, a banner carousel, a four-column shortcut grid, a horizontal ad strip and a tabbed
 * pager. initHome must run before initHomeTopic. initHome resets homeTitleTipsBeanList and fills
 * it with the fixed follow and recommend tabs plus the configured banner tabs. initHomeTopic then
 * appends the topic tabs and only then builds the pager from the whole list. Banner, shortcut and
 * ad clicks report an analytics event when the URL matches a known marker, then route the URL
 * through JCScheme.
 */
package com.misavik.qz.ui.delegate.home;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.common.framework.ui.adapter.viewpager.FragmentStatePagerItemAdapter;
import com.misavik.common.framework.ui.widget.bannerView.creator.impl.BannerItemCreatorImpl;
import com.misavik.common.util.APKUtil;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.commonlib.scheme.JCScheme;
import com.misavik.qz.R;
import com.misavik.qz.adapter.home.HomeAdvBannerAdapter;
import com.misavik.qz.adapter.home.HomeBannerAdapter;
import com.misavik.qz.api.home.bean.Banner;
import com.misavik.qz.api.home.bean.SearchTipBean;
import com.misavik.qz.api.home.bean.SmartInfoDetail;
import com.misavik.qz.base.NoTitleBarLoadSirDelegate;
import com.misavik.qz.bean.local.home.HomeTitleTipsBean;
import com.misavik.qz.bean.request.HomeConfigurationBean;
import com.misavik.qz.bean.request.HomeTopicBean;
import com.misavik.qz.databinding.FragmentHomeBinding;
import com.misavik.qz.ui.circle.fragment.CircleFocusFragment;
import com.misavik.qz.ui.fragment.FeaturedCaseFragment;
import com.misavik.qz.ui.fragment.IntegralFragment;
import com.misavik.qz.ui.fragment.VRListFragment;
import com.misavik.qz.ui.fragment.WebViewFragment;
import com.misavik.qz.ui.fragment.configuration.DecorationReceiptFragment;
import com.misavik.qz.ui.fragment.configuration.FullHouseCustomizationFragment;
import com.misavik.qz.ui.fragment.configuration.ProfessionalRoomFragment;
import com.misavik.qz.ui.fragment.home.HomeTopicFragment;
import com.misavik.qz.ui.home.activity.SearchActivity;
import com.misavik.qz.ui.home.dialog.HomeCustomerServiceDialog;
import com.misavik.qz.ui.home.fragment.HomeRecommendFragment;
import com.misavik.qz.utils.AbScreenUtils;
import com.misavik.qz.utils.AnimationUtils;
import com.misavik.qz.utils.UtilMap;
import com.misavik.qz.utils.Utils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class HomeDelegate extends NoTitleBarLoadSirDelegate {

    private FragmentHomeBinding binding;

    /**
     * Fraction of the app bar's total scroll range beyond which the bar counts as nearly
     * collapsed.
     */
    private final float PROPORTION = 0.98f;
    private FragmentStatePagerItemAdapter fragmentPagerItemAdapter;
    /**
     * Tab descriptors in pager order. initTitleData treats index 0 as the follow tab and index 1
     * as the recommend tab, so setViewPageTitle must fill these before topic tabs are appended.
     */
    List<HomeTitleTipsBean> homeTitleTipsBeanList = new ArrayList<>();

    @Override
    public Object getContentLayout() {
        binding = FragmentHomeBinding.inflate(LayoutInflater.from(getActivity()));
        // Wraps the inflated root in the load service and returns its load layout, so loading or
        // error states can be swapped in around the home content.
        getLoadService(binding.getRoot());
        return loadService.getLoadLayout();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // A top padding equal to the status bar height keeps the header content below the status
        // bar when the bar is drawn over it.
        binding.llHomeTop.setPadding(0, ImmersionBar.getStatusBarHeight(getActivity()), 0, 0);
        showLoginBottom();
        binding.imgHomeService.setVisibility(View.VISIBLE);

        binding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // verticalOffset is zero when the bar is expanded and grows negative while it
            // collapses, so its magnitude is compared; e.g. a 500px scroll range gives a 490px
            // threshold.
            if (Math.abs(verticalOffset) >= (appBarLayout.getTotalScrollRange() * PROPORTION)) {
                //appBar接近完全折叠
                if (binding.stHomeDefultTab.getVisibility() == View.VISIBLE) return;
                AnimationUtils.showAndHiddenAnimation(binding.stHomeDefultTab, AnimationUtils.AnimationState.STATE_SHOW, 500L);
            } else {
                if (binding.stHomeDefultTab.getVisibility() == View.VISIBLE) return;
                AnimationUtils.showAndHiddenAnimation(binding.stHomeDefultTab, AnimationUtils.AnimationState.STATE_SHOW, 500L);
            }
        });
        setClickEvent();
    }

    private void setClickEvent() {
        binding.tvSearch.setOnClickListener(v -> {
            // Reports the search tap with the page it came from, then opens the search screen with
            // the box's current text, the keyword set by initTip, under the "SEARCH" key.
            MobclickAgent.onEvent(getDelContext(), "main_search", new UtilMap().putX("frompage", getFromPage()));
            Bundle bundle = new Bundle();
            bundle.putString("SEARCH", binding.tvSearch.getText().toString());
            IntentUtil.startActivity(getActivity(), SearchActivity.class, bundle);
        });
        binding.imgHomeService.setOnClickListener(v -> {
            // Anchors the popup to the service icon, nudged 5dp left and 1dp up, with no dimmed
            // background behind it.
            new XPopup.Builder(getActivity())
                    .atView(binding.imgHomeService)
                    .offsetX(-AbScreenUtils.dp2px(getActivity(), 5f))
                    .offsetY(-AbScreenUtils.dp2px(getActivity(), 1f))
                    .hasShadowBg(false)
                    .asCustom(new HomeCustomerServiceDialog(getActivity()))
                    .show();
        });
        binding.tvLogin.setOnClickListener(v -> Utils.goToLogin((FragmentActivity) getActivity()));
    }

    public void setPagerContent(SmartInfoDetail detail) {
    }


    public void bindBannerInfo(List<Banner> bannerList) {
        // A null or empty list hides the carousel and shows the static ivBanner image; otherwise
        // the reverse, so only one of the two is visible after each call.
        if (bannerList == null || bannerList.size() == 0) {
            binding.banner.setVisibility(View.GONE);
            binding.ivBanner.setVisibility(View.VISIBLE);
            return;
        } else {
            binding.ivBanner.setVisibility(View.GONE);
            binding.banner.setVisibility(View.VISIBLE);
        }
        binding.banner.setPages(new BannerItemCreatorImpl<Banner>(bannerList) {
                    @Override
                    public View onCreateView(Context context) {
                        ImageView impl = new ImageView(context);
                        // Each page is a plain ImageView cropped to fill its bounds.
                        impl.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        return impl;
                    }

                    @Override
                    public void getItemView(View view, int position, Banner data) {
                        ImageView impl = (ImageView) view;
                        // A 3dp corner radius is converted to pixels for the current display.
                        ImageLoaderFactory.createDefault().displayRoundedCorners(impl.getContext(),
                                impl, data.getImg_url(), APKUtil.dip2px(HomeDelegate.this.getActivity(), 3f));
                    }
                })
                .setOnItemClickListener(position -> {
                    // position indexes bannerList, the same list given to the item creator, so the
                    // click matches the shown page.
                    String goUrl = bannerList.get(position).getGo_url();
                    // Banners without a target URL do nothing and record no event.
                    if (TextUtils.isEmpty(goUrl)) return;
                    MobclickAgent.onEvent(getDelContext(), "main_banner", new UtilMap().putX("frompage", getFromPage()));
                    // Guarantee links get a second event, and that event name is stored under
                    // key_um_pair_name through CommonUtil.addSysMap.
                    if (goUrl.contains("QZ_DECORATION_GUARANTEE")) {
                        MobclickAgent.onEvent(getDelContext(), "main_qzb", new UtilMap().putX("frompage", getFromPage()));
                        CommonUtil.addSysMap("key_um_pair_name", "main_qzb");
                    }
                    JCScheme.getInstance().handle(getActivity(), goUrl);
                })
                .start();


    }


    public void initTip(SearchTipBean tip) {
        binding.tvSearch.setText(tip.getKeyword());
    }

    public void showLoginBottom() {
        // Shows the login prompt only while Utils.checkLogin() is false; it is public so it can
        // run again after the login state changes.
        binding.rlLogin.setVisibility(Utils.checkLogin() ? View.GONE : View.VISIBLE);
    }

    public void initHome(HomeConfigurationBean tiws) {
        // Cleared first so a null configuration leaves no stale tabs; setViewPageTitle clears it
        // again before refilling.
        homeTitleTipsBeanList.clear();

        if (tiws == null) {
            return;
        }

        // Each setter fills one header section; setViewPageTitle only fills homeTitleTipsBeanList,
        // and the pager is built later by initHomeTopic.
        setTopImgs(tiws.getTopImgList());
        setTopLog(tiws.getTopLogoList());
        setTopBannerList(tiws.getJinBannerList());
        setAdvBannerList(tiws.getAdvBannerList());
        setViewPageTitle(tiws.getPubuBannerList());
    }

    private void setTopLog(HomeConfigurationBean.TopLogoList topLogoList) {
        if (topLogoList == null) {
            // INVISIBLE rather than GONE keeps the logo's space in the header when no logo is
            // configured.
            binding.imgHomeTopAd.setVisibility(View.INVISIBLE);
            return;
        }


        binding.imgHomeTopAd.setVisibility(View.VISIBLE);
        // The bundled drawable serves as both the placeholder and the error image.
        ImageLoaderFactory.createDefault().display(getActivity(), binding.imgHomeTopAd, topLogoList.getImgUrl(), R.drawable.img_home_top_ad, R.drawable.img_home_top_ad);
        binding.imgHomeTopAd.setOnClickListener(v -> {

            // Clicks on a logo with no URL are ignored.
            if (topLogoList.getGoUrl() != null) {
                JCScheme.getInstance().handle(getActivity(), topLogoList.getGoUrl());
            }
        });
    }


    public void initHomeTopic(List<HomeTopicBean> topicBean) {
        // A null topic list leaves the pager unbuilt; an empty list still builds it from the tabs
        // already in the list.
        if (topicBean == null) {
            return;
        }
        setHomeTopics(topicBean);
    }

    private void setHomeTopics(List<HomeTopicBean> topicBean) {
        if (topicBean.size() > 0) {
            for (HomeTopicBean bean : topicBean) {
                // Topic tabs carry the topic id as their type and an empty URL, which
                // initTitleData turns into a HomeTopicFragment.
                homeTitleTipsBeanList.add(new HomeTitleTipsBean(bean.getName(), bean.getId(), ""));

            }
        }

        initTitleData(homeTitleTipsBeanList);
    }


    /**
     * Builds one fragment per tab in list order: index 0 is follow, index 1 is recommend, and the
     * rest are chosen by URL. Example: follow, recommend, a topic with id 7 and an https banner
     * give CircleFocusFragment, HomeRecommendFragment, HomeTopicFragment("7") and a
     * WebViewFragment.
     */
    private void initTitleData(List<HomeTitleTipsBean> homeTitleTips) {
        ArrayList<String> titles = new ArrayList<>();
        for (HomeTitleTipsBean tip : homeTitleTips)
            titles.add(tip.getTitle());

        ArrayList<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < homeTitleTips.size(); i++) {
            if (i == 0) {//关注
                fragments.add(CircleFocusFragment.getInstance());
            } else if (i == 1) {//推荐
                // The recommend tab's type, 0 as set by setViewPageTitle, is passed to the feed
                // fragment.
                fragments.add(HomeRecommendFragment.getInstance(homeTitleTips.get(1).getType(), ""));
            } else {

                // A null or empty URL marks a topic tab; its type becomes the topic argument as a
                // string.
                if (homeTitleTips.get(i).getGoUrl() == null || "".equals(homeTitleTips.get(i).getGoUrl())) {//话题
                    fragments.add(HomeTopicFragment.getInstance(String.valueOf(homeTitleTips.get(i).getType())));
                } else {

                    // Plain web links open as an embedded web page.
                    if (homeTitleTips.get(i).getGoUrl().startsWith("http://") || homeTitleTips.get(i).getGoUrl().startsWith("https://")) {

                        fragments.add(WebViewFragment.init(homeTitleTips.get(i).getGoUrl()));
                    } else {

                        // Other URLs are reduced by APKUtil.actionUrl to an action name; unknown
                        // names fall back to a web page with the full URL.
                        switch (APKUtil.actionUrl(homeTitleTips.get(i).getGoUrl())) {
                            case "QZ_AMOUNTFREEROOM":
                                fragments.add(ProfessionalRoomFragment.getInstance());
                                break;
                            case "QZ_APPONITMENTDECORATE":
                                fragments.add(DecorationReceiptFragment.getInstance());

                                break;

                            case "QZ_HOUSECUSTOMIZATION":
                                fragments.add(FullHouseCustomizationFragment.getInstance());
                                break;
                            case "QZ_MEMBERSHIP_MALL"://积分商城
                                fragments.add(new IntegralFragment());
                                break;
                            case "QZ_FEATURED_CASE_LIST"://案例
                                fragments.add(new FeaturedCaseFragment());
                                break;
                            case "QZ_VR":
                                fragments.add(new VRListFragment());
                                break;
                            default:
                                fragments.add(WebViewFragment.init(homeTitleTips.get(i).getGoUrl()));
                                break;
                        }

                    }

                }
            }
        }


        // The first build creates the adapter on the child fragment manager and clears leftover
        // pager views. Later builds swap new fragments and titles into the same adapter.
        if (fragmentPagerItemAdapter == null) {
            fragmentPagerItemAdapter = new FragmentStatePagerItemAdapter(getFragment().getChildFragmentManager(), fragments, titles);
            binding.viewpager.removeAllViewsInLayout();
            binding.viewpager.setAdapter(fragmentPagerItemAdapter);
        } else
            fragmentPagerItemAdapter.setDataSource(fragments, titles);

        fragmentPagerItemAdapter.notifyDataSetChanged();
        // Keeps every other page alive so switching tabs does not recreate them; e.g. 6 tabs give
        // a limit of 5.
        binding.viewpager.setOffscreenPageLimit(titles.size() - 1);
        binding.stHomeDefultTab.setViewPager(binding.viewpager);
        // The recommend tab, index 1, is selected and drawn bold on every rebuild.
        binding.stHomeDefultTab.setCurrentTab(1);
        binding.stHomeDefultTab.getTitleView(1).getPaint().setFakeBoldText(true);
        binding.stHomeDefultTab.setTextBold(1);
    }

    public void selectTab(int state) {
        // Out-of-range indexes are ignored; e.g. with 5 tabs, 5 or -1 does nothing.
        if (state >= 0 && state < binding.stHomeDefultTab.getTabCount())
            binding.stHomeDefultTab.setCurrentTab(state);
    }


    private void setViewPageTitle(List<HomeConfigurationBean.PubuBannerList> pubuBannerList) {
        // Rebuilds the list from scratch: follow (type 10) and recommend (type 0) always come
        // first, then one tab per pubu banner with its title, type and URL.
        homeTitleTipsBeanList.clear();
        homeTitleTipsBeanList.add(new HomeTitleTipsBean("关注", 10, ""));
        homeTitleTipsBeanList.add(new HomeTitleTipsBean("推荐", 0, ""));

        if (pubuBannerList.size() > 0) {
            for (HomeConfigurationBean.PubuBannerList b : pubuBannerList) {
                homeTitleTipsBeanList.add(new HomeTitleTipsBean(b.getTitle(), b.getType(), b.getGoUrl()));

            }
        }


    }

    private void setAdvBannerList(List<HomeConfigurationBean.AdvBannerList> advBanner) {
        // An empty list leaves the ad strip's recycler without a new adapter or click handler.
        if (advBanner.size() > 0) {
            HomeAdvBannerAdapter mAdapter = new HomeAdvBannerAdapter();
            mAdapter.setList(advBanner);
            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
            mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.rvHomeBannerAdb.setLayoutManager(mLinearLayoutManager);
            binding.rvHomeBannerAdb.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                HomeConfigurationBean.AdvBannerList homeAdvBanner = advBanner.get(position);
                // Only the first matching marker is reported, checked in this order; the URL is
                // then routed whatever it matched.
                if (homeAdvBanner != null) {

                    //统计点击事件
                    if (homeAdvBanner.getGoUrl().contains("quote-free-issu")) {
                        MobclickAgent.onEvent(getActivity(), "main_sbj_page", new UtilMap().putX("frompage", getActivity().getClass().getSimpleName()));
                    } else if (homeAdvBanner.getGoUrl().contains("QZ_FREELF")) {
                        MobclickAgent.onEvent(getActivity(), "main_lf", new UtilMap().putX("frompage", getActivity().getClass().getSimpleName()));
                        CommonUtil.addSysMap("key_um_pair_name", "main_lf");
                    } else if (homeAdvBanner.getGoUrl().contains("QZ_APPONITMENTDECORATE")) {
                        //点击预约装修按钮
                        MobclickAgent.onEvent(getDelContext(), "main_zx", new UtilMap().putX("frompage", getFromPage()));
                        CommonUtil.addSysMap("key_um_pair_name", "main_zx");
                    } else if (homeAdvBanner.getGoUrl().contains("zxkb")) {
                        MobclickAgent.onEvent(getDelContext(), "main_zxkb", new UtilMap().putX("frompage", getFromPage()));
                    }
                    JCScheme.getInstance().handle(getActivity(), homeAdvBanner.getGoUrl());

                }
            });

            // Links rvhindHome to the ad recycler once its adapter and layout manager are set.
            binding.rvhindHome.bindRecyclerView(binding.rvHomeBannerAdb);
        }
    }

    private void setTopBannerList(List<HomeConfigurationBean.JinBannerList> jinBannerList) {
        if (jinBannerList.size() > 0) {
            HomeBannerAdapter mAdapter = new HomeBannerAdapter();
            mAdapter.setList(jinBannerList);
            // Shortcuts are laid out four per row; e.g. 6 entries fill one row and two cells of a
            // second.
            binding.recyclerBtn.setLayoutManager(new GridLayoutManager(getActivity(), 4));
            binding.recyclerBtn.setAdapter(mAdapter);

            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                HomeConfigurationBean.JinBannerList jinBanner = jinBannerList.get(position);
                // Entries without a URL are neither tracked nor routed.
                if (jinBanner.getGoUrl() != null) {
                    //统计点击事件
                    if (jinBanner.getGoUrl().contains("design-free-bill")) {
                        MobclickAgent.onEvent(getActivity(), "main_sheji", new UtilMap().putX("frompage", getActivity().getClass().getSimpleName()));
                    } else if (jinBanner.getGoUrl().contains("QZ_MY_HOME")) {
                        //点击我家按钮
                        MobclickAgent.onEvent(getActivity(), "main_jia", new UtilMap().putX("frompage", getActivity().getClass().getSimpleName()));
                        CommonUtil.addSysMap("key_um_pair_name", "main_jia");
                    }
                    JCScheme.getInstance().handle(getActivity(), jinBanner.getGoUrl());
                }

            });
        }
    }

    private void setTopImgs(HomeConfigurationBean.TopImgList topImgList) {
        if (topImgList == null) {
            return;
        }
        Glide.with((FragmentActivity) getActivity())
                .load(topImgList.getImgUrl())
                .error(R.drawable.bg_home_top)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable>
                            transition) {
                        // The loaded image replaces the background of the header, the same view
                        // padded for the status bar.
                        binding.llHomeTop.setBackground(resource);
                    }
                });
    }

}
