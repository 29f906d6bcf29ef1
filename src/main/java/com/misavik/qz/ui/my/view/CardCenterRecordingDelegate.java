/*
 * Builds a two-tab history screen: a ViewPager holding two CardCenterFragment pages, bound to a
 * tab strip. mTitleList and mFragments are index-aligned, because getPageTitle and getItem read
 * the same position from each. Both lists must therefore grow together and in the same order. The
 * adapter is set on the pager before the tab strip is bound to it.
 */
package com.misavik.qz.ui.my.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.databinding.ActivityCardCenterRecordingBinding;
import com.misavik.qz.ui.my.fragment.CardCenterFragment;

import java.util.ArrayList;

public class CardCenterRecordingDelegate extends AppDelegate {
    public ActivityCardCenterRecordingBinding binding;
    private ArrayList<String> mTitleList = new ArrayList<>();
    private ArrayList<CardCenterFragment> mFragments = new ArrayList<>();

    @Override
    public Object getContentLayout() {
        return R.layout.activity_card_center_recording;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = ActivityCardCenterRecordingBinding.bind(getContentView());

        setTitleText(CommonUtil.getString(R.string.card_center_recording_title));

        mTitleList.add("已使用");
        mTitleList.add("已过期");

        // Both pages get the first argument "0". The second argument is 1 for the first tab and 2
        // for the second, matching the order of the titles above.
        mFragments.add(CardCenterFragment.instances("0", 1));
        mFragments.add(CardCenterFragment.instances("0", 2));

        binding.viewpager.setAdapter(new MyPagerAdapter(((FragmentActivity) getActivity()).getSupportFragmentManager()));
        binding.tabLayout.setViewPager(binding.viewpager);
        // With two fragments the limit is 2 - 1 = 1, so both pages stay alive and switching tabs
        // does not recreate the other one.
        binding.viewpager.setOffscreenPageLimit(mFragments.size() - 1);
        if (mTitleList.size() > 0) {
            // Only runs when at least one title exists, since getTitleView(0) needs a first tab.
            // The first tab's title is drawn bold as the initially selected tab.
            binding.tabLayout.getTitleView(0).getPaint().setFakeBoldText(true);
            binding.tabLayout.setTextBold(1);
        }
    }

    /**
     * getItem hands back the prebuilt instances from mFragments instead of creating new fragments,
     * and getCount follows that list's size.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        MyPagerAdapter(FragmentManager fm) {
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
