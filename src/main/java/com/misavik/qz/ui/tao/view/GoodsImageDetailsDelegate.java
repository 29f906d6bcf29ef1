/*
 * Shows a product's detail images as a vertical RecyclerView list. initWidget must run before
 * bindPictureList, which replaces the adapter's data.
 */
package com.misavik.qz.ui.tao.view;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.misavik.qz.R;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.databinding.FragmentGoodsImageDetailsBinding;
import com.misavik.qz.ui.tao.adapter.PictureGoodsDetailsAdapter;

import java.util.ArrayList;

public class GoodsImageDetailsDelegate extends NoTitleBarDelegate{
    public FragmentGoodsImageDetailsBinding binding;
    PictureGoodsDetailsAdapter mPictureGoodsDetailsAdapter;

    @Override
    public Object getContentLayout() {
        return R.layout.fragment_goods_image_details;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = FragmentGoodsImageDetailsBinding.bind(getContentView());
        mPictureGoodsDetailsAdapter=new PictureGoodsDetailsAdapter(getActivity(),R.layout.item_picture_goods_details);
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Turns off nested scrolling so the list moves with its scrolling parent instead of
        // handling nested scroll itself.
        binding.rv.setNestedScrollingEnabled(false);
        binding.rv.setAdapter(mPictureGoodsDetailsAdapter);
    }
    /**
     * Gives the whole list to the adapter and redraws every row.
     */
    public void bindPictureList(ArrayList<String> ArrayList){
        mPictureGoodsDetailsAdapter.setDataSource(ArrayList);
        mPictureGoodsDetailsAdapter.notifyDataSetChanged();
    }
}
