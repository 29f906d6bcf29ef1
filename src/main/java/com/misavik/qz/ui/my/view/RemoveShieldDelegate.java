/*
 * Sets up a two-tab pager whose first tab lists shielded articles and whose second lists shielded
 * authors. initWidget builds both fragments with matching titles. It then creates the state pager
 * adapter, or replaces the data of the existing one. The tab strip is bound to the pager and
 * selects the remembered currentIndex. A page-change listener records each selected tab, so a
 * later initWidget call reopens that same tab.
 */
package com.misavik.qz.ui.my.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.common.framework.ui.adapter.viewpager.FragmentStatePagerItemAdapter;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.databinding.ActivityRemoveShieldBinding;
import com.misavik.qz.ui.my.fragment.RemoveArticleShieldFragment;
import com.misavik.qz.ui.my.fragment.RemoveAuthorShieldFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RemoveShieldDelegate extends AppDelegate {
    public ActivityRemoveShieldBinding binding;
    /**
     * Kept across initWidget calls, so a second call refreshes the existing adapter instead of
     * attaching a new one.
     */
    FragmentStatePagerItemAdapter fragmentPagerItemAdapter;
    /**
     * Index of the tab last selected, 0 before any selection.
     */
    int currentIndex = 0;
    @Override
    public Object getContentLayout() {
        return R.layout.activity_remove_shield;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = ActivityRemoveShieldBinding.bind(getContentView());
        setTitleText(CommonUtil.getString(R.string.remove_shield_title));

        List<Fragment> fragments = new ArrayList<>();

        // Titles follow the same order as the fragments added below: article first, then author.
        List<String> titles =  Arrays.asList(CommonUtil.getString(R.string.remove_shield_article),CommonUtil.getString(R.string.remove_shield_author));

        RemoveArticleShieldFragment removeArticleShieldFragment = new RemoveArticleShieldFragment();
        RemoveAuthorShieldFragment removeAuthorShieldFragment = new RemoveAuthorShieldFragment();

        fragments.add(removeArticleShieldFragment);
        fragments.add(removeAuthorShieldFragment);

        if (fragmentPagerItemAdapter == null) {
            fragmentPagerItemAdapter = new FragmentStatePagerItemAdapter(((FragmentActivity) getActivity()).getSupportFragmentManager(),
                    fragments, titles);
            binding.vp.setAdapter(fragmentPagerItemAdapter);
        } else {
            fragmentPagerItemAdapter.setDataSource(fragments, titles);
        }
        fragmentPagerItemAdapter.notifyDataSetChanged();
        // With two pages, a limit of 1 keeps the other tab's fragment alive while one is shown.
        binding.vp.setOffscreenPageLimit(1);
        binding.st.setViewPager(binding.vp);
        // Comes after the adapter is set, so the stored index points at an existing page.
        binding.vp.setCurrentItem(currentIndex);
        binding.st.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only the selection is recorded; the scroll callbacks are left empty.
                currentIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

}
