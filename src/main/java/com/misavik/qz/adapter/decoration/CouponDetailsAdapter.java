/*
 * Binds coupon cards into a layout id passed at construction, finding views by id instead of
 * through view binding. It shows the validity, a price or gift text and the title. It keeps the
 * text size APKUtil returns without reducing it, and it has no expand state.
 */
package com.misavik.qz.adapter.decoration;

import android.content.Context;
import android.widget.TextView;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.common.util.APKUtil;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.bean.request.decoration.CardBean;

import java.util.List;

public class CouponDetailsAdapter extends CommonAdapter<CardBean> {
    public CouponDetailsAdapter(Context context, List<CardBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CardBean bean = getItem(position);
        setText(holder, R.id.tv_time, bean.getEffectiveTime());
        TextView tvPrice = holder.findViewById(R.id.tv_price);
        // Type 1 formats money2 into the price string and sizes it by its length. Type 2 shows the
        // gift text sized by getTextSize. Any other type leaves the price view as it was last
        // bound.
        if (bean.getActiveType() == 1) { //现金券
            tvPrice.setText(String.format(CommonUtil.getString(R.string.decoration_card_price), bean.getMoney2()));
            tvPrice.setTextSize(APKUtil.getMoneyTextSize(bean.getMoney2().length()));
        } else if (bean.getActiveType() == 2) { //礼品券
            tvPrice.setText(bean.getGift());
            tvPrice.setTextSize(APKUtil.getTextSize(bean.getGift()));
        }
        setText(holder, R.id.tv_content, bean.getCardTitle());
    }
}
