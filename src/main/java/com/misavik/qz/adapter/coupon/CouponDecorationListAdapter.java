/*
 * Binds coupon cards into RecyclerView rows, showing the validity text, a label for the coupon
 * type, a cash amount or gift text, a remark, a title and a rules panel that can be collapsed.
 * Whether a card is expanded is stored on the bean itself. A tap on either the detail text or the
 * state toggle flips that flag, asks for the row to rebind, and may scroll so the expanded row
 * stays in view. The layout manager is taken when the adapter is attached, and the cast there
 * needs a LinearLayoutManager.
 */
package com.misavik.qz.adapter.coupon;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.misavik.common.util.APKUtil;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.base.BaseBindingAdapter;
import com.misavik.qz.base.VBViewHolder;
import com.misavik.qz.bean.request.decoration.CardBean;
import com.misavik.qz.databinding.ItemCouponDecorationListBinding;

public class CouponDecorationListAdapter extends BaseBindingAdapter<ItemCouponDecorationListBinding, CardBean> {
    /**
     * Null until onAttachedToRecyclerView runs; both click handlers read it to decide whether to
     * scroll.
     */
    private LinearLayoutManager manager;

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        manager = (LinearLayoutManager)recyclerView.getLayoutManager();
    }


    @Override
    protected void convert(VBViewHolder<ItemCouponDecorationListBinding> holder, CardBean bean) {
        ItemCouponDecorationListBinding vb = holder.getVb();
        vb.tvTime.setText(bean.getEffectiveTime());
        // Only types 1 and 2 set a label; any other type leaves the view's current text as it is.
        if(bean.getType() ==1){
            vb.tvCouponName.setText("通用礼券");
        }else if(bean.getType()==2){
            vb.tvCouponName.setText("店铺专用券");
        }
        if (bean.getActiveType() == 1) { //现金券
            vb.tvPrice.setText(String.format(CommonUtil.getString(R.string.decoration_card_price), bean.getMoney2()));
            // The size comes from the character count of money2 through APKUtil, then is made two
            // units smaller.
            vb.tvPrice.setTextSize(APKUtil.getMoneyTextSize(bean.getMoney2().length()) - 2);
        } else if (bean.getActiveType() == 2) { //礼品券
            vb.tvPrice.setText(bean.getGift());
            vb.tvPrice.setTextSize(APKUtil.getTextSize(bean.getGift())-2);
        }
        // An empty or null remark shows a fixed placeholder instead of a blank field.
        vb.tvTips.setText(TextUtils.isEmpty(bean.getRemark())?"无":bean.getRemark());
        vb.tvContent.setText(bean.getCardTitle());
        vb.topCoo.setBackgroundResource(R.drawable.img_bg_coupon_tickets);
        vb.tvPrice.setTextColor(CommonUtil.getColor(R.color.color_ff160e));
        vb.tvContent.setTextColor(CommonUtil.getColor(R.color.color_ff160e));
        vb.tvCouponName.setTextColor(CommonUtil.getColor(R.color.color_ffffff));
        vb.tvTime.setTextColor(CommonUtil.getColor(R.color.color_ffffff));
        vb.tvDetail.setTextColor(CommonUtil.getColor(R.color.color_ffffff));
        vb.itvState.setTextColor(CommonUtil.getColor(R.color.color_ffffff));
        // The state is read from the bean, so a recycled view always shows the expanded or
        // collapsed look of the card it now holds.
        if (bean.isExpanded()) {
            vb.itvState.setText("收起");
            vb.itvState.setDrawable(R.drawable.icon_coupon_up_arrow, getContext());
            vb.clDetail.setVisibility(View.VISIBLE);
        } else {
            vb.itvState.setText("展开");
            vb.itvState.setDrawable(R.drawable.icon_coupon_down_arrow, getContext());
            vb.clDetail.setVisibility(View.GONE);
        }

        vb.tvDetail.setOnClickListener(v -> {//使用规则展开
            bean.setExpanded(!bean.isExpanded());
            // This reruns convert for the position, which redraws the toggle text, the arrow and
            // the panel visibility from the flipped flag.
            notifyItemChanged(holder.getAdapterPosition());
            //判断最后一个item是展开状态，并且是可见状态，如果是可见状态，则展开后进行滚动使item可见
            if (manager.findLastCompletelyVisibleItemPosition() <= holder.getAdapterPosition() + 1) {
                // If the last fully visible position is at most one past this row, the row is near
                // the bottom edge, so that position is scrolled to the top with no offset. For
                // example, with row 4 tapped and row 5 the last fully visible, 5 <= 5, so the list
                // scrolls to 5.
                manager.scrollToPositionWithOffset(manager.findLastCompletelyVisibleItemPosition(), 0);
            }
        });

        // Same toggle as the detail text, so both controls flip one shared flag.
        vb.itvState.setOnClickListener(v -> {//收起展开
            bean.setExpanded(!bean.isExpanded());
            notifyItemChanged(holder.getAdapterPosition());
            //判断最后一个item是展开状态，并且是可见状态，如果是可见状态，则展开后进行滚动使item可见
            if (manager.findLastCompletelyVisibleItemPosition() <= holder.getAdapterPosition() + 1) {
                manager.scrollToPositionWithOffset(manager.findLastCompletelyVisibleItemPosition(), 0);
            }
        });

    }
}
