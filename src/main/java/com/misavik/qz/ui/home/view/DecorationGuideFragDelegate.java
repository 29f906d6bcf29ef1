/*
 * Builds a tab strip and ViewPager from the sub-tags of one guide category. initTab fills the
 * title array and the fragment list in parallel, one DecorationGuideItemFragment per sub-tag. The
 * inner pager adapter reads both fields. initTab must run after initWidget, because it uses the
 * binding.
 */
package com.misavik.qz.ui.home.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.CaseTabBean;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.databinding.FragmentDecorationGuideBinding;
import com.misavik.qz.ui.home.fragment.DecorationGuideItemFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>类描述：装修指南fragment</p>
 */
public class DecorationGuideFragDelegate extends NoTitleBarDelegate {

    public FragmentDecorationGuideBinding binding;
    private String[] mTitle;
    private ArrayList<Fragment> mFragments;

    @Override
    public Object getContentLayout() {
        return R.layout.fragment_decoration_guide;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = FragmentDecorationGuideBinding.bind(getContentView());
    }

    public void initTab(CaseTabBean data, int guideId) {
        List<CaseTabBean.SubTagBean> subTag = data.getSub_tag();
        // Titles and fragments share indexes: sub-tag i gives title i and page i, and each page
        // gets that sub-tag's id plus the shared guideId.
        mTitle = new String[subTag.size()];
        mFragments = new ArrayList<>();
        for (int i = 0; i < subTag.size(); i++) {
            mTitle[i] = subTag.get(i).getName();
            mFragments.add(DecorationGuideItemFragment.getInstance(subTag.get(i).getId(), guideId));
        }
        // Uses the child fragment manager because these pages sit inside this delegate's fragment.
        binding.viewpager.setAdapter(new MyPagerAdapter(getFragment().getChildFragmentManager()));
        binding.tabLayout.setViewPager(binding.viewpager);
        // A limit of length-1 keeps every page alive; e.g. 4 sub-tags give a limit of 3. ViewPager
        // raises values below 1 to 1.
        binding.viewpager.setOffscreenPageLimit(mTitle.length - 1);
    }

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
            return mTitle[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
