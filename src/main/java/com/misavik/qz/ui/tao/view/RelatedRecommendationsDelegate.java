/*
 * Shows a vertical list of related goods. initWidget binds the layout and sets up the list and its
 * adapter, after which bindInfo fills the list or shows the empty state.
 */
package com.misavik.qz.ui.tao.view;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.misavik.qz.R;
import com.misavik.qz.api.tao.bean.GoodsList;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.databinding.FragmentRelatedRecommendationBinding;
import com.misavik.qz.ui.tao.adapter.GoodsRecommendListAdapter;

import java.util.List;

public class RelatedRecommendationsDelegate extends NoTitleBarDelegate {

    public FragmentRelatedRecommendationBinding binding;
    public GoodsRecommendListAdapter mGoodsListAdapter;

    @Override
    public Object getContentLayout() {
        return R.layout.fragment_related_recommendation;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = FragmentRelatedRecommendationBinding.bind(getContentView());
        bindRecycleViewOfList();
    }

    private void bindRecycleViewOfList() {
        binding.rv.setHasFixedSize(true);
        binding.rv.setNestedScrollingEnabled(false);
        ((DefaultItemAnimator) binding.rv.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mGoodsListAdapter = new GoodsRecommendListAdapter(getActivity(), R.layout.item_goods_recommend_list);
        binding.rv.setAdapter(mGoodsListAdapter);
    }

    public void bindInfo(List<GoodsList> data) {
        // Null or empty data shows the empty state and leaves any rows the adapter already holds.
        if (data == null || data.size() == 0) {
            showLoadEmpty();
            return;
        }
        // Replaces the adapter's data and redraws all rows.
        mGoodsListAdapter.setDataSource(data);
        mGoodsListAdapter.notifyDataSetChanged();
    }
}
