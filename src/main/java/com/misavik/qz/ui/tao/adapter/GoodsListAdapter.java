/*
 * Binds GoodsList items into one of two row layouts, grid or list, chosen by the view type that
 * the MultiTypeSupport passed to the constructor reports for each position. onBindViewHolder first
 * fills the fields both layouts share (credit score, final price, coupon), then the type-specific
 * branch, and finally installs a whole-row click that logs an analytics event and opens the goods
 * details screen. List rows also forward taps on their itv_hui_num view to an optional
 * adapter-level listener set through setOnItemClickListener.
 */
package com.misavik.qz.ui.tao.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import com.misavik.common.framework.ui.adapter.recyclerview.MultiTypeAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.MultiTypeSupport;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.common.util.APKUtil;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.tao.bean.GoodsList;
import com.misavik.qz.ui.tao.activity.GoodsDetailsActivity;
import com.misavik.qz.ui.tao.activity.GoodsShareActivity;
import com.misavik.qz.utils.BigDecimalUtil;
import com.misavik.qz.utils.UtilMap;
import com.misavik.qz.utils.Utils;
import com.misavik.qz.widget.ImageTextView;
import com.umeng.analytics.MobclickAgent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 淘宝
 */

public class GoodsListAdapter extends MultiTypeAdapter<GoodsList> {

    /**
     * View type values expected from getItemViewType; any other value skips the switch, so only
     * the shared fields and the row click get bound.
     */
    public static final int ITEM_TYPE_GRID = 1;
    public static final int ITEM_TYPE_LIST = 2;

    /**
     * Source-retained annotation with no members; it is dropped at compile time and, as declared,
     * constrains no values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ItemTypes {
    }

    /**
     * The support object decides which layout and view type each item gets; the layouts must
     * contain every view id bound below.
     */
    public GoodsListAdapter(Context context, List<GoodsList> mList, MultiTypeSupport<GoodsList> support) {
        super(context, mList, support);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final GoodsList item = getItem(position);
        // The raw need_score string is inserted into the tao_credit_money template with
        // String.format.
        String scoreTips = String.format(mContext.getResources().getString(R.string.tao_credit_money), item.getNeed_score());
        setText(holder, R.id.tv_credit_money, scoreTips);
        // Visibility is set in both directions on every bind so a recycled holder never keeps the
        // previous item's state; the label shows only when BigDecimalUtil.compare of the score
        // against "0" returns true.
        setVisibility(holder, R.id.tv_credit_money, BigDecimalUtil.compare(item.getNeed_score(), "0") ? View.VISIBLE : View.GONE);
        setText(holder, R.id.tv_price, BigDecimalUtil.formatMoney(item.getZk_final_price()));
        // Unlike the price above, the coupon amount goes into its template unformatted, exactly as
        // the item returns it.
        String rollMsg = String.format(mContext.getResources().getString(R.string.tao_cash_roll), item.getCoupon_amount());
        setText(holder, R.id.tv_cash_roll, rollMsg);
        setVisibility(holder, R.id.tv_cash_roll, BigDecimalUtil.compare(item.getCoupon_amount(), "0") ? View.VISIBLE : View.GONE);
        switch (getItemViewType(position)) {
            case ITEM_TYPE_GRID:
                // Shop type 2 gets an inline icon in front of the title instead of a separate
                // view.
                if (item.getShop_type() == 2) {
                    // Two leading spaces: the ImageSpan covers only index 0 and draws the icon
                    // there, and the second space becomes the gap, so "Tea" becomes "  Tea" with
                    // the icon on the first character.
                    String title = "  " + item.getTitle();
                    SpannableString spannableString = new SpannableString(title);
                    Drawable drawable = CommonUtil.getDrawable(R.drawable.icon_goods_title);
                    // Drawable bounds default to empty, so without setBounds the ImageSpan would
                    // draw nothing; intrinsic size keeps the icon at its natural dimensions.
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
                    spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    TextView tvTitle = holder.findViewById(R.id.tv_goods_name);
                    tvTitle.setText(spannableString);
                } else {
                    // Plain setText also replaces any spanned title left over from a recycled
                    // holder.
                    setText(holder, R.id.tv_goods_name, item.getTitle());
                }
                // Corners of 5dp are rounded on the top edge only, and the same grid placeholder
                // serves as both loading and error image.
                setRoundImageUrl(holder, R.id.iv_goods, item.getPict_url(), APKUtil.dip2px(mContext, 5), RoundedCornersTransformation.CornerType.TOP, R.drawable.tb_goods_default_icon_grid, R.drawable.tb_goods_default_icon_grid);
                setVisibility(holder, R.id.tv_tm_price, BigDecimalUtil.compare(item.getReserve_price(), "0") ? View.VISIBLE : View.GONE);
                setText(holder, R.id.tv_tm_price, String.format(CommonUtil.getString(R.string.tao_tm_price), BigDecimalUtil.formatMoney(item.getReserve_price())));
                TextView tvTmPrice = holder.findViewById(R.id.tv_tm_price);
                // setFlags replaces all paint flags, so anti-aliasing is passed again alongside
                // the strike-through.
                tvTmPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                setVisibility(holder, R.id.tv_cash_back, BigDecimalUtil.compare(item.getPurchase_cash_coupon(), "0") ? View.VISIBLE : View.GONE);
                String rollMsg1 = String.format(mContext.getResources().getString(R.string.tao_cash_back_money), BigDecimalUtil.formatMoney(item.getPurchase_cash_coupon()));
                setText(holder, R.id.tv_cash_back, rollMsg1);
                // Navigation happens only when Utils.isFastClick returns true; the context is cast
                // to Activity, so a non-Activity context throws ClassCastException on tap.
                setOnClickListener(holder, R.id.iv_share, v -> {
                    if (Utils.isFastClick()) {
                        GoodsShareActivity.actionStart((Activity) getmContext(), item.getId());
                    }
                });
                break;
            case ITEM_TYPE_LIST:
                setText(holder, R.id.tv_goods_name, item.getTitle());
                setImageUrl(holder, R.id.iv_goods, item.getPict_url(), R.drawable.tb_goods_default_icon_small, R.drawable.tb_goods_default_icon_small);
                // The free-shipping text and its visibility both depend on free_shipment being
                // exactly 1; any other value leaves the view empty and gone.
                String freeShipping = item.getFree_shipment() == 1 ? "包邮" : "";
                setText(holder, R.id.tv_free_shipping, freeShipping);
                setVisibility(holder, R.id.tv_free_shipping, item.getFree_shipment() == 1 ? View.VISIBLE : View.GONE);
                setVisibility(holder, R.id.iv_goods_name_icon, item.getShop_type() == 2 ? View.VISIBLE : View.GONE);
                // Sales are hidden below 100 (a volume of 99 hides the view, 100 shows it), but
                // the text is set in both cases.
                setVisibility(holder, R.id.tv_tm_sales, item.getVolume() >= 100 ? View.VISIBLE : View.GONE);
                setText(holder, R.id.tv_tm_sales, String.format(mContext.getResources().getString(R.string.tao_month_sales), Utils.getFormatCount(item.getVolume())));
                setText(holder, R.id.itv_hui_num, item.getDiscount_num());
                ImageTextView imageTextView = holder.findViewById(R.id.itv_hui_num);
                // The icon follows is_click_icon, switching between the selected and normal
                // drawables on every bind.
                imageTextView.setDrawable(CommonUtil.getDrawable(item.getIs_click_icon() ? R.drawable.icon_tb_hui_selected : R.drawable.icon_tb_hui_normal));
                // Does nothing when no listener has been set; the position passed on is the one
                // captured at bind time.
                setOnClickListener(holder, R.id.itv_hui_num, v -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, item);
                    }
                });
                break;
        }
        // Applies to both layouts: it logs the thw_search_detail event with the hosting context's
        // simple class name as frompage, then opens details by item id.
        setOnItemClickListener(holder, v -> {
            MobclickAgent.onEvent(mContext, "thw_search_detail", new UtilMap().putX("frompage", mContext.getClass().getSimpleName()));
            GoodsDetailsActivity.gotoGoodsDetailsActivity(item.getId());
        });
    }

    /**
     * Null until setOnItemClickListener(onItemClickListener) is called; only list rows read it.
     */
    onItemClickListener onItemClickListener;

    /**
     * Lower-case name as declared; its setter is a separate overload from the base class's
     * setOnItemClickListener(holder, listener).
     */
    public interface onItemClickListener {
        void onItemClick(int position, GoodsList bean);
    }

    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
