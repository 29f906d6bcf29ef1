/*
 * Shows a category screen: a vertical list of parent category names beside a pager with one
 * SortFragment per parent, each given that parent's children. The pager's swiping is turned off,
 * so picking a name in the list is the only way to change pages. initData fills parallel name and
 * fragment lists, then wires both views. It needs the binding from initWidget.
 */
package com.misavik.qz.ui.tao.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.qz.R;
import com.misavik.qz.api.tao.bean.CategoryBean;
import com.misavik.qz.databinding.ActivityTaoSortBinding;
import com.misavik.qz.ui.tao.adapter.SortItemAdapter;
import com.misavik.qz.ui.tao.fragment.SortFragment;

import java.util.ArrayList;
import java.util.List;

public class TaoSortDelegate extends AppDelegate {

    private SortItemAdapter mAdapter;
    public ActivityTaoSortBinding binding;
    private ArrayList<String> mList = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();

    @Override
    public Object getContentLayout() {
        return R.layout.activity_tao_sort;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = ActivityTaoSortBinding.bind(getContentView());
        setTitleText(R.string.sort);
    }

    public void initData(List<CategoryBean> parents){
        for (CategoryBean bean : parents){
            mList.add(bean.getName());
            mFragments.add(SortFragment.getInstance(bean.getChlid()));
        }
        // Paging jumps without animation and cannot be swiped, which keeps the pager in step with
        // the list selection.
        binding.viewpager.setSmoothScroll(false);
        binding.viewpager.setNoScroll(true);
        // A click marks the item as selected in the list and shows the page at the same index.
        mAdapter = new SortItemAdapter(mList, position->{
            mAdapter.setPosition(position);
            binding.viewpager.setCurrentItem(position);
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(mAdapter);
        // A limit of size - 1 keeps every category page alive once it is created.
        binding.viewpager.setOffscreenPageLimit(mFragments.size()-1);
        binding.viewpager.setAdapter(new FragmentPagerAdapter(((FragmentActivity)getActivity()).getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mList.get(position);
            }
        });
    }

}
