/*
 * Drives the decoration strategy screen. initWidget binds the layout, sizes three entry cards and
 * sends their clicks to other screens. showCategoryList then fills a tab strip and pager with one
 * StrategyListFragment per category, or shows the empty view when the list is null or empty.
 * Across calls to showCategoryList, currentIndex brings a reload back to the last selected tab,
 * and pageChangeListener lets the previous listener be replaced rather than stacked.
 * showCategoryList relies on binding, so it must run after initWidget.
 */
package com.misavik.qz.ui.home.view;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.common.framework.ui.adapter.viewpager.FragmentStatePagerItemAdapter;
import com.misavik.common.util.ClickChecker;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.StrategyCategory;
import com.misavik.qz.databinding.ActivityDecorationStrategyBinding;
import com.misavik.qz.ui.home.activity.ExperienceActivity;
import com.misavik.qz.ui.home.activity.PKSquareActivity;
import com.misavik.qz.ui.home.activity.ShelterGuideActivity;
import com.misavik.qz.ui.home.fragment.StrategyListFragment;

import java.util.ArrayList;
import java.util.List;

public class DecorationStrategyDelegate extends AppDelegate {
    public ActivityDecorationStrategyBinding binding;
    /**
     * Created from the first non-empty category list and reused afterwards, so later lists only
     * swap its data source.
     */
    FragmentStatePagerItemAdapter fragmentPagerItemAdapter;
    /**
     * Index of the last selected tab; starts at 0 and is applied again on every reload.
     */
    int currentIndex = 0;
    /**
     * Null until the first non-empty list; kept so the next reload can detach it before attaching
     * a new one.
     */
    ViewPager.OnPageChangeListener pageChangeListener;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_decoration_strategy;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = ActivityDecorationStrategyBinding.bind(getContentView());
        setTitleText(CommonUtil.getString(R.string.decoration_strategy_title));
        // All three entry cards get the same height ratio, so they keep the same shape.
        binding.frlShelterGuide.setHeightRatio(0.6818182F);
        binding.frlPk.setHeightRatio(0.6818182F);
        binding.frlExperience.setHeightRatio(0.6818182F);
        setOnClickListener(view -> {
            // When the check returns true the click is dropped and no screen is opened.
            if (ClickChecker.check(view)) {
                return;
            }
            switch (view.getId()) {
                case R.id.frl_shelter_guide:
                    IntentUtil.startActivity(getActivity(), ShelterGuideActivity.class);
                    break;
                case R.id.frl_pk:
                    PKSquareActivity.gotoPKSquareActivity();
                    break;
                case R.id.frl_experience:
                    ExperienceActivity.gotoExperienceActivity();
                    break;
            }
        }, R.id.frl_shelter_guide, R.id.frl_pk, R.id.frl_experience);
    }

    public void showCategoryList(List<StrategyCategory> strategyCategories) {
        // Null and empty lists both take the else branch and show the empty view instead of the
        // tabs.
        if (strategyCategories != null && strategyCategories.size() > 0) {
            binding.llContent.setVisibility(View.VISIBLE);
            binding.emptyView.getRoot().setVisibility(View.GONE);
            List<Fragment> fragments = new ArrayList<>();
            List<String> titles = new ArrayList<>();
            for (StrategyCategory category : strategyCategories) {
                titles.add(category.getName());
                fragments.add(StrategyListFragment.newInstance(category));
            }
            if (fragmentPagerItemAdapter == null) {
                // The host activity must be a FragmentActivity, otherwise this cast throws
                // ClassCastException.
                FragmentActivity activity = (FragmentActivity) getActivity();
                fragmentPagerItemAdapter = new FragmentStatePagerItemAdapter(activity.getSupportFragmentManager(), fragments, titles);
                binding.vp.setAdapter(fragmentPagerItemAdapter);
            } else {
                fragmentPagerItemAdapter.setDataSource(fragments, titles);
            }
            fragmentPagerItemAdapter.notifyDataSetChanged();
            // The limit equals the page count, so no page is destroyed while swiping; with 4
            // categories, up to 4 pages on each side stay alive.
            binding.vp.setOffscreenPageLimit(fragments.size());
            binding.st.setViewPager(binding.vp);
            // Only the first title is styled as selected here; later selections are restyled by
            // the listener created below.
            TextView titleView = binding.st.getTitleView(0);
            titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            titleView.setTextSize(18);
            binding.vp.setCurrentItem(currentIndex);
            // Detaching the previous listener keeps repeated reloads from stacking listeners that
            // would each restyle the titles.
            binding.vp.removeOnPageChangeListener(pageChangeListener);
            pageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Remembering the position lets the next reload return to it. The selected
                    // title is drawn bold at 18 and every other title normal at 15.
                    currentIndex = position;
                    for (int i = 0; i < binding.st.getTabCount(); i++) {
                        binding.st.getTitleView(i).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        binding.st.getTitleView(i).setTextSize(15);
                    }
                    binding.st.getTitleView(position).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    binding.st.getTitleView(position).setTextSize(18);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            };
            binding.vp.addOnPageChangeListener(pageChangeListener);
        } else {
            binding.llContent.setVisibility(View.GONE);
            binding.emptyView.getRoot().setVisibility(View.VISIBLE);
        }
    }

}
