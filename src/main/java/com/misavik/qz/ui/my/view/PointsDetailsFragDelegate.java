/*
 * Binds the layout of one points-details page and sets up its list lazily. initData creates a
 * PointsDetailsAdapter for the given type and wires up the RecyclerView on the first call only.
 * initWidget must run first, because initData uses binding.
 */
package com.misavik.qz.ui.my.view;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.misavik.qz.R;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.databinding.FragmentPointsDetailsBinding;
import com.misavik.qz.ui.my.adapter.PointsDetailsAdapter;
import com.misavik.qz.utils.Utils;

public class PointsDetailsFragDelegate extends NoTitleBarDelegate {
    public FragmentPointsDetailsBinding binding;
    private PointsDetailsAdapter mAdapter;
    @Override
    public Object getContentLayout() {
        return R.layout.fragment_points_details;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = FragmentPointsDetailsBinding.bind(getContentView());
    }
    /**
     * The null check means later calls with a different type are ignored and the first type stays
     * in effect. It also keeps the divider decoration from being added more than once.
     */
    public void initData(int type){
        if(mAdapter==null){
            mAdapter=new PointsDetailsAdapter(type);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
            binding.recyclerView.addItemDecoration(Utils.getRecyclerViewDivider(getActivity(), R.drawable.list_inset));
            binding.recyclerView.setAdapter(mAdapter);
        }
    }

}
