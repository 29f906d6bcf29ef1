/*
 * Builds a topic browser in which a vertical list of tag names selects pages in a ViewPager that
 * can't be swiped. initFragments must run after initWidget, and it creates one
 * CircleTopicSortFragment per tag.
 */
package com.misavik.qz.ui.circle.view;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.misavik.common.framework.ui.adapter.viewpager.FragmentStatePagerItemAdapter;
import com.misavik.qz.R;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.api.circle.bean.CircleTopicTagsBean;
import com.misavik.qz.databinding.FragmentCircleTopicBinding;
import com.misavik.qz.ui.circle.adapter.CircleSortAdapter;
import com.misavik.qz.ui.circle.fragment.CircleTopicSortFragment;

import java.util.ArrayList;
import java.util.List;

public class CircleTopicDelegate extends NoTitleBarDelegate {
    public FragmentCircleTopicBinding binding;

    @Override
    public Object getContentLayout() {
        return R.layout.fragment_circle_topic;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = FragmentCircleTopicBinding.bind(getContentView());
    }

    public void initFragments(boolean isCanSort, List<CircleTopicTagsBean.TagsBean> tabList) {
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (CircleTopicTagsBean.TagsBean bean : tabList) {
            // Each page gets the tag id, the shared sort flag, and whether the tag's name equals
            // the hot-topics literal; fragments and titles stay aligned with tabList by index.
            fragments.add(CircleTopicSortFragment.getInstance(bean.getId(), isCanSort, "热门话题".equals(bean.getName())));
            titles.add(bean.getName());
        }
        binding.viewpager.setSmoothScroll(false);
        binding.viewpager.setNoScroll(true);
        // The click handler uses mSortAdapter, which this statement assigns before any click can
        // arrive. A selection highlights the item and jumps the pager without animation, because
        // smooth scrolling is off.
        mSortAdapter = new CircleSortAdapter(tabList, position -> {
            mSortAdapter.setPosition(position);
            binding.viewpager.setCurrentItem(position);
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(mSortAdapter);
        binding.viewpager.setOffscreenPageLimit(fragments.size() - 1);
        FragmentStatePagerItemAdapter adapter = new FragmentStatePagerItemAdapter(getFragment().getChildFragmentManager(), fragments, titles);
        binding.viewpager.setAdapter(adapter);
    }

    private CircleSortAdapter mSortAdapter;
}
