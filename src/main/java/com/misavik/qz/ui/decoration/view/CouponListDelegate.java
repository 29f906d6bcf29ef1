/*
 * Shows a list of coupons through the refreshing list base class and updates one row in place once
 * its coupon has been claimed.
 */
package com.misavik.qz.ui.decoration.view;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.base.RefreshDelegate;
import com.misavik.qz.bean.request.decoration.CardBean;
import com.misavik.qz.ui.decoration.adapter.CouponListAdapter;

public class CouponListDelegate extends RefreshDelegate {
    public CouponListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_list;
    }

    @Override
    protected CommonAdapter getAdapter() {
        adapter = new CouponListAdapter(getActivity(), R.layout.item_coupon_list);
        return adapter;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected void setDivider() {

    }

    /**
     * Change animations are turned off so notifyItemChanged in setState redraws the row without a
     * cross-fade; the cast requires the list to keep a DefaultItemAnimator.
     */
    @Override
    public void initWidget() {
        super.initWidget();
        ((DefaultItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    public void setTitle(String title_name) {
        setTitleText(String.format(CommonUtil.getString(R.string.decoration_coupon_title), title_name));
    }

    //领取优惠卷成功需要改变UI
    public void setState(int position) {
        // A position of -1 means there is no row to update. Otherwise the row is marked received
        // (1) and its use count rises by one, 4 becoming 5, and only that row is rebound.
        if(position!=-1) {
            CardBean cardBean = adapter.getItem(position);
            cardBean.setReceived(1);
            cardBean.setUsenum(cardBean.getUsenum() + 1);
            adapter.notifyItemChanged(position);
        }
    }
}
