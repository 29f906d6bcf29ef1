/*
 * Renders coupon cards with a type label, a price or gift line, a validity time, remarks and an
 * expandable detail section. Remaining stock and the received state decide both the card
 * background and whether the active or greyed color set is used. The expanded flag lives on each
 * CardBean, so toggling it and calling notifyItemChanged rebinds the row with the detail shown or
 * hidden. The layout manager captured on attach then scrolls when the row is near the bottom.
 * Tapping the card header forwards the row position to onItemClickListener.receive.
 */
package com.misavik.qz.ui.decoration.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.common.util.APKUtil;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.bean.request.decoration.CardBean;
import com.misavik.qz.widget.ImageTextView;

public class CouponListAdapter extends CommonAdapter<CardBean> {
    /**
     * Optional; header taps are ignored while it is null.
     */
    onItemClickListener onItemClickListener;

    public void setOnItemClickListener(CouponListAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Set in onAttachedToRecyclerView and read by the toggle handlers, so the list needs a
     * LinearLayoutManager attached before any tap.
     */
    private LinearLayoutManager manager;

    public CouponListAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        manager = (LinearLayoutManager) recyclerView.getLayoutManager();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CardBean cardBean = getItem(position);
        TextView tvContent = holder.findViewById(R.id.tv_content);
        TextView tv_coupon_name = holder.findViewById(R.id.tv_coupon_name);
        TextView tvPrice = holder.findViewById(R.id.tv_price);
        TextView tv_time = holder.findViewById(R.id.tv_time);
        tv_time.setText(cardBean.getEffectiveTime());
        TextView tv_detail = holder.findViewById(R.id.tv_detail);
        ConstraintLayout top_coo = holder.findViewById(R.id.top_coo);
        // Type 1 shows the general gift coupon label and type 2 the store-only coupon label. Any
        // other type leaves whatever text the recycled row held.
        if (cardBean.getType() == 1) {
            tv_coupon_name.setText("通用礼券");
        } else if (cardBean.getType() == 2) {
            tv_coupon_name.setText("店铺专用券");
        }
        // Active type 1 shows a formatted money amount sized by its character count; type 2 shows
        // the gift text sized by APKUtil.getTextSize. Both sizes are 2 less than the helper's
        // value.
        if (cardBean.getActiveType() == 1) {
            tvPrice.setText(String.format(CommonUtil.getString(R.string.decoration_card_price), cardBean.getMoney2()));
            tvPrice.setTextSize(APKUtil.getMoneyTextSize(cardBean.getMoney2().length()) - 2);
        } else if (cardBean.getActiveType() == 2) {
            tvPrice.setText(cardBean.getGift());
            tvPrice.setTextSize(APKUtil.getTextSize(cardBean.getGift()) - 2);
        }
        // A null or empty remark is shown as the text meaning "none".
        setText(holder, R.id.tv_tips, TextUtils.isEmpty(cardBean.getRemark()) ? "无" : cardBean.getRemark());
        ImageTextView itvState = holder.findViewById(R.id.itv_state);
        tvContent.setText(cardBean.getCardTitle());
        // Remaining stock is amount minus usenum; for example, amount 10 with usenum 10 leaves 0,
        // which takes the else branch. A received value of 1 uses the received background in both
        // branches, so stock only decides between the normal and finished backgrounds.
        if (cardBean.getAmount() - cardBean.getUsenum() > 0) {
            if (cardBean.getReceived() == 1) {
                top_coo.setBackgroundResource(R.drawable.img_bg_decoration_tickets_reveive);
            } else {
                top_coo.setBackgroundResource(R.drawable.img_bg_decoration_tickets);
            }
        } else {
            if (cardBean.getReceived() == 1) {
                top_coo.setBackgroundResource(R.drawable.img_bg_decoration_tickets_reveive);
            } else {
                top_coo.setBackgroundResource(R.drawable.img_bg_decoration_tickets_finish);
            }
        }

        // Only cards with stock left and received equal to 2 get the active colors and arrows.
        // Every other combination, including received 1 or any value other than 1 and 2, gets the
        // grey set. Both branches still follow the expanded flag: collapse label, up arrow and
        // visible detail, or expand label, down arrow and hidden detail.
        if (cardBean.getAmount() - cardBean.getUsenum() > 0 && cardBean.getReceived() == 2) {
            tvPrice.setTextColor(CommonUtil.getColor(R.color.color_ff160e));
            tvContent.setTextColor(CommonUtil.getColor(R.color.color_ff160e));
            tv_coupon_name.setTextColor(CommonUtil.getColor(R.color.color_ffffff));
            tv_time.setTextColor(CommonUtil.getColor(R.color.color_ffffff));
            tv_detail.setTextColor(CommonUtil.getColor(R.color.color_ffffff));
            itvState.setTextColor(CommonUtil.getColor(R.color.color_ffffff));
            if (cardBean.isExpanded()) {
                itvState.setText("收起");
                itvState.setDrawable(R.drawable.icon_coupon_up_arrow, mContext);
                setVisibility(holder, R.id.cl_detail, View.VISIBLE);
            } else {
                itvState.setText("展开");
                itvState.setDrawable(R.drawable.icon_coupon_down_arrow, mContext);
                setVisibility(holder, R.id.cl_detail, View.GONE);
            }
        } else {
            tvPrice.setTextColor(CommonUtil.getColor(R.color.color_cdcdcd));
            tvContent.setTextColor(CommonUtil.getColor(R.color.color_cdcdcd));
            tv_coupon_name.setTextColor(CommonUtil.getColor(R.color.color_cccccc));
            tv_time.setTextColor(CommonUtil.getColor(R.color.color_cccccc));
            tv_detail.setTextColor(CommonUtil.getColor(R.color.color_cccccc));
            itvState.setTextColor(CommonUtil.getColor(R.color.color_cccccc));
            if (cardBean.isExpanded()) {
                itvState.setText("收起");
                itvState.setDrawable(R.drawable.icon_coupon_up_arrow_disabled, mContext);
                setVisibility(holder, R.id.cl_detail, View.VISIBLE);
            } else {
                itvState.setText("展开");
                itvState.setDrawable(R.drawable.icon_coupon_down_arrow_disabled, mContext);
                setVisibility(holder, R.id.cl_detail, View.GONE);
            }
        }
        // The detail text and the state label run the same toggle: flip the bean's flag, then
        // rebind this row so the branches above pick the new label, arrow and detail visibility.
        setOnClickListener(holder, R.id.tv_detail, v -> {
            cardBean.setExpanded(!cardBean.isExpanded());
            notifyItemChanged(position);
            //如果最后一个可见的item是当前点击item的下一个条目，也要滚动哦
            if (manager.findLastCompletelyVisibleItemPosition() <= position + 1)
                manager.scrollToPositionWithOffset(manager.findLastCompletelyVisibleItemPosition(), 0);
        });
        setOnClickListener(holder, R.id.itv_state, v -> {
            cardBean.setExpanded(!cardBean.isExpanded());
            notifyItemChanged(position);
            //如果最后一个可见的item是当前点击item的下一个条目，也要滚动哦
            if (manager.findLastCompletelyVisibleItemPosition() <= position + 1)
                manager.scrollToPositionWithOffset(manager.findLastCompletelyVisibleItemPosition(), 0);
        });
        // Header taps report the bound position rather than the bean, so the receiver resolves the
        // coupon through that index.
        setOnClickListener(holder, R.id.top_coo, v -> {
            if (onItemClickListener != null) {
                onItemClickListener.receive(position);
            }
        });
    }

    /**
     * Callback for a coupon header tap, given the row position.
     */
    public interface onItemClickListener {
        void receive(int position);
    }
}
