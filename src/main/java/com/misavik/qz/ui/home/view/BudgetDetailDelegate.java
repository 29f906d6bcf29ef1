/*
 * Shows a budget result: the total, the version name, the unit price and the expected total, then
 * one tab page per category, each a BudgetListFragment. The pager adapter is created on the first
 * call and refilled on later calls. currentIndex follows the selected tab, so a rebind reopens the
 * same tab.
 */
package com.misavik.qz.ui.home.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.misavik.common.framework.ui.adapter.viewpager.FragmentStatePagerItemAdapter;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.BudgetRes;
import com.misavik.qz.api.home.bean.BudgetType;
import com.misavik.qz.databinding.ActivityBudgetDetailBinding;
import com.misavik.qz.ui.home.fragment.BudgetListFragment;

import java.util.ArrayList;
import java.util.List;

public class BudgetDetailDelegate extends BudgetDetailTitleDelegate {

    public ActivityBudgetDetailBinding binding;
    FragmentStatePagerItemAdapter fragmentPagerItemAdapter;
    int currentIndex = 0;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_budget_detail;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = ActivityBudgetDetailBinding.bind(getContentView());
    }

    /**
     * Both arguments must be non-null; the category list comes from budgetRes.getDetail().
     */
    public void bindInfo(BudgetRes budgetRes, BudgetType budgetType) {
        binding.tvTotalBudget.setText(String.format(CommonUtil.getString(R.string.home_budget_total_price), budgetRes.getTotal()));
        binding.tvBudgetType.setText(budgetType.getVersion_name());
        binding.tvUnitPrice.setText(String.format(CommonUtil.getString(R.string.home_budget_unit_price), budgetRes.getPrice()));
        binding.tvExpectedTotalPrice.setText(budgetRes.getExpect_total());
        showCategoryList(budgetRes.getDetail());
    }

    /**
     * Titles and fragments are built in step, so tab i shows page i; list must be non-null.
     */
    public void showCategoryList(List<BudgetRes.Detail> list) {
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            BudgetRes.Detail detail = list.get(i);
            titles.add(detail.getCate_name());
            BudgetListFragment budgetListFragment = BudgetListFragment.newInstance(detail);
            fragments.add(budgetListFragment);
        }
        if (fragmentPagerItemAdapter == null) {
            // The cast requires the host activity to be a FragmentActivity, whose support fragment
            // manager owns the pages.
            FragmentActivity activity = (FragmentActivity) getActivity();
            fragmentPagerItemAdapter = new FragmentStatePagerItemAdapter(activity.getSupportFragmentManager(), fragments, titles);
            binding.vp.setAdapter(fragmentPagerItemAdapter);
        } else {
            fragmentPagerItemAdapter.setDataSource(fragments, titles);
        }
        fragmentPagerItemAdapter.notifyDataSetChanged();
        // The offscreen limit equals the category count, so every page stays alive. ViewPager
        // raises a count below 1 to its default of 1.
        binding.vp.setOffscreenPageLimit(fragments.size());
        binding.st.setViewPager(binding.vp);
        // The saved tab is restored before the listener is set again; onPageSelected then keeps
        // currentIndex current.
        binding.vp.setCurrentItem(currentIndex);
        binding.st.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
