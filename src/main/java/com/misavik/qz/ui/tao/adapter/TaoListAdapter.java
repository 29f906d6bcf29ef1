/*
 * Binds RankListBean goods into one shared layout whose extra parts depend on a fixed type string
 * given at construction: "1" adds a highlighted sales count, buy button and coupon, "2" adds a
 * cash-coupon return line, coupon badge and its own buy view, and "3" adds a share count and earn
 * text. Items are added by callers through getList, followed by a notify call. A tap opens the
 * goods details screen, and in type "3" it first records the item id under sp_detail_share and
 * opens the screen in mode 2.
 */
package com.misavik.qz.ui.tao.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.tao.bean.RankListBean;
import com.misavik.qz.databinding.AdapterTaoListBinding;
import com.misavik.qz.ui.tao.activity.GoodsDetailsActivity;
import com.misavik.qz.utils.AbScreenUtils;
import com.misavik.qz.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class TaoListAdapter extends RecyclerView.Adapter<TaoListAdapter.ViewHolder> {
    /**
     * Live backing list returned by getList; it starts empty.
     */
    private List<RankListBean> mList = new ArrayList<>();
    /**
     * Must be non-null, since it is switched on and compared with equals; values other than "1",
     * "2" and "3" bind only the shared fields.
     */
    private String mType;
    private Context mContext;

    public TaoListAdapter(String type, Context mContext) {
        this.mType = type;
        this.mContext = mContext;
    }

    public List<RankListBean> getList() {
        return mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_tao_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RankListBean bean = mList.get(position);
        // Corners of 5dp are rounded on the top edge only, using the grid placeholder for both
        // loading and error.
        ImageLoaderFactory.createDefault().displayRoundedCorners(mContext, holder.binding.img, bean.getPict_url(), AbScreenUtils.dp2px(mContext, 5.0f), RoundedCornersTransformation.CornerType.TOP, R.drawable.tb_goods_default_icon_grid, R.drawable.tb_goods_default_icon_grid);
        // need_score must parse as a double; a null or non-numeric value throws instead of hiding
        // the label.
        if (Double.parseDouble(bean.getNeed_score()) > 0d) {
            holder.binding.lab.setText("可抵用" + bean.getNeed_score());
            holder.binding.lab.setVisibility(View.VISIBLE);
        } else {
            holder.binding.lab.setVisibility(View.GONE);
        }
        holder.binding.title.setText(bean.getTitle());
        holder.binding.price.setText(Utils.subZeroAndDot(bean.getZk_final_price()));
        holder.binding.oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The reserve price is shown struck through, with a yen-sign prefix, after trailing zeros
        // are trimmed by Utils.subZeroAndDot.
        holder.binding.oldPrice.setText("¥ " + Utils.subZeroAndDot(bean.getReserve_price()));
        switch (mType) {
            case "1":
                // The spans run from 2 to length−1 to cover only the number: with sales 128 the
                // text 爆售128件 has length 6, so characters 2 to 5 (the digits 128) are styled.
                SpannableString spannableString = new SpannableString("爆售" + bean.getSales_month() + "件");
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_ff5353));
                // The second argument marks 14 as density-independent pixels, not raw pixels.
                AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(14, true);
                StyleSpan styleSpan = new StyleSpan(android.graphics.Typeface.BOLD);
                spannableString.setSpan(colorSpan, 2, spannableString.length() - 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                spannableString.setSpan(absoluteSizeSpan, 2, spannableString.length() - 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                spannableString.setSpan(styleSpan, 2, spannableString.length() - 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                holder.binding.number.setText(spannableString);
                holder.binding.ll2.setVisibility(View.VISIBLE);
                holder.binding.buy.setVisibility(View.VISIBLE);
                // coupon_amount must parse as a double; the coupon view appears only when it is
                // above zero.
                if (Double.parseDouble(bean.getCoupon_amount()) > 0d) {
                    holder.binding.couponUse.setText("¥ " + bean.getCoupon_amount());
                    holder.binding.couponUse.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.couponUse.setVisibility(View.GONE);
                }
                break;
            case "2":
                // The return-coupon line is always visible in this type, even when
                // purchase_cash_coupon is zero.
                holder.binding.returnCoupon.setText("返" + bean.getPurchase_cash_coupon() + "现金券");
                holder.binding.returnCoupon.setVisibility(View.VISIBLE);
                // Only a coupon value of exactly 1 shows the badge.
                if (bean.getCoupon()==1) {
                    holder.binding.imgQuan.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.imgQuan.setVisibility(View.GONE);
                }
                holder.binding.buyGy.setVisibility(View.VISIBLE);
                break;
            case "3":
                // The colour span ends at length−4, skipping the four-character suffix: 35 gives
                // 35人已分享 of length 6, so only 35 (indices 0 to 2) is recoloured.
                SpannableString spannableString1 = new SpannableString(bean.getAll_share_num() + "人已分享");
                ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_333333));
                spannableString1.setSpan(colorSpan1, 0, spannableString1.length() - 4, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                holder.binding.tvShare.setText(spannableString1);
                holder.binding.tvShare.setVisibility(View.VISIBLE);
                holder.binding.buySs.setText("赚" + bean.getPurchase_cash_coupon() + "现金券");
                holder.binding.buySs.setVisibility(View.VISIBLE);
                break;
            // Other type values fall through and add nothing.
            default:
        }
        holder.itemView.setOnClickListener(v -> {
            // Type "3" records the id with CommonUtil.addSysMap before opening details with the
            // extra argument 2; the other types use the one-argument call.
            if (mType.equals("3")) {
                CommonUtil.addSysMap("sp_detail_share", bean.getId());
                GoodsDetailsActivity.gotoGoodsDetailsActivity(bean.getId(), 2);
            } else {
                GoodsDetailsActivity.gotoGoodsDetailsActivity(bean.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public AdapterTaoListBinding binding;

        ViewHolder(View itemView) {
            super(itemView);
            binding = AdapterTaoListBinding.bind(itemView);
        }
    }
}
