/*
 * Builds the circle page view: three tabs backed by child fragments in a ViewPager tied to a
 * sliding tab layout, plus a city label and a search box. Clicking the city starts the city picker
 * for a result that the hosting fragment reads, and that fragment calls back in through initTip,
 * setSelectCity, switchRecommend and showDot.
 */
package com.misavik.qz.ui.main.view;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.utils.UnreadMsgUtils;
import com.flyco.tablayout.widget.MsgView;
import com.misavik.common.framework.ui.adapter.viewpager.FragmentStatePagerItemAdapter;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.SearchTipBean;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.ui.circle.activity.SearchCircleActivity;
import com.misavik.qz.ui.circle.fragment.CircleFocusFragment;
import com.misavik.qz.ui.circle.fragment.CircleRecommendFragment;
import com.misavik.qz.ui.circle.fragment.CircleTopicFragment;
import com.misavik.qz.ui.decoration.activity.CityPickerActivity;
import com.misavik.qz.widget.ImageTextView;
import com.misavik.qz.widget.SlidingTabLayoutGradual;

import java.util.ArrayList;
import java.util.List;

/**
 * 精彩圈
 */
public class CircleDelegate extends NoTitleBarDelegate {


    @BindView(R.id.itv_location)
    public ImageTextView mTvLocation;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    @BindView(R.id.tabLayout)
    SlidingTabLayoutGradual mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;


    @Override
    public Object getContentLayout() {
        return R.layout.fragment_circle;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Titles and fragments pair by index, so both lists must keep the same order: 0 focus, 1
        // recommend, 2 topic.
        final List<String> titleList = new ArrayList<String>(){{
            add("关注");
            add("推荐");
            add("话题");
        }};

        List<Fragment> fragmentList = new ArrayList<Fragment>(){{
            add(new CircleFocusFragment());
            add(CircleRecommendFragment.getInstance());
            add(CircleTopicFragment.getInstance(false));
        }};

        // The child fragment manager ties the pages' lifecycle to the hosting fragment rather than
        // to the activity.
        FragmentStatePagerItemAdapter adapter = new FragmentStatePagerItemAdapter(getFragment().getChildFragmentManager(),
                fragmentList, titleList);

        mViewPager.setAdapter(adapter);

        mTabLayout.setViewPager(mViewPager);

        // With three tabs the limit is 2, so every page other than the current one stays loaded.
        mViewPager.setOffscreenPageLimit(titleList.size() - 1);//预加载
        mViewPager.setCurrentItem(1);//默认定位到推荐
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Opening the focus tab clears its unread dot.
                if (position == 0) {
                    showDot(0, false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.itv_location, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.itv_location: //选择城市
                // Request code 1 is the one CircleFragment.onActivityResult checks before reading
                // the chosen city.
                IntentUtil.startActivityForResult(getFragment(), CityPickerActivity.class, 1);
                break;
            case R.id.tv_search:
                IntentUtil.startActivity(getActivity(), SearchCircleActivity.class);
                break;
        }
    }

    /**
     * 初始化搜索提示
     */
    public void initTip(SearchTipBean bean) {
        mTvSearch.setText(bean.getKeyword());
    }

    public void setSelectCity(String cityName) {
        mTvLocation.setText(cityName);
    }

    //切换到推荐
    public void switchRecommend() {
        mViewPager.setCurrentItem(1);
    }

    /**
     * A count of 0 asks the tab layout for a plain dot rather than a number; the dot is then
     * resized to 6dp using the view's density, e.g. 18px at density 3, and resizing is skipped
     * when the tab has no MsgView.
     */
    public void showDot(int position, boolean shown) {
        if (shown) {
            mTabLayout.showMsg(position, 0);
            mTabLayout.setMsgMargin(position, 0, 0);
            MsgView msgView = mTabLayout.getMsgView(position);
            if (msgView != null) {
                UnreadMsgUtils.setSize(msgView, (int) (6 * msgView.getResources().getDisplayMetrics().density));
            }
        } else {
            mTabLayout.hideMsg(position);
        }
    }
}
