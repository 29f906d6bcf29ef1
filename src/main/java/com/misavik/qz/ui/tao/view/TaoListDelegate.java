/*
 * Shows a ranking screen with no title bar: artwork chosen by list type at the top, then a tab
 * strip over a view pager with one TaoListFragment per rank category. initWidget binds the views
 * and makes the back icon finish the activity. initData must follow it because it uses the
 * binding. The title and fragment lists are shared with the inner pager adapter, which reads them
 * directly.
 */
package com.misavik.qz.ui.tao.view;

import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.tao.bean.RankCategory;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.databinding.ActivityTaoListBinding;
import com.misavik.qz.ui.tao.fragment.TaoListFragment;

import java.util.ArrayList;
import java.util.List;

public class TaoListDelegate extends NoTitleBarDelegate {

    public ActivityTaoListBinding binding;

    /**
     * Tab titles and pages are parallel lists: index i of each belongs to the same category, and
     * the adapter relies on both having the same length.
     */
    private ArrayList<String> mTitleList = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    public Object getContentLayout() {
        return R.layout.activity_tao_list;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = ActivityTaoListBinding.bind(getContentView());
        binding.ivBack.setOnClickListener(v -> getActivity().finish());
    }

    /**
     * listType selects the artwork: "3" gives real-time, "2" gives high-praise, and anything else
     * gives month-hot. A null listType throws NullPointerException in the string switch. Each
     * category adds a page that receives the category id and the same listType.
     */
    public void initData(String listType, List<RankCategory> list) {
        Drawable backDrawable;
        Drawable topDrawable;
        switch (listType) {
            case "3"://实时页面
                backDrawable = CommonUtil.getDrawable(R.drawable.real_time_bac);
                topDrawable = CommonUtil.getDrawable(R.drawable.real_time_title);
                break;
            case "2"://高赞
                backDrawable = CommonUtil.getDrawable(R.drawable.high_support_bac);
                topDrawable = CommonUtil.getDrawable(R.drawable.high_support_title);
                break;
            default://月热页面
                backDrawable = CommonUtil.getDrawable(R.drawable.month_hot_bac);
                topDrawable = CommonUtil.getDrawable(R.drawable.month_hot_title);
                break;
        }

        binding.view3.setBackground(backDrawable);
        binding.tvTitle.setImageDrawable(topDrawable);

        for (RankCategory categoryBean : list) {
            mTitleList.add(categoryBean.getName());
            mFragments.add(TaoListFragment.Instances(categoryBean.getId(), listType));
        }
        FragmentActivity activity = (FragmentActivity) getActivity();
        MyPagerAdapter vpAdapter = new MyPagerAdapter(activity.getSupportFragmentManager());
        binding.viewpager.setAdapter(vpAdapter);
        binding.tabLayout.setViewPager(binding.viewpager);
        // A limit of size - 1 keeps every page alive. With an empty list the value is -1, which
        // ViewPager raises to its default of 1.
        binding.viewpager.setOffscreenPageLimit(mFragments.size() - 1);
        // The first title is bolded only when a tab exists, because getTitleView(0) needs one.
        if (mTitleList.size()>0) {
            binding.tabLayout.getTitleView(0).getPaint().setFakeBoldText(true);
            binding.tabLayout.setTextBold(1);
        }
    }

    /**
     * The fragments live in the outer list, so getItem returns the same stored instance for a
     * position rather than building a new one.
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
