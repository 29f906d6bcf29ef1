/*
 * Shows a company's owner-review summary: three scores from getSheji, getFuwu and getShigong, each
 * as stars and as a number, plus a good-rating percentage. One tab is built per review category.
 * bindInfo fills the header and passes the category list to showCategoryList. That method builds
 * one OwnerCommentFragment per category, keyed by company id and category id, and loads them into
 * a pager with a tab strip. The pager adapter is created once, and later calls only replace its
 * data.
 */
package com.misavik.qz.ui.decoration.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.common.framework.ui.adapter.viewpager.FragmentStatePagerItemAdapter;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.decoration.bean.OwnerCommentRes;
import com.misavik.qz.databinding.ActivityOwnerCommentListBinding;
import com.misavik.qz.ui.decoration.fragment.OwnerCommentFragment;

import java.util.ArrayList;
import java.util.List;

public class OwnerCommentListDelegate extends AppDelegate {
    public ActivityOwnerCommentListBinding binding;
    int currentIndex = 0;
    FragmentStatePagerItemAdapter fragmentPagerItemAdapter;
    @Override
    public Object getContentLayout() {
        return R.layout.activity_owner_comment_list;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = ActivityOwnerCommentListBinding.bind(getContentView());
        setTitleText(CommonUtil.getString(R.string.decoration_owner_comment_list_title));
    }

    public void bindInfo(String id, OwnerCommentRes data) {
        binding.rbDesignScore.setStarMark(data.getSheji());
        binding.tvDesignScore.setText(String.valueOf(data.getSheji()));
        binding.rbServiceScore.setStarMark(data.getFuwu());
        binding.tvServiceScore.setText(String.valueOf(data.getFuwu()));
        binding.rbGravityScore.setStarMark(data.getShigong());
        binding.tvGravityScore.setText(String.valueOf(data.getShigong()));
        // The average is shown with a percent sign appended, so 95 is displayed as "95%".
        binding.tvRate.setText(data.getGood_avg()+"%");
        showCategoryList(id,data.getTypelist());
    }

    /**
     * typeList must be non-null. Titles and fragments are built in the same order, so tab i shows
     * category i; an empty list leaves the pager with no pages.
     */
    public void showCategoryList(String id, List<OwnerCommentRes.Type> typeList) {
        List<Fragment> mFragmentList = new ArrayList<>();
        List<String> mTitles = new ArrayList<>();

        for (OwnerCommentRes.Type item : typeList) {
            mTitles.add(item.getName());
            Fragment fragment = OwnerCommentFragment.newInstance(id, item.getId());
            mFragmentList.add(fragment);
        }

        if (fragmentPagerItemAdapter == null) {
            FragmentActivity activity = (FragmentActivity) getActivity();
            fragmentPagerItemAdapter = new FragmentStatePagerItemAdapter(activity.getSupportFragmentManager(), mFragmentList, mTitles);
            binding.vp.setAdapter(fragmentPagerItemAdapter);
        } else {
            fragmentPagerItemAdapter.setDataSource(mFragmentList, mTitles);
        }
        fragmentPagerItemAdapter.notifyDataSetChanged();
        // The offscreen limit equals the tab count, so every category fragment stays alive once
        // created; with 3 categories, for example, the limit is 3.
        binding.vp.setOffscreenPageLimit(mFragmentList.size());
        binding.st.setViewPager(binding.vp);
        // With more than four tabs, such as 5 categories, tab widths follow their text instead of
        // being equal.
        if (mFragmentList.size() > 4) {
            binding.st.setTabSpaceEqual(false);
        } else {
            binding.st.setTabSpaceEqual(true);
        }
        binding.vp.setCurrentItem(currentIndex);
    }
}
