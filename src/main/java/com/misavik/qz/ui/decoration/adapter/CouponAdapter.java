/*
 * Fills coupon rows with the card title and effective time, a coupon name chosen by type, and a
 * price line whose text and size are chosen by active type.
 */
package com.misavik.qz.ui.decoration.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.common.util.APKUtil;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.decoration.bean.Card;

import java.util.List;

public class CouponAdapter extends CommonAdapter<Card> {
    public CouponAdapter(Context context, List<Card> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        Card card = getItem(position);
        setText(viewHolder,R.id.tv_content,card.getCard_title());
        setText(viewHolder,R.id.tv_time,card.getEffective_time());
        // Only types 1 and 2 set a name; any other type leaves tv_coupon_name as the recycled view
        // or the layout last had it.
        if (card.getType()==1){
            setText(viewHolder,R.id.tv_coupon_name,"通用礼券");
        } else if (card.getType()==2){
            setText(viewHolder,R.id.tv_coupon_name,"店铺专用券");
        }
        TextView tv_price = viewHolder.findViewById(R.id.tv_price);
        // Active type 1 shows money2 formatted into decoration_card_price at 24dp; type 2 shows
        // the gift text at 15dp. dip2px already returns pixels, hence COMPLEX_UNIT_PX.
        if (card.getActive_type()==1){
            tv_price.setText(String.format(CommonUtil.getString(R.string.decoration_card_price),card.getMoney2()));
            tv_price.setTextSize(TypedValue.COMPLEX_UNIT_PX, APKUtil.dip2px(mContext,24.0F));
        }else if (card.getActive_type()==2){
            tv_price.setTextSize(TypedValue.COMPLEX_UNIT_PX,APKUtil.dip2px(mContext,15.0F));
            tv_price.setText(card.getGift());
        }
    }
}
