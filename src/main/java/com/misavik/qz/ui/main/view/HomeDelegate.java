/*
 * Drives the home screen. initWidget binds a five-page ViewPager of HomeRecommendFragment
 * instances to two tab strips, a five-column button grid and an app-bar listener that fades the
 * sliding tab strip in once the header is almost collapsed. The field index records which title is
 * highlighted. It is shared by setBac, the page-change listener and the click handler, so a tap
 * and a swipe restyle the same tab. The public bind methods (bindBannerInfo, initAd, initTip,
 * setPagerContent, setSelectCity, showLoginBottom) take data from outside and write it into the
 * bound views.
 */
package com.misavik.qz.ui.main.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.lxj.xpopup.XPopup;
import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.common.framework.ui.adapter.viewpager.FragmentStatePagerItemAdapter;
import com.misavik.common.framework.ui.widget.bannerView.BannerView;
import com.misavik.common.framework.ui.widget.bannerView.creator.impl.BannerItemCreatorImpl;
import com.misavik.common.util.APKUtil;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.commonlib.scheme.JCScheme;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.Banner;
import com.misavik.qz.api.home.bean.HomeAdBean;
import com.misavik.qz.api.home.bean.SearchTipBean;
import com.misavik.qz.api.home.bean.SmartInfoDetail;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.ui.decoration.activity.CityPickerActivity;
import com.misavik.qz.ui.home.activity.SearchActivity;
import com.misavik.qz.ui.home.adapter.HomeBtnAdapter;
import com.misavik.qz.ui.home.dialog.HomeCustomerServiceDialog;
import com.misavik.qz.ui.home.fragment.HomeRecommendFragment;
import com.misavik.qz.utils.AbScreenUtils;
import com.misavik.qz.utils.AnimationUtils;
import com.misavik.qz.utils.UtilMap;
import com.misavik.qz.utils.Utils;
import com.misavik.qz.widget.ImageTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 首页
 */
public class HomeDelegate extends NoTitleBarDelegate {

    /**
     * The five title views in the header; setBac recolors and bolds the one for pager position n
     * (tv_tab_item1 for 0, and so on up to 4).
     */
    @BindView(R.id.tv_tab_item1)
    TextView mTvTabItem1;
    @BindView(R.id.tv_tab_item2)
    TextView mTvTabItem2;
    @BindView(R.id.tv_tab_item3)
    TextView mTvTabItem3;
    @BindView(R.id.tv_tab_item4)
    TextView mTvTabItem4;
    @BindView(R.id.tv_tab_item5)
    TextView mTvTabItem5;
    @BindView(R.id.recycler_btn)
    RecyclerView mRecyclerBtn;
    @BindView(R.id.constraintLayout)
    ConstraintLayout mConstraintLayout;
    @BindView(R.id.banner)
    BannerView mBanner;
    @BindView(R.id.tabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * These second title views switch the pager the same way as the matching tv_tab_item in
     * onViewClicked, but setBac never restyles them.
     */
    @BindView(R.id.tv_tab_dec_item1)
    TextView mTvTabDecItem1;
    @BindView(R.id.tv_tab_dec_item2)
    TextView mTvTabDecItem2;
    @BindView(R.id.tv_tab_dec_item3)
    TextView mTvTabDecItem3;
    @BindView(R.id.tv_tab_dec_item4)
    TextView mTvTabDecItem4;
    @BindView(R.id.tv_tab_dec_item5)
    TextView mTvTabDecItem5;
    /**
     * The four ad image slots that initAd fills by the bean's sort value, 1 to 4.
     */
    @BindView(R.id.iv_btn_item1)
    ImageView mIvBtnItem1;
    @BindView(R.id.iv_btn_item2)
    ImageView mIvBtnItem2;
    @BindView(R.id.iv_btn_item3)
    ImageView mIvBtnItem3;
    @BindView(R.id.iv_btn_item4)
    ImageView mIvBtnItem4;
    @BindView(R.id.rl_login)
    RelativeLayout mRlLogin;
    /**
     * Caption over the first ad slot; initAd toggles it by title and setPagerContent writes its
     * text.
     */
    @BindView(R.id.iv_btn_item1_tv)
    TextView mIvBtnItem1Tv;
    @BindView(R.id.iv_service)
    ImageView mIvService;
    /**
     * Hidden in initWidget; setSelectCity writes the chosen city name into it.
     */
    @BindView(R.id.itv_location)
    public ImageTextView mTvLocation;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    /**
     * Static image shown in place of the banner carousel when bindBannerInfo gets no banners.
     */
    @BindView(R.id.iv_banner)
    ImageView mIvBanner;
    /**
     * Created on the first initData call and reused after that through setDataSource.
     */
    private FragmentStatePagerItemAdapter fragmentPagerItemAdapter;
    /**
     * Fragments in tab order, rebuilt on each initData call.
     */
    private ArrayList<Fragment> mFragments;
    private HomeBtnAdapter mAdapter;
    /**
     * Fraction of the app bar's total scroll range at which the tab strip appears. With a range of
     * 400 px the threshold is 392 px.
     */
    private final float PROPORTION = 0.98f;

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Shows or hides the login bar before anything else so it matches the current login state.
        showLoginBottom();
        // The first tab starts bold to match index, which starts at 0.
        mTvTabItem1.getPaint().setFakeBoldText(true);
        mIvService.setVisibility(View.VISIBLE);
        mTvLocation.setVisibility(View.GONE);
        initData();
        // The null check keeps the existing grid adapter if initWidget runs again.
        if (mAdapter == null) {
            mAdapter = new HomeBtnAdapter(getActivity());
            mRecyclerBtn.setLayoutManager(new GridLayoutManager(getActivity(), 5));
            mRecyclerBtn.setAdapter(mAdapter);
        }
        // verticalOffset is 0 when the bar is expanded and turns negative as it collapses, hence
        // abs. With a range of 400, an offset of -395 gives 395 ≥ 392, so the strip is shown; -300
        // hides it. The listener fires on every offset change, so the visibility checks stop the
        // 500 ms animation from restarting.
        mAppBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange() * PROPORTION) {
                if (mTabLayout.getVisibility() == View.VISIBLE) {
                    return;
                }
                AnimationUtils.showAndHiddenAnimation(mTabLayout, AnimationUtils.AnimationState.STATE_SHOW, 500);
            } else {
                if (mTabLayout.getVisibility() == View.INVISIBLE) {
                    return;
                }
                AnimationUtils.showAndHiddenAnimation(mTabLayout, AnimationUtils.AnimationState.STATE_HIDDEN, 500);
            }
        });
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // setBac must run before index is updated, because it reads index as the tab to
                // un-highlight. Reversing the order would make it return early and leave the old
                // tab styled.
                setBac(position);
                index = position;


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Position of the highlighted title, 0 to 4; it starts at 0 to match the first page.
     */
    private int index = 0;

    @OnClick({R.id.tv_tab_item1, R.id.tv_search, R.id.tv_login, R.id.tv_tab_item2, R.id.tv_tab_dec_item1, R.id.tv_tab_dec_item2, R.id.tv_tab_item3,
            R.id.tv_tab_dec_item3, R.id.tv_tab_item4, R.id.tv_tab_dec_item4, R.id.tv_tab_item5, R.id.tv_tab_dec_item5, R.id.iv_service, R.id.itv_location})
    public void onViewClicked(View view) {
        // Each tab case restyles, stores index, then moves the pager. The onPageSelected call that
        // follows finds index already equal to the position, so setBac returns at once.
        switch (view.getId()) {
            case R.id.tv_tab_item1:
            case R.id.tv_tab_dec_item1:
                setBac(0);
                index = 0;
                mViewpager.setCurrentItem(0);
                break;
            case R.id.tv_tab_item2:
            case R.id.tv_tab_dec_item2:
                setBac(1);
                index = 1;
                mViewpager.setCurrentItem(1);
                break;
            case R.id.tv_tab_item3:
            case R.id.tv_tab_dec_item3:
                setBac(2);
                index = 2;
                mViewpager.setCurrentItem(2);
                break;
            case R.id.tv_tab_item4:
            case R.id.tv_tab_dec_item4:
                setBac(3);
                index = 3;
                mViewpager.setCurrentItem(3);
                break;
            case R.id.tv_tab_item5:
            case R.id.tv_tab_dec_item5:
                setBac(4);
                index = 4;
                mViewpager.setCurrentItem(4);
                break;
            case R.id.tv_login:
                // Opens login; the login bar itself is toggled by showLoginBottom.
                Utils.goToLogin((FragmentActivity) getActivity());
                break;
            case R.id.itv_location:
                // Logs the analytics event, then opens the city picker with request code 1 to
                // identify its result.
                MobclickAgent.onEvent(getDelContext(), "main_location", new UtilMap().putX("frompage", getFromPage()));
                IntentUtil.startActivityForResult(getFragment(), CityPickerActivity.class, 1);
                break;
            case R.id.tv_search: {
                // Passes the search box's current text, possibly a keyword set by initTip, to
                // SearchActivity under the key "SEARCH".
                MobclickAgent.onEvent(getDelContext(), "main_search", new UtilMap().putX("frompage", getFromPage()));
                Bundle bundle = new Bundle();
                bundle.putString("SEARCH", mTvSearch.getText().toString());
                IntentUtil.startActivity(getActivity(), SearchActivity.class, bundle);
                break;
            }
            case R.id.iv_service: {
                // Anchors the customer-service popup on the icon, shifted 5 dp left and 1 dp up,
                // with no dimmed background.
                new XPopup.Builder(getActivity())
                        .atView(mIvService)
                        .offsetX(-AbScreenUtils.dp2px(getActivity(), 5))
                        .offsetY(-AbScreenUtils.dp2px(getActivity(), 1))
                        .hasShadowBg(false)
                        .asCustom(new HomeCustomerServiceDialog(getActivity()))
                        .show();
                break;
            }

        }

    }

    ///初始化顶部tab与ViewPager
    public void initData() {
        // The title count drives the number of fragments and the offscreen page limit below.
        ArrayList<String> stringArrayList = new ArrayList<>();
        stringArrayList.add("推荐");
        stringArrayList.add("攻略");
        stringArrayList.add("美图");
        stringArrayList.add("案例");
        stringArrayList.add("视频");
        mFragments = new ArrayList<>();

        // One fragment per title (the fragment takes no position). mFragments must keep the same
        // order as the titles, because getCurrentFragmentRefresh looks it up by pager position.
        for (int i = 0; i < stringArrayList.size(); i++) {
            mFragments.add(new HomeRecommendFragment());

        }
        // Later calls swap data into the same adapter instead of attaching a new one to the pager.
        if (fragmentPagerItemAdapter == null) {
            fragmentPagerItemAdapter = new FragmentStatePagerItemAdapter(getFragment().getChildFragmentManager(), mFragments, stringArrayList);
            mViewpager.setAdapter(fragmentPagerItemAdapter);
        } else {
            fragmentPagerItemAdapter.setDataSource(mFragments, stringArrayList);
        }
        fragmentPagerItemAdapter.notifyDataSetChanged();
        // A limit of size minus 1 (4 here) keeps all five pages alive, so switching tabs does not
        // recreate them.
        mViewpager.setOffscreenPageLimit(stringArrayList.size() - 1);
        // The tab strip reads its titles from the pager's adapter, so it is attached after the
        // adapter is set; the first title is then bolded.
        mTabLayout.setViewPager(mViewpager);
        mTabLayout.getTitleView(0).getPaint().setFakeBoldText(true);


    }

    public void setSelectCity(String cityName) {
        mTvLocation.setText(cityName);
    }


    public void bindBannerInfo(final List<Banner> banners) {
        // A null or empty list hides the carousel and shows the static image instead.
        if (banners == null || banners.size() == 0) {
            mBanner.setVisibility(View.GONE);
            mIvBanner.setVisibility(View.VISIBLE);
            return;
        }
        mIvBanner.setVisibility(View.GONE);
        mBanner.setVisibility(View.VISIBLE);

        // The creator builds one center-cropped ImageView per page and loads each banner's img_url
        // with 3 dp rounded corners.
        mBanner.setPages(new BannerItemCreatorImpl<Banner>(banners) {
            @Override
            public View onCreateView(Context context) {
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                return imageView;
            }

            @Override
            public void getItemView(View itemView, int position, Banner banner) {
                ImageView imageView = (ImageView) itemView;
                ImageLoaderFactory.createDefault()
                        .displayRoundedCorners(imageView.getContext(), imageView, banner.getImg_url(), APKUtil.dip2px(HomeDelegate.this.getActivity(), 3));
            }
        }).setOnItemClickListener(position -> {
            // position indexes the captured banners list. An empty go_url makes the click do
            // nothing, and no event is logged.
            String url = banners.get(position).getGo_url();
            if (!TextUtils.isEmpty(url)) {
                MobclickAgent.onEvent(getDelContext(), "main_banner", new UtilMap().putX("frompage", getFromPage()));
                JCScheme.getInstance().handle(getActivity(), url);
            }
        }).start();


    }

    /**
     * 处理顶部tab
     *
     * @param position
     */
    private void setBac(int position) {
        // Returning on the same position keeps a second call from a tap and a page change
        // harmless.
        if (index == position)
            return;

        // The first switch resets the previous title to c_333333 without bold; the second applies
        // c_ff5353 and bold to the new one. Values outside 0–4 match no case and change nothing.
        switch (index) {

            case 0:
                mTvTabItem1.setTextColor(CommonUtil.getColor(R.color.c_333333));
                mTvTabItem1.getPaint().setFakeBoldText(false);
                break;
            case 1:
                mTvTabItem2.setTextColor(CommonUtil.getColor(R.color.c_333333));
                mTvTabItem2.getPaint().setFakeBoldText(false);
                break;
            case 2:
                mTvTabItem3.setTextColor(CommonUtil.getColor(R.color.c_333333));
                mTvTabItem3.getPaint().setFakeBoldText(false);
                break;
            case 3:
                mTvTabItem4.setTextColor(CommonUtil.getColor(R.color.c_333333));
                mTvTabItem4.getPaint().setFakeBoldText(false);
                break;
            case 4:
                mTvTabItem5.setTextColor(CommonUtil.getColor(R.color.c_333333));
                mTvTabItem5.getPaint().setFakeBoldText(false);
                break;
        }

        switch (position) {
            case 0:
                mTvTabItem1.setTextColor(CommonUtil.getColor(R.color.c_ff5353));
                mTvTabItem1.getPaint().setFakeBoldText(true);

                break;
            case 1:
                mTvTabItem2.setTextColor(CommonUtil.getColor(R.color.c_ff5353));
                mTvTabItem2.getPaint().setFakeBoldText(true);

                break;

            case 2:
                mTvTabItem3.setTextColor(CommonUtil.getColor(R.color.c_ff5353));
                mTvTabItem3.getPaint().setFakeBoldText(true);

                break;
            case 3:
                mTvTabItem4.setTextColor(CommonUtil.getColor(R.color.c_ff5353));
                mTvTabItem4.getPaint().setFakeBoldText(true);
                break;
            case 4:
                mTvTabItem5.setTextColor(CommonUtil.getColor(R.color.c_ff5353));
                mTvTabItem5.getPaint().setFakeBoldText(true);

                break;

        }
    }

    /**
     * 刷新当前显示的fragment
     */
    public void getCurrentFragmentRefresh() {
        // The pager position indexes mFragments directly, which relies on initData keeping
        // fragments in title order. The cast holds because initData adds only
        // HomeRecommendFragment.
        HomeRecommendFragment fragment = (HomeRecommendFragment) mFragments.get(mViewpager.getCurrentItem());
        fragment.onRefresh();

    }

    public void initAd(List<HomeAdBean> beans) {
        // Each bean goes to its slot by sort; other sort values are ignored. If two beans share a
        // sort, the later one overwrites the image and listener.
        for (final HomeAdBean bean : beans) {
            switch (bean.getSort()) {
                case 1:
                    ImageLoaderFactory.createDefault().display(getActivity(), mIvBtnItem1, bean.getImg_url());

                    // The caption shows only when this slot's title matches; otherwise it is
                    // hidden.
                    if ("装修行情".equals(bean.getTitle())) {
                        mIvBtnItem1Tv.setVisibility(View.VISIBLE);
                    } else {
                        mIvBtnItem1Tv.setVisibility(View.GONE);
                    }
                    // The listener captures bean and checks go_url at click time; an empty URL
                    // does nothing and logs no event.
                    mIvBtnItem1.setOnClickListener(v -> {
                        if (!TextUtils.isEmpty(bean.getGo_url())) {
                            MobclickAgent.onEvent(getDelContext(), "main_adv_1", new UtilMap().putX("frompage", getFromPage()));
                            JCScheme.getInstance().handle(getActivity(), bean.getGo_url());
                        }

                    });
                    break;
                case 2:
                    ImageLoaderFactory.createDefault().display(getActivity(), mIvBtnItem2, bean.getImg_url());
                    mIvBtnItem2.setOnClickListener(v -> {
                        if (!TextUtils.isEmpty(bean.getGo_url())) {
                            MobclickAgent.onEvent(getDelContext(), "main_adv_2", new UtilMap().putX("frompage", getFromPage()));
                            JCScheme.getInstance().handle(getActivity(), bean.getGo_url());
                        }

                    });
                    break;
                case 3:

                    ImageLoaderFactory.createDefault().display(getActivity(), mIvBtnItem3, bean.getImg_url());
                    mIvBtnItem3.setOnClickListener(v -> {
                        if (!TextUtils.isEmpty(bean.getGo_url())) {
                            MobclickAgent.onEvent(getDelContext(), "main_adv_3", new UtilMap().putX("frompage", getFromPage()));
                            JCScheme.getInstance().handle(getActivity(), bean.getGo_url());
                        }

                    });
                    break;
                case 4:
                    ImageLoaderFactory.createDefault().display(getActivity(), mIvBtnItem4, bean.getImg_url());
                    mIvBtnItem4.setOnClickListener(v -> {
                        if (!TextUtils.isEmpty(bean.getGo_url())) {
                            MobclickAgent.onEvent(getDelContext(), "main_adv_4", new UtilMap().putX("frompage", getFromPage()));
                            JCScheme.getInstance().handle(getActivity(), bean.getGo_url());
                        }

                    });
                    break;
            }

        }
    }


    public void initTip(SearchTipBean bean) {
        // The keyword becomes the search box text, which the tv_search click later passes to
        // SearchActivity.
        mTvSearch.setText(bean.getKeyword());
    }

    public void setPagerContent(SmartInfoDetail smartInfoDetail) {
        // Builds the first slot's caption; an average of 800 gives "本地装修均价800元/㎡起".
        mIvBtnItem1Tv.setText("本地装修均价" + smartInfoDetail.getAverage() + "元/㎡起");
    }

    public void showLoginBottom() {
        // The login bar is visible only while Utils.checkLogin reports no login. This is public so
        // it can be re-run after the login state changes.
        mRlLogin.setVisibility(Utils.checkLogin() ? View.GONE : View.VISIBLE);
    }


}
