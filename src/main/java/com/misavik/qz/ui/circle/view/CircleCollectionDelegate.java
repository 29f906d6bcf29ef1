/*
 * Builds a four-tab collection screen for one user. initTab fills parallel title and fragment
 * arrays, MyPagerAdapter serves both to the ViewPager, and the tab strip follows that pager.
 * initTab must run after initWidget, because it uses the binding.
 */
package com.misavik.qz.ui.circle.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.databinding.FragmentCircleCollectionBinding;
import com.misavik.qz.ui.collection.fragment.CaseCollectionFragment;
import com.misavik.qz.ui.collection.fragment.DynamicCollectionFragment;
import com.misavik.qz.ui.collection.fragment.PictureCollectionFragment;
import com.misavik.qz.ui.collection.fragment.StrategyCollectionFragment;

import java.util.ArrayList;

public class CircleCollectionDelegate extends NoTitleBarDelegate {
    public FragmentCircleCollectionBinding binding;

    @Override
    public Object getContentLayout() {
        return R.layout.fragment_circle_collection;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = FragmentCircleCollectionBinding.bind(getContentView());
    }

    public void initTab(String userId) {
        // Titles and fragments are matched by index, so the four entries must be in the same order
        // in both arrays.
        mTitle = new String[]{
                CommonUtil.getString(R.string.collection_dynamic),
                CommonUtil.getString(R.string.collection_picture),
                CommonUtil.getString(R.string.collection_case),
                CommonUtil.getString(R.string.collection_strategy)
        };

        mFragments = new ArrayList<Fragment>() {
            {

                add(DynamicCollectionFragment.getInstance(userId));
                add(PictureCollectionFragment.getInstance(userId));
                add(CaseCollectionFragment.getInstance(userId));
                add(StrategyCollectionFragment.getInstance(userId));

            }
        };

        // The host fragment's child fragment manager owns the pages, so they are tied to that
        // fragment's lifecycle.
        binding.viewpager.setAdapter(new MyPagerAdapter(getFragment().getChildFragmentManager()));
        binding.tabLayout.setViewPager(binding.viewpager);
        // A limit of the length minus one, here 3, keeps all four pages alive once they are
        // loaded, instead of rebuilding them on swipe.
        binding.viewpager.setOffscreenPageLimit(mTitle.length - 1);

    }

    private String[] mTitle;
    private ArrayList<Fragment> mFragments;

    /**
     * Hands out the prebuilt fragments from mFragments rather than creating new ones, and takes
     * the count from that list, so mFragments must be set before this adapter is attached.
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
            return mTitle[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
