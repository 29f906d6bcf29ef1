/*
 * Sets up the collection screen as a tab strip over a view pager with four fragments. initWidget
 * binds the layout and title, then showCategoryList pairs each title with the fragment at the same
 * index and attaches both to the pager.
 */
package com.misavik.qz.ui.my.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.databinding.FragmentCollectionBinding;
import com.misavik.qz.ui.collection.fragment.CaseCollectionFragment;
import com.misavik.qz.ui.collection.fragment.DynamicCollectionFragment;
import com.misavik.qz.ui.collection.fragment.PictureCollectionFragment;
import com.misavik.qz.ui.collection.fragment.StrategyCollectionFragment;

import java.util.ArrayList;

/**
 * 我的收藏
 *
 * @describe 我的收藏
 */
public class CollectionDelegate extends AppDelegate {

    public FragmentCollectionBinding binding;

    public Object getContentLayout() {
        return R.layout.fragment_collection;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = FragmentCollectionBinding.bind(getContentView());
        setTitleText(R.string.my_collection_title);
        showCategoryList();
    }

    public void showCategoryList() {
        ArrayList<Fragment> list = new ArrayList<>();
        // Titles and fragments are matched by position, so the order of this array must follow the
        // order in which the fragments are added below.
        String[] mTitles = new String[]{CommonUtil.getString(R.string.collection_dynamic), CommonUtil.getString(R.string.collection_picture),
                CommonUtil.getString(R.string.collection_case), CommonUtil.getString(R.string.collection_strategy)};
        list.add(DynamicCollectionFragment.getInstance(null));
        list.add(PictureCollectionFragment.getInstance(null));
        list.add(CaseCollectionFragment.getInstance(null));
        list.add(StrategyCollectionFragment.getInstance(null));

        binding.tabLayout.setViewPager(binding.viewPager, mTitles, (FragmentActivity) getActivity(), list);
        // Only the first tab's title starts bold, since that is the page shown first.
        binding.tabLayout.getTitleView(0).getPaint().setFakeBoldText(true);
        binding.tabLayout.setTextBold(1);
        // The offscreen limit equals the page count (4), so each fragment stays alive once created
        // instead of being rebuilt when swiped away.
        binding.viewPager.setOffscreenPageLimit(list.size());

    }
}
