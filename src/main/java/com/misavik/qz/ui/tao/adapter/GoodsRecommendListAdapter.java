/*
 * Binds GoodsList items into a single recommendation row layout: image, title, credit score,
 * coupon, monthly sales, final and original price, and the shop-type icon. Each optional label has
 * its visibility set both ways on every bind, so recycled rows carry nothing over, and tapping a
 * row opens the goods details screen for that item's id.
 */
package com.misavik.qz.ui.tao.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.tao.bean.GoodsList;
import com.misavik.qz.ui.tao.activity.GoodsDetailsActivity;
import com.misavik.qz.utils.BigDecimalUtil;
import com.misavik.qz.utils.Utils;

public class GoodsRecommendListAdapter extends CommonAdapter<GoodsList> {
    /**
     * The layout given here must contain every view id that onBindViewHolder binds.
     */
    public GoodsRecommendListAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final GoodsList item = getItem(position);
        setImageUrl(holder, R.id.iv_goods, item.getPict_url(), R.drawable.tb_goods_default_icon_small, R.drawable.tb_goods_default_icon_small);
        // need_score and coupon_amount are inserted raw into their templates; each label shows
        // only when BigDecimalUtil.compare against "0" is true.
        String scoreTips = String.format(mContext.getResources().getString(R.string.tao_credit_money), item.getNeed_score());
        setText(holder, R.id.tv_credit_money, scoreTips);
        setVisibility(holder, R.id.tv_credit_money, BigDecimalUtil.compare(item.getNeed_score(), "0")? View.VISIBLE : View.GONE);
        setText(holder, R.id.tv_goods_name, item.getTitle());
        String rollMsg = String.format(mContext.getResources().getString(R.string.tao_cash_roll), item.getCoupon_amount());
        setText(holder, R.id.tv_cash_roll, rollMsg);
        setVisibility(holder, R.id.tv_cash_roll, BigDecimalUtil.compare(item.getCoupon_amount(), "0")? View.VISIBLE : View.GONE);
        // Sales appear only at 100 or more; the text uses the tao_month_sales1 template, not the
        // tao_month_sales one used by GoodsListAdapter.
        setVisibility(holder, R.id.tv_tm_sales, item.getVolume() >= 100? View.VISIBLE : View.GONE);
        setText(holder, R.id.tv_tm_sales, String.format(mContext.getResources().getString(R.string.tao_month_sales1), Utils.getFormatCount(item.getVolume())));
        setText(holder, R.id.tv_price, BigDecimalUtil.formatMoney(item.getZk_final_price()));
        setVisibility(holder, R.id.tv_tm_price, BigDecimalUtil.compare(item.getReserve_price(), "0")? View.VISIBLE : View.GONE);
        setText(holder, R.id.tv_tm_price, String.format(CommonUtil.getString(R.string.tao_tm_price), BigDecimalUtil.formatMoney(item.getReserve_price())));
        TextView tvTmPrice = holder.findViewById(R.id.tv_tm_price);
        // setFlags replaces every paint flag, so anti-aliasing is given again with the
        // strike-through.
        tvTmPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        setVisibility(holder, R.id.iv_goods_name_icon, item.getShop_type() == 2? View.VISIBLE : View.GONE);
        // No analytics or fast-click check here; a tap navigates directly.
        setOnItemClickListener(holder, v -> GoodsDetailsActivity.gotoGoodsDetailsActivity(item.getId()));
    }
}
