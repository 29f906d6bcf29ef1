/*
 * Shows today's hot items as a tab strip over a swipeable pager. initWidget binds the layout and
 * makes the back icon finish the host activity. initData must run after initWidget, because it
 * uses the binding. It builds one title and one TodayHotFragment per tab, then gives the pager an
 * adapter that reads those two lists. Finally it links the tab strip to the pager and bolds the
 * first title.
 */
package com.misavik.qz.ui.tao.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.misavik.qz.R;
import com.misavik.qz.api.tao.bean.TabBean;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.databinding.ActivityTodayHotBinding;
import com.misavik.qz.ui.tao.fragment.TodayHotFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 今日爆款
 */
public class TodayHotDelegate extends NoTitleBarDelegate {

    public ActivityTodayHotBinding binding;
    /**
     * Parallel to mFragments: entry i is the title of the page whose fragment is mFragments entry
     * i.
     */
    private ArrayList<String> mTitleList = new ArrayList<>();
    private ArrayList<TodayHotFragment> mFragments = new ArrayList<>();

    @Override
    public Object getContentLayout() {
        return R.layout.activity_today_hot;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = ActivityTodayHotBinding.bind(getContentView());
        binding.ivBack.setOnClickListener(view -> getActivity().finish());
    }

    /**
     * Each tab adds one title and one fragment in the same order, so getPageTitle(i) and
     * getItem(i) describe the same page.
     */
    public void initData(List<TabBean> list) {
        for (TabBean bean : list) {
            mTitleList.add(bean.getTab_name());
            mFragments.add(TodayHotFragment.Instances(bean.getTab_id()));
        }
        MyPagerAdapter mAdapter = new MyPagerAdapter(((FragmentActivity) getActivity()).getSupportFragmentManager());
        binding.viewpager.setAdapter(mAdapter);
        binding.tabLayout.setViewPager(binding.viewpager);
        // Keeps all other pages alive so switching tabs does not rebuild fragments; for example,
        // four tabs give a limit of three.
        binding.viewpager.setOffscreenPageLimit(mFragments.size() - 1);
        // getTitleView(0) needs at least one tab, so the bolding is skipped when the list is
        // empty.
        if (mTitleList.size() > 0) {
            binding.tabLayout.getTitleView(0).getPaint().setFakeBoldText(true);
            binding.tabLayout.setTextBold(1);
        }
    }

    /**
     * Reads the delegate's lists directly, so its page count always equals the number of fragments
     * built in initData.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitleList.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
