/*
 * Shows one decoration company's detail screen. bindInfo stores a DecorationCompanyDetailRes in
 * detail and fills the header, score, counts, address, coupon strip and a sectioned list.
 * initWidget wires the title-bar and action clicks and links the tab strip with the list. The tabs
 * and the list share indices: selecting tab i scrolls list item i to the top, and scrolling the
 * list moves the highlighted tab to the first visible item. The tabs take their titles from a
 * ViewPager holding one EmptyFragment per section, so the pager only feeds titles to the
 * SlidingTabLayout. Collect state lives in detail's is_collect, where 1 means collected;
 * setCollect flips it and getCompanyCollectParam builds the request for the opposite state.
 */
package com.misavik.qz.ui.decoration.view;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jaeger.recyclerviewdivider.RecyclerViewDivider;
import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.common.framework.ui.adapter.recyclerview.MultiTypeSupport;
import com.misavik.common.framework.ui.adapter.recyclerview.OnItemClickListener;
import com.misavik.common.util.ClickChecker;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.common.util.LogUtil;
import com.misavik.commonlib.manager.ActivityLauncher;
import com.misavik.qz.R;
import com.misavik.qz.api.decoration.bean.CompanyDetailType;
import com.misavik.qz.api.decoration.bean.DecorationCompanyDetailRes;
import com.misavik.qz.api.decoration.bean.Licence;
import com.misavik.qz.api.decoration.param.CompanyCollectParam;
import com.misavik.qz.share.ShareData;
import com.misavik.qz.share.ShareManager;
import com.misavik.qz.ui.common.activity.ImageBrowseActivity;
import com.misavik.qz.ui.decoration.activity.CouponListActivity;
import com.misavik.qz.ui.decoration.activity.DecorationReceiptActivity;
import com.misavik.qz.ui.decoration.activity.ReviewActivity;
import com.misavik.qz.ui.decoration.adapter.CouponAdapter;
import com.misavik.qz.ui.decoration.adapter.DecorationCompanyDetailAdapter;
import com.misavik.qz.ui.decoration.dialog.FeedbackDialog;
import com.misavik.qz.ui.decoration.fragment.EmptyFragment;
import com.misavik.qz.ui.my.activity.SuggestAndFeedbackActivity;
import com.misavik.qz.utils.EventId;
import com.misavik.qz.utils.Utils;
import com.misavik.qz.widget.ImageTextView;
import com.misavik.qz.widget.RatingBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * 装修公司详情
 */
public class DecorationDetailDelegate extends AppDelegate {
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_collect)
    ImageView iv_collect;
    @BindView(R.id.itv_businessLicense)
    ImageTextView itv_businessLicense;
    @BindView(R.id.iv_logo)
    ImageView iv_logo;
    @BindView(R.id.tv_company)
    TextView tv_company;
    @BindView(R.id.rb)
    RatingBarView rb;
    @BindView(R.id.tv_rate)
    TextView tv_rate;
    @BindView(R.id.tv_commentCount)
    TextView tv_commentCount;
    @BindView(R.id.group_score)
    Group group_score;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.group_num)
    Group group_num;
    @BindView(R.id.itv_location)
    ImageTextView itv_location;
    @BindView(R.id.rv_card)
    RecyclerView rv_card;
    @BindView(R.id.group_card)
    Group group_card;
    @BindView(R.id.ll_tab)
    LinearLayout ll_tab;
    @BindView(R.id.nsv_empty)
    NestedScrollView nsv_empty;
    /**
     * Holds only placeholder pages; its page titles become the tabs of tb.
     */
    @BindView(R.id.empty_viewpager)
    ViewPager empty_viewpager;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tb)
    SlidingTabLayout tb;

    /**
     * Built on the first bind whose details list is non-empty; later binds only swap its data
     * source.
     */
    DecorationCompanyDetailAdapter adapter;
    LinearLayoutManager linearLayoutManager;
    /**
     * Created on the first bind that has coupons and reused by later binds, like adapter.
     */
    CouponAdapter couponAdapter;

    /**
     * Set only by bindInfo. Most click handlers and setCollect read it without a null check, so
     * they rely on bindInfo having run first.
     */
    public DecorationCompanyDetailRes detail;
    /**
     * One title per details section, filled from getItemTypeName and read by
     * MyPagerAdapter.getPageTitle.
     */
    private String[] mTitles;
    /**
     * Last list index pushed to the tab strip by the scroll listener; comparing against it means
     * setCurrentTab runs only when the first visible item changes, not on every scrolled pixel.
     */
    private int position = 0;
    private boolean isTabSelect = true;
    /**
     * Written on each tab selection and reset to 0 by bindInfo.
     */
    private int currentPosition = 0;

    /**
     * One placeholder page per details section; its size is the pager's page count and so the tab
     * count.
     */
    private ArrayList<Fragment> emptyFragments = new ArrayList<>();
    /**
     * Turns true once the tabs are built, so later binds keep the first set of tabs and titles.
     */
    private boolean isInitTab = false;

    @Override
    protected View getTitleView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.layout_decoration_detail_title, null);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_decoration_detail;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        setOnClickListener(view -> {
            // When ClickChecker.check returns true for the view, the click is dropped before any
            // action runs.
            if (ClickChecker.check(view)) return;
            switch (view.getId()) {
                // 返回
                case R.id.iv_back:
                    getActivity().finish();
                    break;
                // 反馈
                case R.id.iv_more:
                    // The dialog's callback opens the feedback screen only for a logged-in user
                    // and otherwise starts the login flow.
                    FeedbackDialog.newInstance(() -> {
                        if (Utils.checkLogin()) {
                            IntentUtil.startActivity(getActivity(), SuggestAndFeedbackActivity.class);
                        } else {
                            Utils.goToLogin((FragmentActivity) getActivity());
                        }
                    }).show(((FragmentActivity) getActivity()).getSupportFragmentManager(), "FeedbackDialog");
                    break;
                // 营业执照
                case R.id.itv_businessLicense:
                    // Collects every licence image URL in order and opens the browser at index 0,
                    // the first licence. bindInfo shows this button only for a non-empty licence
                    // list, so the loop has images to collect.
                    ArrayList<String> list = new ArrayList<>();
                    for (Licence licence : detail.getLicence()) {
                        list.add(licence.getImg_url());
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", 0);
                    bundle.putStringArrayList("imgList", list);
                    IntentUtil.startActivity(getActivity(), ImageBrowseActivity.class, bundle);
                    break;
                // 更多卡券
                case R.id.itv_more_card:
                    // Opens the full coupon list keyed by company id and short name; a tap on any
                    // card in the coupon strip opens the same screen.
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("detail_id", detail.getId());
                    bundle1.putString("company", detail.getJc());
                    IntentUtil.startActivity(getActivity(), CouponListActivity.class, bundle1);
                    break;
                // 在线客服
                case R.id.itv_service:
                    // Logs an analytics event before opening the support chat page in the in-app
                    // web view.
                    MobclickAgent.onEvent(getActivity(), EventId.ID_DECORATION_CONSULTATION);
                    ActivityLauncher.gotoWebActivity("https://tb.53kf.com/code/app/YOUR_53KF_APP_ID/1?device=android&header=none", true, "", true);
                    break;
                // 用户评论
                case R.id.itv_comment:
                    // Reviews need a logged-in user; otherwise the login flow starts and no review
                    // screen opens.
                    if (Utils.checkLogin()) {
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("detail_id", detail.getId());
                        IntentUtil.startActivity(getActivity(), ReviewActivity.class, bundle2);
                    } else {
                        Utils.goToLogin((FragmentActivity) getActivity());
                    }
                    break;
                // 免费设计
                case R.id.tv_free_design:
                    IntentUtil.startActivity(getActivity(), DecorationReceiptActivity.class);
                    break;
                // 分享
                case R.id.iv_share:
                    // Returns early while nothing is bound. The share title is the short name plus
                    // "-QZ", and the link carries the company id.
                    if (detail == null) break;
                    ShareManager.showShare(getActivity(),
                            new ShareData(detail.getJc() + "-" + "QZ",
                                    "我发现了优质装修公司，推荐你也来看看吧！",
                                    "https://h5.share.example/share-companydetail?from=app&sharebtnid=qztopshare_qzbottomshare&id=" + detail.getId(),
                                    detail.getLogo(), Utils.getLogoPath(getActivity(), R.drawable.icon_logo)), 123);
            }
        }, R.id.iv_back, R.id.iv_more, R.id.itv_businessLicense, R.id.itv_more_card,
                R.id.itv_service, R.id.itv_comment, R.id.tv_free_design, R.id.iv_share);

        // Both callbacks do the same, so tapping the current tab again scrolls its section back to
        // the top. Offset 0 puts item i's top edge at the list's top, which keeps tab index equal
        // to adapter position.
        tb.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                LinearLayoutManager manager = (LinearLayoutManager) rv.getLayoutManager();
                manager.scrollToPositionWithOffset(position, 0);
                currentPosition = position;
            }

            @Override
            public void onTabReselect(int position) {
                LinearLayoutManager manager = (LinearLayoutManager) rv.getLayoutManager();
                manager.scrollToPositionWithOffset(position, 0);
                currentPosition = position;
            }
        });

        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                LogUtil.d("正在滑动---" + newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The first visible item may be only partly shown. When it differs from position,
                // the tab strip follows it: scrolling until item 2 is first moves the highlight to
                // the third tab.
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstCompletelyVisibleItemPosition = manager.findFirstVisibleItemPosition();
                if (position != firstCompletelyVisibleItemPosition) {
                    position = firstCompletelyVisibleItemPosition;
                    tb.setCurrentTab(position);
                }

            }
        });


    }

    /**
     * 绑定数据
     */
    public void bindInfo(DecorationCompanyDetailRes detail) {
        // Resets the tab-sync indices to the top before the new data is shown.
        currentPosition = 0;
        position = 0;
        // Ends a running pull-to-refresh, and load-more is turned off for this screen.
        refreshLayout.finishRefresh();
        this.detail = detail;
        refreshLayout.setEnableLoadMore(false);
        // An is_collect of 1 shows the filled icon; any other value shows the outline icon.
        iv_collect.setImageResource(detail.getIs_collect() == 1 ? R.drawable.icon_decoration_detail_collected : R.drawable.icon_decoration_detail_collect);
        tv_title.setText(detail.getJc());

        ImageLoaderFactory.createDefault().display(iv_logo.getContext(), iv_logo,
                detail.getLogo(), R.drawable.img_company_default, R.drawable.img_company_default);
        tv_company.setText(detail.getJc());
        itv_businessLicense.setVisibility((detail.getLicence() == null || detail.getLicence().size() <= 0) ? View.GONE : View.VISIBLE);

        // 评分评论
        if (detail.getComment_count() > 0 && !(detail.getStar() <= 0) && !TextUtils.isEmpty(detail.getPositive_rate())) {
            // The score group appears only with at least one comment, a positive star value and a
            // non-empty positive rate; failing any one of these hides the whole group.
            group_score.setVisibility(View.VISIBLE);
            //使用星级评价
            rb.setStarMark(detail.getStar());
            // The formatted text goes through Html.fromHtml, so any markup in the templates is
            // rendered rather than shown as text.
            tv_rate.setText(Html.fromHtml(String.format(CommonUtil.getString(R.string.decoration_rate), detail.getPositive_rate())));
            tv_commentCount.setText(Html.fromHtml(String.format(CommonUtil.getString(R.string.decoration_comment_num), detail.getComment_count())));
        } else {
            group_score.setVisibility(View.GONE);
        }

        //数字显示
        StringBuilder builder = new StringBuilder();
        // Builds up to three counts in the fixed order cases, designers, builds. Zero counts are
        // skipped, and the rest are joined by a separator of line breaks around a bar. Example:
        // cases 0, designers 3, builds 5 gives designer text, separator, build text; cases 2 with
        // designers and builds at 0 gives the case text alone.
        if (detail.getCase_count() <= 0) {
            if (detail.getDesigner_count() > 0) {
                //到店设计师
                builder.append(String.format(CommonUtil.getString(R.string.decoration_company_detail_designer_num), detail.getDesigner_count()));

                if (detail.getBuild_count() > 0) {
                    builder.append("<br /><br /><br />|<br /><br /><br />");
                    builder.append(String.format(CommonUtil.getString(R.string.decoration_company_detail_build_num), detail.getBuild_count()));
                }
            } else {
                if (detail.getBuild_count() > 0) {
                    builder.append(String.format(CommonUtil.getString(R.string.decoration_company_detail_build_num), detail.getBuild_count()));
                }
            }
        } else {
            builder.append(String.format(CommonUtil.getString(R.string.decoration_company_detail_case_num), detail.getCase_count()));
            if (detail.getDesigner_count() > 0) {
                builder.append("<br /><br /><br />|<br /><br /><br />");
                builder.append(String.format(CommonUtil.getString(R.string.decoration_company_detail_designer_num), detail.getDesigner_count()));
                if (detail.getBuild_count() > 0) {
                    builder.append("<br /><br /><br />|<br /><br /><br />");
                    builder.append(String.format(CommonUtil.getString(R.string.decoration_company_detail_build_num), detail.getBuild_count()));
                }
            } else {
                if (detail.getBuild_count() > 0) {
                    builder.append("<br /><br /><br />|<br /><br /><br />");
                    builder.append(String.format(CommonUtil.getString(R.string.decoration_company_detail_build_num), detail.getBuild_count()));
                }
            }
        }
        // When all three counts are zero the builder stays empty and the whole number group is
        // hidden.
        if (TextUtils.isEmpty(builder.toString())) {
            group_num.setVisibility(View.GONE);
        } else {
            group_num.setVisibility(View.VISIBLE);
            LogUtil.d(builder.toString());
            // Html.fromHtml turns each br tag into a line break, so a separator shows as a bar
            // with blank lines above and below it.
            tv_num.setText(Html.fromHtml(builder.toString()));
        }

        // 地址
        itv_location.setText(TextUtils.isEmpty(detail.getAddress()) ? "暂无" : detail.getAddress());

        // 卡券
        if (detail.getCardList() == null || detail.getCardList().size() <= 0) {
            // A null or empty card list hides the strip and leaves couponAdapter untouched.
            group_card.setVisibility(View.GONE);
        } else {
            group_card.setVisibility(View.VISIBLE);
            if (couponAdapter == null) {
                // On the first bind with cards this sets up a horizontal list with one adapter and
                // one touch listener. Adding them only here keeps repeat binds from stacking
                // listeners.
                couponAdapter = new CouponAdapter(getActivity(), detail.getCardList(), R.layout.item_coupon);
                rv_card.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
                rv_card.setAdapter(couponAdapter);
                rv_card.addOnItemTouchListener(new OnItemClickListener() {
                    @Override
                    public void onCommonItemClick(View view, int position) {
                        // Any card opens the full coupon list. detail is read at click time, so
                        // the list opens for the latest bound company.
                        Bundle bundle = new Bundle();
                        bundle.putString("detail_id", detail.getId());
                        bundle.putString("company", detail.getJc());
                        IntentUtil.startActivity(getActivity(), CouponListActivity.class, bundle);
                    }
                });
            } else {
                // Later binds only replace the data and redraw.
                couponAdapter.setDataSource(detail.getCardList());
                couponAdapter.notifyDataSetChanged();
            }
        }

        // 有数据
        if (detail.getDetails() != null && detail.getDetails().size() > 0) {
            // A non-empty details list shows the tab bar and the sectioned list; the else branch
            // shows the empty view in their place.
            nsv_empty.setVisibility(View.GONE);
            ll_tab.setVisibility(View.VISIBLE);
            if (adapter == null) {
                // Each details item is one section, and its getItemType picks the row layout.
                adapter = new DecorationCompanyDetailAdapter(getActivity(), detail.getId(), detail.getDetails(), new MultiTypeSupport<CompanyDetailType>() {
                    @Override
                    public int getItemViewType(CompanyDetailType companyDetailType, int position) {
                        return companyDetailType.getItemType();
                    }

                    @Override
                    public int getLayoutId(int itemType) {
                        // Types 1 to 4 map to the case, comment, designer and company layouts; any
                        // other type returns 0.
                        int layout = 0;
                        switch (itemType) {
                            case 1:
                                layout = R.layout.layout_decoration_case;
                                break;
                            case 2:
                                layout = R.layout.layout_decoration_comment;
                                break;
                            case 3:
                                layout = R.layout.layout_decoration_designer;
                                break;
                            // 公司介绍
                            case 4:
                                layout = R.layout.layout_decoration_company;
                                break;
                        }
                        return layout;
                    }
                });
                // Layout manager, divider and adapter are set only here, once; adding the divider
                // on every bind would stack one more decoration each time.
                linearLayoutManager = new LinearLayoutManager(getActivity());
                rv.setLayoutManager(linearLayoutManager);
                RecyclerViewDivider divider = new RecyclerViewDivider.Builder(getActivity())
                        .setOrientation(1)
                        .setStyle(3)
                        .setColorRes(R.color.c_f5f5f5)
                        .setSize(1)
                        .setMarginLeft(15)
                        .setMarginRight(15)
                        .build();
                rv.addItemDecoration(divider);
                rv.setAdapter(adapter);
            } else {
                adapter.setDataSource(detail.getDetails());
            }
            // Runs for both a new and a reused adapter, so the list redraws with the current
            // sections.
            adapter.notifyDataSetChanged();

            if (!isInitTab) {
                // Builds one placeholder fragment and one title per section in list order, so tab
                // i matches list item i, then attaches the pager to the tab strip.
                emptyFragments.clear();
                LogUtil.d("数量:" + detail.getDetails().size());
                mTitles = new String[detail.getDetails().size()];
                int i = 0;
                for (CompanyDetailType companyDetailType : detail.getDetails()) {
                    EmptyFragment emptyFragment = new EmptyFragment();
                    emptyFragments.add(emptyFragment);
                    mTitles[i] = companyDetailType.getItemTypeName();
                    i++;
                }
                empty_viewpager.setAdapter(new MyPagerAdapter(((FragmentActivity) getActivity()).getSupportFragmentManager()));
                tb.setViewPager(empty_viewpager);
                // Five or more tabs are laid out by their own widths; four or fewer share the
                // width equally.
                if (emptyFragments.size() > 4) {
                    tb.setTabSpaceEqual(false);
                } else {
                    tb.setTabSpaceEqual(true);
                }
                isInitTab = true;
            }

        } else {
            // With no sections, the tab bar is hidden and the empty scroll view is shown.
            ll_tab.setVisibility(View.GONE);
            nsv_empty.setVisibility(View.VISIBLE);
        }

        // 任务调用
        doAddIntegral();
    }

    /**
     * 设置是否收藏
     */
    public void setCollect() {
        // Flips the local state and icon and shows the matching toast: 1 becomes 2 and any other
        // value becomes 1. No request is sent here.
        if (detail.getIs_collect() == 1) {
            showToast(CommonUtil.getString(R.string.uncollect_tip));
            detail.setIs_collect(2);
            iv_collect.setImageResource(R.drawable.icon_decoration_detail_collect);
        } else {
            showToast(CommonUtil.getString(R.string.collect_tip));
            detail.setIs_collect(1);
            iv_collect.setImageResource(R.drawable.icon_decoration_detail_collected);
        }
    }

    /**
     * 获取公司收藏参数
     *
     * @return CompanyCollectParam
     */
    public CompanyCollectParam getCompanyCollectParam() {
        // Returns null before any bind, so callers must handle a null result.
        if (detail == null) {
            return null;
        }
        // Asks for the opposite of the current state (1 gives 2, anything else gives 1), the same
        // value setCollect then stores.
        return new CompanyCollectParam(detail.getId(), detail.getIs_collect() == 1 ? 2 : 1);
    }

    /**
     * Supplies the placeholder pages and their titles to the ViewPager that the tab strip reads.
     * bindInfo fills emptyFragments and mTitles together, so page i and title i always match.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(@NonNull FragmentManager fm) {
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

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return emptyFragments.get(position);
        }
    }

    /**
     * Reports the task together with the company id. Any exception is printed and swallowed, so a
     * failure here never breaks bindInfo.
     */
    private void doAddIntegral() {
        try {
            Utils.finshTask((FragmentActivity) getActivity(), 11, detail.getId(), Integer.valueOf(11));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
