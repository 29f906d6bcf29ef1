/*
 * Builds a two-tab screen in which each tab hosts a PointsDetailsFragment, the first created with
 * type 0 and the second with type 1. initWidget binds the layout and fills a title list and a
 * fragment list in matching order. It then hands both lists to an inner FragmentPagerAdapter that
 * reads them by position. The tab strip is attached to the pager only after the adapter is set, so
 * it can read the page titles.
 */
package com.misavik.qz.ui.my.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.databinding.ActivityPointsDetailsBinding;
import com.misavik.qz.ui.my.fragment.PointsDetailsFragment;

import java.util.ArrayList;

public class PointsDetailsDelegate extends AppDelegate {
    /**
     * Public so the owning screen can reach the pager and tab views once initWidget has run.
     */
    public ActivityPointsDetailsBinding binding;
    /**
     * Parallel to mFragments: index i holds the title of page i, so both lists must keep the same
     * length and order.
     */
    private ArrayList<String> mTitleList = new ArrayList<>();
    private ArrayList<PointsDetailsFragment> mFragments = new ArrayList<>();
    @Override
    public Object getContentLayout() {
        return R.layout.activity_points_details;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding= ActivityPointsDetailsBinding.bind(getContentView());
        setTitleText(CommonUtil.getString(R.string.points_details));
        // Title order must match the fragment order below, with the first title for type 0 and the
        // second for type 1.
        mTitleList.add("收入");
        mTitleList.add("支出");

        mFragments.add(PointsDetailsFragment.Instances(0));
        mFragments.add(PointsDetailsFragment.Instances(1));
        binding.viewpager.setAdapter(new MyPagerAdapter(((FragmentActivity)getActivity() ).getSupportFragmentManager()));
        binding.tabLayout.setViewPager(binding.viewpager);
        // With two fragments this gives a limit of 1, so the page beside the shown one stays alive
        // and neither tab is torn down when switching.
        binding.viewpager.setOffscreenPageLimit(mFragments.size()-1);
        binding.tabLayout.getTitleView(0).getPaint().setFakeBoldText(true);
        binding.tabLayout.setTextBold(1);

    }
    /**
     * Backed directly by the delegate's two lists, so an entry added to only one of them would
     * break count, title or item lookups at the same position.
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
