/*
 * Shows a decoration live page: house and company details at the top and one tab per construction
 * step below, each tab holding its own list fragment. initWidget wires pull-to-refresh and the
 * change-address popup; initDialog must be called before that button is tapped so the popup has a
 * dialog to show. bindInfo fills the header from a LiveDetailBean and, when steps exist, builds
 * the tabs. The refresh listener and the pager adapter both read the title and fragment lists that
 * bindInfo fills.
 */
package com.misavik.qz.ui.my.view;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.jzvd.Jzvd;

import com.lxj.xpopup.XPopup;
import com.lzy.imagepicker.util.Utils;
import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.my.bean.LiveDetailBean;
import com.misavik.qz.databinding.ActivityMyLiveBinding;
import com.misavik.qz.ui.my.dialog.ChangeAddressDialog;
import com.misavik.qz.ui.my.fragment.DecorateLiveFragment;

import java.util.ArrayList;

public class DecorateLiveDelegate extends AppDelegate {

    public ActivityMyLiveBinding binding;

    /**
     * Parallel lists: the title at index i names the fragment at index i, and bindInfo appends to
     * both together.
     */
    private ArrayList<String> mTitleList = new ArrayList<>();
    private ArrayList<DecorateLiveFragment> mLiveFragments = new ArrayList<>();

    public ChangeAddressDialog mDialog;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_my_live;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = ActivityMyLiveBinding.bind(getContentView());
        setTitleText(CommonUtil.getString(R.string.my_live));
        binding.liveCommunity.getPaint().setFakeBoldText(true);
        binding.liveCompanyName.getPaint().setFakeBoldText(true);
        // Refreshes only the fragment of the tab currently shown, and ends the refresh animation
        // at once instead of waiting for that fragment's load.
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            if (mLiveFragments != null && mLiveFragments.size() > 0) {
                mLiveFragments.get(binding.liveViewpager.getCurrentItem()).refreshData();
            }

            refreshLayout.finishRefresh();
        });

        binding.liveChangeAddress.setOnClickListener(view -> {
            XPopup.Builder builder = new XPopup.Builder(getActivity());
            builder.autoDismiss(true).dismissOnTouchOutside(false).autoOpenSoftInput(true).asCustom(mDialog).show();
        });
    }

    public void initDialog() {
        mDialog = new ChangeAddressDialog(getActivity());
    }

    public void bindInfo(LiveDetailBean datasBean) {
        LiveDetailBean.InfoBean infoBean = datasBean.getInfo();
        // A placeholder community name of "--" is displayed as "- -".
        if ("--".equals(infoBean.getXiaoqu())) {
            infoBean.setXiaoqu("- -");
        }

        binding.liveCommunity.setText(infoBean.getXiaoqu());
        binding.liveName.setText(Html.fromHtml(String.format(CommonUtil.getString(R.string.yz_name), infoBean.getYz_name())));
        binding.liveArea.setText(Html.fromHtml(String.format(CommonUtil.getString(R.string.area_name), infoBean.getArea_name())));
        binding.liveUnit.setText(Html.fromHtml(String.format(CommonUtil.getString(R.string.huxing_name), infoBean.getHuxing_name())));
        // An empty area value switches to a second string resource filled with "--", instead of
        // formatting an empty value into the first one.
        if (!TextUtils.isEmpty(infoBean.getMianji())) {
            binding.liveRule.setText(Html.fromHtml(String.format(CommonUtil.getString(R.string.mianji), infoBean.getMianji())));
        }else {
            binding.liveRule.setText(Html.fromHtml(String.format(CommonUtil.getString(R.string.mianji_t), "--")));
        }

        binding.liveAddress.setText(Html.fromHtml(String.format(CommonUtil.getString(R.string.dz), infoBean.getDz())));

        ImageLoaderFactory.createDefault().displayRoundedCorners(binding.liveCompanyImg.getContext(), binding.liveCompanyImg,
                infoBean.getCompany_logo(), Utils.dp2px(binding.liveCompanyImg.getContext(), 5), R.drawable.default21, R.drawable.default21);
        binding.liveCompanyName.setText(infoBean.getCompany_qc());
        binding.liveCompanyAddress.setText("地址：" + infoBean.getCompany_dz());

        // Tabs and pager appear only when there is at least one step; otherwise the nest view is
        // shown in their place.
        if (infoBean.getStep_list() != null && !infoBean.getStep_list().isEmpty()) {
            binding.liveTabLayout.setVisibility(View.VISIBLE);
            binding.liveViewpager.setVisibility(View.VISIBLE);
            binding.view.setVisibility(View.VISIBLE);
            binding.nest.setVisibility(View.GONE);
        } else {
            binding.liveTabLayout.setVisibility(View.GONE);
            binding.liveViewpager.setVisibility(View.GONE);
            binding.view.setVisibility(View.GONE);
            binding.nest.setVisibility(View.VISIBLE);
        }
        // A null step list stops here with the header filled but no pager adapter set; an empty
        // list goes on and builds no tabs.
        if (infoBean.getStep_list() == null) {
            return;
        }

        // An extra first tab labelled 全部 with step id "0" is added only when there are two or more
        // steps, so a single step gets just its own tab. For example, three steps give four tabs:
        // 全部 plus the three step names.
        if (infoBean.getStep_list().size() > 1) {
            mTitleList.add("全部");
            mLiveFragments.add(DecorateLiveFragment.Instances(infoBean.getId(), String.valueOf(0)));
        }

        for (int i = 0; i < infoBean.getStep_list().size(); i++) {
            LiveDetailBean.InfoBean.StepListBean bean = infoBean.getStep_list().get(i);
            mTitleList.add(bean.getName());
            mLiveFragments.add(DecorateLiveFragment.Instances(infoBean.getId(), String.valueOf(bean.getId())));
        }

        binding.liveViewpager.setAdapter(new MyPagerAdapter(((FragmentActivity) getActivity()).getSupportFragmentManager()));
        binding.liveTabLayout.setViewPager(binding.liveViewpager);
        // Keeps every page other than the current one alive off-screen; with four tabs the limit
        // is 3, so no tab's fragment is destroyed while swiping.
        binding.liveViewpager.setOffscreenPageLimit(mLiveFragments.size() - 1);
        if (infoBean.getStep_list().size() > 0) {
            binding.liveTabLayout.getTitleView(0).getPaint().setFakeBoldText(true);
        }
        binding.liveViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Any page movement stops all playing videos, so a video in the tab being left
                // does not keep playing.
                Jzvd.releaseAllVideos();
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Reads the delegate's lists directly, so the count, each title and each fragment always come
     * from the same index.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mLiveFragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return mTitleList.get(position);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return mLiveFragments.get(position);
        }
    }

}
