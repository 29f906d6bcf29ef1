/*
 * Binds a quick-adapter list to the item_my_house layout, with WarrantyBean as the row type.
 */
package com.misavik.qz.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.misavik.qz.R;
import com.misavik.qz.bean.WarrantyBean;

@Deprecated
 public class MyHouseAdapter extends BaseQuickAdapter<WarrantyBean, BaseViewHolder> {

    public MyHouseAdapter() {
        super(R.layout.item_my_house);
    }

    /**
     * Leaves each row as inflated; no WarrantyBean field is bound.
     */
    @Override
    protected void convert(BaseViewHolder helper, WarrantyBean item) {

    }

}
