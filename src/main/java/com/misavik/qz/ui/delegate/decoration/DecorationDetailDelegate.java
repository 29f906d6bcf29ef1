/*
 * Drives a decoration company detail screen. initWidget wires the listeners once, and the host
 * then calls bindInfo with a DecorationCompanyDetailRes to fill the image pager, header fields,
 * coupons, section list and tab strip. The section list and tab strip follow each other: picking a
 * tab scrolls the list to the matching adapter position, and scrolling moves the tab to the first
 * visible item. The follow buttons change the shared detail's collect value before the request is
 * sent and put it back on error. A collect value of 2 means not followed, and any other value
 * shows the followed button.
 */
package com.misavik.qz.ui.delegate.decoration;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.misavik.common.framework.ui.adapter.recyclerview.MultiTypeSupport;
import com.misavik.common.framework.ui.adapter.recyclerview.OnItemClickListener;
import com.misavik.common.framework.ui.widget.ToastHelper;
import com.misavik.common.util.APKUtil;
import com.misavik.common.util.ClickChecker;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.common.util.LogUtil;
import com.misavik.commonlib.manager.ActivityLauncher;
import com.misavik.commonlib.scheme.JCScheme;
import com.misavik.qz.R;
import com.misavik.qz.api.circle.param.DoCompanyFocusParam;
import com.misavik.qz.api.decoration.bean.CompanyDetailType;
import com.misavik.qz.base.LoadSirDelegate;
import com.misavik.qz.bean.request.decoration.DecorationCompanyDetailRes;
import com.misavik.qz.databinding.ActivityDecorationDetailBinding;
import com.misavik.qz.logic.my.AccountManager;
import com.misavik.qz.retrofit.ApiService;
import com.misavik.qz.share.ShareData;
import com.misavik.qz.share.ShareManager;
import com.misavik.qz.ui.adapter.CouponDetailsAdapter;
import com.misavik.qz.ui.adapter.DecorationCompanyDetailAdapter;
import com.misavik.qz.ui.decoration.activity.CouponListActivity;
import com.misavik.qz.ui.decoration.activity.DecorationReceiptActivity;
import com.misavik.qz.ui.decoration.activity.ReviewActivity;
import com.misavik.qz.ui.decoration.fragment.EmptyFragment;
import com.misavik.qz.utils.Constant;
import com.misavik.qz.utils.DialogUtil;
import com.misavik.qz.utils.GlideUtil;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.Utils;
import com.misavik.qz.utils.net.ApiDisposableObserver;
import com.misavik.qz.utils.net.RetrofitClient;
import com.misavik.qz.utils.net.RxUtils;
import com.misavik.qz.widget.picturetag.viewpager.ImagePagerCompanyAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * binding is only assigned in getContentLayout, so that must run before initWidget or bindInfo
 * touch any view.
 */
public class DecorationDetailDelegate extends LoadSirDelegate {
    public ActivityDecorationDetailBinding binding;
    /**
     * Records whether the status bar is in dark-font mode, so ImmersionBar is set up again only
     * when the collapsed state flips, not on every offset callback.
     */
    private boolean isWhite = false;
    /**
     * Holds the images last given to the pager; setCurrentNumberTxt reads its size, so it must be
     * set before any page change fires.
     */
    List<String> bannerList;

    /**
     * Set by bindInfo; the click handlers, doAttention and refreshCompanyData all read it, so they
     * expect bindInfo to have run first.
     */
    public DecorationCompanyDetailRes detail;
    DecorationCompanyDetailAdapter adapter;
    CouponDetailsAdapter couponDetailsAdapter;
    LinearLayoutManager linearLayoutManager;

    @Override
    public Object getContentLayout() {
        binding = ActivityDecorationDetailBinding.inflate(LayoutInflater.from(getActivity()));
        // The inflated root is wrapped by the load service, and the wrapper's layout is what gets
        // returned as the content, so loading and success states can switch over the real views.
        getLoadService(binding.getRoot());
        return loadService.getLoadLayout();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        setTitleBar();
        initPictureWithTags();
        setClickEvent();

        // Tab index equals adapter position because bindInfo builds one tab per details item in
        // the same order. The app bar stays expanded only for the first tab, and the chosen
        // section is aligned to the top of the list.
        binding.tb.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                LinearLayoutManager manager = (LinearLayoutManager) binding.rvContent.getLayoutManager();
                if (manager != null) {
                    binding.appBar.setExpanded(position == 0, false);
                    manager.scrollToPositionWithOffset(position, 0);
                }
            }

            @Override
            public void onTabReselect(int position) {
                LinearLayoutManager manager = (LinearLayoutManager) binding.rvContent.getLayoutManager();
                if (manager != null) {
                    binding.appBar.setExpanded(position == 0, false);
                    manager.scrollToPositionWithOffset(position, 0);
                }
            }
        });
        binding.rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The first visible item is compared with the shared position field, and the tab
                // is updated only on a change. For example, scrolling from section 0 into section
                // 2 makes the first visible item 2, which differs from 0, so tab 2 is selected and
                // position becomes 2.
                int currentPosition = 0;
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (manager != null) {
                    currentPosition = manager.findFirstVisibleItemPosition();
                }
                if (position != currentPosition) {
                    position = currentPosition;
                    binding.tb.setCurrentTab(position);
                }

                // True when the list has no children or its first attached child's top edge is not
                // above the list's top, meaning the list is scrolled fully back to its start.
                boolean isRvCanScroll = recyclerView.getChildCount() == 0 || recyclerView.getChildAt(0).getTop() >= 0;
                binding.rvContent.setEnabled(isRvCanScroll);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }
        });
    }

    private void setTitleBar() {
        // The header counts as collapsed once the absolute offset reaches the image pager's
        // height. With a 600 px pager, an offset of -600 gives dark icons, a visible title and a
        // white toolbar; -599 keeps the white icons over a transparent bar.
        binding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            if (Math.abs(verticalOffset) >= binding.vpImages.getHeight()) {
                binding.ivBack.setImageResource(R.drawable.ic_arrow_left_black);
                binding.ivShare.setImageResource(R.drawable.ic_share_black);
                binding.tvTitleName.setVisibility(View.VISIBLE);
                binding.toolbar.setBackground(ContextCompat.getDrawable(getActivity(), R.color.white));

                if (!isWhite) {
                    ImmersionBar.with(getActivity())
                            .statusBarDarkFont(true)
                            .keyboardEnable(true)
                            .init();
                    isWhite = true;
                }
            } else {
                binding.ivBack.setImageResource(R.mipmap.icon_arrow_left_white);
                binding.ivShare.setImageResource(R.drawable.ic_share_white);
                binding.tvTitleName.setVisibility(View.INVISIBLE);
                binding.toolbar.setBackground(ContextCompat.getDrawable(getActivity(), R.color.transparent));

                if (isWhite) {
                    ImmersionBar.with(getActivity())
                            .statusBarDarkFont(false)
                            .keyboardEnable(true)
                            .init();
                    isWhite = false;
                }
            }
        });
    }

    private ImagePagerCompanyAdapter mImageAdapter;

    private void initPictureWithTags() {
        // Fresco is initialized before the image adapter is created, which starts with no data
        // until bindInfo supplies images.
        Fresco.initialize(getActivity());
        mImageAdapter = new ImagePagerCompanyAdapter(getActivity(), null);
        binding.vpImages.setAdapter(mImageAdapter);
        binding.vpImages.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Pages are zero-based but the counter is one-based, so page 0 of five shows
                // "1/5".
                setCurrentNumberTxt(position + 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    private void updatePictureTagsDataUi(List<String> list) {
        // bannerList is assigned before setCurrentNumberTxt because that method reads its size;
        // the counter and pager are then reset to the first image.
        bannerList = list;
        setCurrentNumberTxt(1);
        mImageAdapter.setData(list);
        binding.vpImages.setCurrentItem(0);
    }

    private void setCurrentNumberTxt(int currentNumTxt) {
        // Shows position over total, such as "3/5" for the third of five images.
        binding.tvNumber.setText(currentNumTxt + "/" + bannerList.size());
    }

    private void setClickEvent() {
        binding.ivBack.setOnClickListener(v -> {
            getActivity().finish();
        });

        //优惠活动
        binding.llTopDiscount.setOnClickListener(v -> {
            // Only the first sale activity's id is used in the page link. bindInfo makes this row
            // invisible when the list is empty, so it only takes clicks when at least one activity
            // exists.
            String url = Constant.BASE_H5_URL + "/activity-detail-app?id=" + detail.getSaleActivityBeanList().get(0).getId();
            JCScheme.getInstance().handle(getActivity(), url);
        });

        // 更多代金券
        binding.itvMoreCard.setOnClickListener(v -> {
            // Passes the company id and short name under the keys detail_id and company, the same
            // bundle the coupon item clicks build.
            Bundle bundle = new Bundle();
            bundle.putString("detail_id", detail.getId());
            bundle.putString("company", detail.getJc());
            IntentUtil.startActivity(getActivity(), CouponListActivity.class, bundle);
        });

        //在线客服
        binding.itvService.setOnClickListener(v -> {
            // An analytics event is recorded before the customer service web page opens.
            MobclickAgent.onEvent(getActivity(), "zxdetail_consultation");
            ActivityLauncher.gotoWebActivity("https://tb.53kf.com/code/app/YOUR_53KF_APP_ID/1?device=android&header=none", true, "", true);
        });

        //写点评
        binding.itvComment.setOnClickListener(v -> {
            // Without a login the one-key login dialog opens instead of the review screen; the
            // follow buttons use the same branch.
            if (Utils.checkLogin()) {
                Bundle bundle = new Bundle();
                bundle.putString("detail_id", detail.getId());
                IntentUtil.startActivity(getActivity(), ReviewActivity.class, bundle);
            } else {
                OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) getActivity());
            }
        });

        //免费设计
        binding.tvFreeDesign.setOnClickListener(view -> IntentUtil.startActivity(getActivity(), DecorationReceiptActivity.class));

        // The share payload is a title from the company name, fixed text, an H5 link carrying the
        // company id, the logo URL and a local launcher icon path; 123 is passed as given.
        binding.ivShare.setOnClickListener(view -> ShareManager.showShare(getActivity(), new ShareData(
                detail.getJc() + "-ExampleApp",
                "我发现了优质装修公司，推荐你也来看看吧！",
                Constant.BASE_H5_URL + "/share-companydetail?from=app&sharebtnid=qztopshare_qzbottomshare&id="
                        + detail.getId(),
                detail.getLogo(),
                Utils.getLogoPath(getActivity(), R.mipmap.ic_launcher)), 123));

        //关注
        binding.llFocusOff.setOnClickListener(v -> {
            // When ClickChecker.check returns true the click is dropped before any login check or
            // request.
            if (ClickChecker.check(v)) {
                return;
            }
            if (Utils.checkLogin()) {
                // doAttention(1) runs while the call is being built, so the toast, the collect
                // value of 1 and the swapped buttons appear before the request goes out; onResult
                // only confirms that state.
                RetrofitClient.getInstance().create(ApiService.class).doCompanyFocus(doAttention(1))
                        .compose(RxUtils.schedulersTransformer())
                        .compose(RxUtils.exceptionTransformer())
                        .subscribe(new ApiDisposableObserver<String>() {
                            @Override
                            public void onResult(String mData) {
                                detail.setCollect(1);
                                refreshCompanyData(detail);
                            }

                            @Override
                            public void handlerError(String code, String message) {
                                // On failure the message is shown and the collect value and
                                // buttons set by doAttention(1) go back to not followed.
                                toast(message);
                                detail.setCollect(2);
                                refreshCompanyData(detail);
                            }
                        });
            } else {
                OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) getActivity());
            }
        });

        //取消关注
        binding.llFocusOn.setOnClickListener(v -> {
            if (ClickChecker.check(v)) {
                return;
            }
            if (Utils.checkLogin()) {
                // The unfollow request is sent only from the dialog's confirm callback, so
                // cancelling leaves the collect value and buttons unchanged.
                DialogUtil.getInstance().showCustom(getActivity(), "", "确定不爱了吗？", "再考虑一下", "确定",
                        () -> RetrofitClient.getInstance().create(ApiService.class).doCompanyFocus(doAttention(2))
                                .compose(RxUtils.schedulersTransformer())
                                .compose(RxUtils.exceptionTransformer())
                                .subscribe(new ApiDisposableObserver<String>() {
                                    @Override
                                    public void onResult(String mData) {
                                        detail.setCollect(2);
                                        refreshCompanyData(detail);
                                    }

                                    @Override
                                    public void handlerError(String code, String message) {
                                        // On failure the message is shown and the collect value
                                        // and buttons set by doAttention(2) go back to followed.
                                        toast(message);
                                        detail.setCollect(1);
                                        refreshCompanyData(detail);
                                    }
                                }));
            } else {
                OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) getActivity());
            }
        });
    }

    /**
     * Last tab index synced from the list scroll; bindInfo resets it to 0 for each new bind.
     */
    private int position = 0;

    public void bindInfo(DecorationCompanyDetailRes bean) {
        // Switches the load layout to the content first, then fills the views below.
        showSuccess();
        position = 0;

        this.detail = bean;

        //图片
        if (bean.getBanners() != null && bean.getBanners().size() > 0) {
            binding.tvNumber.setVisibility(View.VISIBLE);

            if (bean.getImg() != null && !TextUtils.isEmpty(bean.getImg())) {
                List<String> list = new ArrayList<>();
                list.clear();
                list.add(bean.getImg());
                list.addAll(bean.getBanners());
                updatePictureTagsDataUi(list);
            } else {
                updatePictureTagsDataUi(bean.getBanners());
            }
        } else {
            binding.tvNumber.setVisibility(View.INVISIBLE);

            if (bean.getImg() != null && !TextUtils.isEmpty(bean.getImg())) {
                // Glide loads into a SimpleTarget because the result is set as the pager's
                // background rather than into an ImageView.
                Glide.with((FragmentActivity) getActivity())
                        .asDrawable()
                        .load(bean.getImg())
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                binding.vpImages.setBackground(resource);
                            }
                        });
            } else {
                binding.vpImages.setBackground(getResDrawable(R.drawable.img_decoration_default));
            }
        }

        binding.tvTitleName.setText(bean.getJc());

        //优惠活动
        if (bean.getSaleActivityBeanList() != null && bean.getSaleActivityBeanList().size() > 0) {
            binding.llTopDiscount.setVisibility(View.VISIBLE);
            binding.tvTopDiscount.setText(bean.getSaleActivityBeanList().get(0).getTitle());
        } else {
            binding.llTopDiscount.setVisibility(View.INVISIBLE);
        }

        // logo
        String logoUrl = bean.getLogo() == null ? "" : bean.getLogo();
        GlideUtil.loadRoundedCenterImage(getActivity(), logoUrl, binding.ivLogo, 4, R.drawable.icon_avatar_default);

        binding.tvCompany.setText(bean.getJc());

        //粉丝数
        String collectCount = TextUtils.isEmpty(bean.getCollectCount()) ? "0" : bean.getCollectCount();
        binding.tvFansNum.setText("粉丝 " + APKUtil.changeCollect(Integer.parseInt(collectCount)));

        //喜欢人数
        String likeCount = !TextUtils.isEmpty(bean.getLikeCount()) ? bean.getLikeCount() : "0";
        binding.tvLikesNum.setText("喜爱人数 " + APKUtil.changeCollect(Integer.parseInt(likeCount)));

        //口号
        if (TextUtils.isEmpty(bean.getKouhao())) {
            binding.tvSlogan.setVisibility(View.GONE);
        } else {
            binding.tvSlogan.setVisibility(View.VISIBLE);
            binding.tvSlogan.setContent(bean.getKouhao());
        }

        //关注和取消关注
        if (AccountManager.getInstance().getUser() != null) {
            binding.llFocusOff.setVisibility(detail.isCollect() == 2 ? View.VISIBLE : View.INVISIBLE);
            binding.llFocusOn.setVisibility(detail.isCollect() == 2 ? View.INVISIBLE : View.VISIBLE);
        } else {
            //未登录时，页面显示没有关注的状态，点击时，跳转到登录页
            binding.llFocusOff.setVisibility(View.VISIBLE);
            binding.llFocusOn.setVisibility(View.INVISIBLE);
        }

        //代金券
        if (bean.getCardList() != null && bean.getCardList().size() > 0) {
            binding.rlTickets.setVisibility(View.VISIBLE);
            // The coupon adapter is created once. Later binds only replace its data, and the count
            // label and item listener are set only on this first pass.
            if (couponDetailsAdapter == null) {
                couponDetailsAdapter = new CouponDetailsAdapter(getActivity(), bean.getCardList(), R.layout.item_coupon);
                binding.rvCard.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                binding.rvCard.setAdapter(couponDetailsAdapter);

                binding.itvMoreCard.setText("全部（" + bean.getCardList().size() + "）");
                // A tap on any coupon opens the full coupon list for the company, not a single
                // coupon.
                binding.rvCard.addOnItemTouchListener(new OnItemClickListener() {
                    @Override
                    public void onCommonItemClick(View view, int position) {
                        Bundle bundle = new Bundle();
                        bundle.putString("detail_id", detail.getId());
                        bundle.putString("company", detail.getJc());
                        IntentUtil.startActivity(getActivity(), CouponListActivity.class, bundle);
                    }
                });
            } else {
                couponDetailsAdapter.setDataSource(bean.getCardList());
                couponDetailsAdapter.notifyDataSetChanged();
            }
        } else {
            binding.rlTickets.setVisibility(View.GONE);
        }

        //tab 和 list
        if (bean.getDetails() != null && bean.getDetails().size() > 0) {
            binding.llTab.setVisibility(View.VISIBLE);

            if (adapter == null) {
                adapter = new DecorationCompanyDetailAdapter(getActivity(), bean.getId(), bean.getDetails(), new MultiTypeSupport<CompanyDetailType>() {
                    @Override
                    public int getLayoutId(int itemType) {
                        // Maps item types 1, 2, 3, 4 and 6 to section layouts; any other type gets
                        // 0.
                        switch (itemType) {
                            case 1:
                                return R.layout.layout_decoration_case;
                            case 2:
                                return R.layout.layout_decoration_comment;
                            case 3:
                                return R.layout.layout_decoration_designer;
                            case 4:
                                return R.layout.layout_decoration_company;
                            case 6:
                                return R.layout.layout_decoration_dynamic;
                        }
                        return 0;
                    }

                    @Override
                    public int getItemViewType(CompanyDetailType companyDetailType, int position) {
                        return companyDetailType.getItemType();
                    }
                });
                linearLayoutManager = new LinearLayoutManager(getActivity());
                binding.rvContent.setLayoutManager(linearLayoutManager);
                binding.rvContent.setAdapter(adapter);
            } else {
                adapter.setDataSource(bean.getDetails());
            }
            // While the list is scrolling, the notify is skipped if a layout pass is running,
            // because RecyclerView rejects data change notifications during layout. When idle, it
            // always notifies.
            if (binding.rvContent.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                if (!binding.rvContent.isComputingLayout()) {
                    adapter.notifyDataSetChanged();
                }
            } else {
                adapter.notifyDataSetChanged();
            }

            // Tabs are built only on the first bind: one EmptyFragment and one title per section,
            // and the empty pager exists only to drive the tab strip. Later binds keep this first
            // tab set.
            if (!isInitTab) {
                emptyFragments.clear();
                LogUtil.d("数量:" + bean.getDetails().size());
                mTitles = new String[bean.getDetails().size()];

                int index = 0;
                for (CompanyDetailType details : bean.getDetails()) {
                    emptyFragments.add(new EmptyFragment());
                    mTitles[index] = details.getItemTypeName();
                    index++;
                }
                binding.emptyViewpager.setAdapter(new MyPagerAdapter(((FragmentActivity) getActivity()).getSupportFragmentManager()));
                binding.tb.setViewPager(binding.emptyViewpager);

                // With more than 4 tabs each keeps its natural width; with 4 or fewer they share
                // the width equally.
                if (emptyFragments.size() > 4) {
                    binding.tb.setTabSpaceEqual(false);
                } else {
                    binding.tb.setTabSpaceEqual(true);
                }
                isInitTab = true;
            }

            // Every bind returns to the first tab and bolds its title.
            binding.tb.setCurrentTab(0);
            binding.tb.getTitleView(0).getPaint().setFakeBoldText(true);
            binding.tb.setTextBold(1);
        } else {
            binding.llTab.setVisibility(View.GONE);
        }
    }


    private String[] mTitles;
    private ArrayList<Fragment> emptyFragments = new ArrayList<>();
    private boolean isInitTab = false;

    /**
     * Reads the shared emptyFragments and mTitles lists, so both must have the same length, since
     * getPageTitle indexes mTitles by position.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return emptyFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return emptyFragments.get(position);
        }
    }


    //收藏data
    public void setCollect() {
        // A collect value of 1 becomes 2 with the uncollect tip, and any other value becomes 1
        // with the collect tip. Only the local value changes; no request or button update happens
        // here.
        if (detail.isCollect() == 1) {
            toast(CommonUtil.getString(R.string.uncollect_tip));
            detail.setCollect(2);
        } else {
            toast(CommonUtil.getString(R.string.collect_tip));
            detail.setCollect(1);
        }
    }

    //关注/取消关注公司
    public DoCompanyFocusParam doAttention(int isCollect) {
        // Builds the request parameter and applies the new state at once: toast, collect value and
        // button visibility. The click handlers call it while building the request, so the screen
        // changes before the server answers.
        DoCompanyFocusParam param = new DoCompanyFocusParam(detail.getId(), isCollect);
        ToastHelper.showToast(getActivity(), CommonUtil.getString(isCollect == 1 ? R.string.attention : R.string.unAttention));

        detail.setCollect(isCollect);
        binding.llFocusOff.setVisibility(detail.isCollect() == 2 ? View.VISIBLE : View.INVISIBLE);
        binding.llFocusOn.setVisibility(detail.isCollect() == 2 ? View.INVISIBLE : View.VISIBLE);
        return param;
    }


    //关注和取消关注者，更新公司本地数据
    public void refreshCompanyData(DecorationCompanyDetailRes res) {
        // The handlers pass detail itself, so the copy keeps the same value and the method mainly
        // resets the two buttons from it.
        detail.setCollect(res.isCollect());
        binding.llFocusOff.setVisibility(detail.isCollect() == 2 ? View.VISIBLE : View.INVISIBLE);
        binding.llFocusOn.setVisibility(detail.isCollect() == 2 ? View.INVISIBLE : View.VISIBLE);
    }
}
