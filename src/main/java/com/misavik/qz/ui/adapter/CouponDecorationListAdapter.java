/*
 * Binds each CardBean coupon to a view-bound row, showing its validity time, a label chosen by
 * type, a price or gift chosen by active type, a remark with a fallback, fixed colors and a detail
 * panel that can be opened and closed. The open state is kept on the bean itself. Tapping either
 * toggle target flips that state, calls notifyItemChanged so convert runs again for the row, and
 * may scroll using the layout manager captured on attach. onAttachedToRecyclerView must therefore
 * run before any tap, because the listeners dereference manager.
 */
package com.misavik.qz.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.misavik.common.util.APKUtil;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.base.BaseBindingAdapter;
import com.misavik.qz.base.VBViewHolder;
import com.misavik.qz.bean.request.decoration.CardBean;
import com.misavik.qz.databinding.ItemCouponDecorationListBinding;

public class CouponDecorationListAdapter extends BaseBindingAdapter<ItemCouponDecorationListBinding,CardBean> {

    /**
     * Captured in onAttachedToRecyclerView by casting the RecyclerView's layout manager, so that
     * manager must be a LinearLayoutManager.
     */
    private LinearLayoutManager manager;


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        manager = (LinearLayoutManager) recyclerView.getLayoutManager();
    }

    @Override
    protected void convert(VBViewHolder<ItemCouponDecorationListBinding> holder, CardBean bean) {

        ItemCouponDecorationListBinding vb = holder.getVb();
        vb.tvTime.setText(bean.getEffectiveTime());
        // Only types 1 and 2 set a label, and any other value leaves tvCouponName as it is.
        if (bean.getType() == 1) {
            vb.tvCouponName.setText("通用礼券");
        }else if (bean.getType() == 2) {
            vb.tvCouponName.setText("店铺专用券");
        }

        if (bean.getActiveType() == 1) {
            vb.tvPrice.setText(String.format( CommonUtil.getString(R.string.decoration_card_price), bean.getMoney2()));
            // The size comes from the length of the money string, two units below the helper's
            // value: for example, "199" gives getMoneyTextSize(3) - 2.
            vb.tvPrice.setTextSize(APKUtil.getMoneyTextSize(bean.getMoney2().length())-2);
        } else if(bean.getActiveType() == 2) {
            vb.tvPrice.setText(bean.getGift());
            vb.tvPrice.setTextSize(APKUtil.getTextSize(bean.getGift())-2);
        }
        // A null or empty remark shows the fixed fallback text instead.
        vb.tvTips.setText(TextUtils.isEmpty(bean.getRemark())?"无":bean.getRemark());
        vb.tvContent.setText(bean.getCardTitle());
        vb.topCoo.setBackgroundResource(R.drawable.img_bg_coupon_tickets);
        vb.tvPrice.setTextColor(CommonUtil.getColor(R.color.color_ff160e));
        vb.tvContent.setTextColor(CommonUtil.getColor(R.color.color_ff160e));
        vb.tvCouponName.setTextColor(CommonUtil.getColor(R.color.color_ffffff));
        vb.tvTime.setTextColor(CommonUtil.getColor(R.color.color_ffffff));
        vb.tvDetail.setTextColor(CommonUtil.getColor(R.color.color_ffffff));
        vb.itvState.setTextColor(CommonUtil.getColor(R.color.color_ffffff));

        // This branch follows the bean's flag on every bind, so a row that is re-bound after a
        // toggle shows the matching arrow, label and panel visibility.
        if (bean.isExpanded()) {
            vb.itvState.setText("收起");
            vb.itvState.setDrawable(R.drawable.icon_coupon_up_arrow,getContext());
            vb.clDetail.setVisibility(View.VISIBLE);
        }else {
            vb.itvState.setText("展开");
            vb.itvState.setDrawable(R.drawable.icon_coupon_down_arrow,getContext());
            vb.clDetail.setVisibility(View.GONE);
        }

        // The two listeners are identical. Each flips the flag, re-binds this row, and then may
        // scroll.
        vb.tvDetail.setOnClickListener(v -> {
            bean.setExpanded(!bean.isExpanded());
            notifyItemChanged(holder.getAdapterPosition());
            // The scroll runs only when the last fully visible position is at most one past this
            // row. For example, with the row at 4 and the last fully visible row at 5, 5 <= 5
            // holds, so row 5 is scrolled to offset 0.
            if(manager.findLastCompletelyVisibleItemPosition() <= holder.getAdapterPosition() + 1){
                manager.scrollToPositionWithOffset(manager.findLastCompletelyVisibleItemPosition(), 0);
            }
        });
        vb.itvState.setOnClickListener(v -> {
            bean.setExpanded(!bean.isExpanded());
            notifyItemChanged(holder.getAdapterPosition());
            if(manager.findLastCompletelyVisibleItemPosition() <= holder.getAdapterPosition() + 1){
                manager.scrollToPositionWithOffset(manager.findLastCompletelyVisibleItemPosition(), 0);
            }
        });
    }
}
