/*
 * Shows a ranked list of discounted goods. Each row shows a monthly-sales line with the number
 * styled, a picture, a title, a price, and an optional coupon and shop badge. The first three
 * positions get rank badge images and a right-hand score label. Later rows get only a left-hand
 * score label. Callers fill the list returned by getList and must notify the adapter themselves.
 * Tapping a row opens the goods detail screen; the constructor flag picks which launch call is
 * used.
 */
package com.misavik.qz.ui.home.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.tao.bean.TodayGoodsBean;
import com.misavik.qz.databinding.AdapterBigNameBenefitsBinding;
import com.misavik.qz.ui.tao.activity.GoodsDetailsActivity;
import com.misavik.qz.utils.AbScreenUtils;
import com.misavik.qz.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 大牌优惠适配器
 */

public class BigNameBenefitsAdapter extends RecyclerView.Adapter<BigNameBenefitsAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Owned by this adapter but mutated by callers through getList; nothing here notifies on
     * change.
     */
    private List<TodayGoodsBean> mList = new ArrayList<>();
    /**
     * When true, taps pass an extra argument of 1 to the detail launcher.
     */
    private boolean mTask = false;

    public BigNameBenefitsAdapter(Context context, boolean is) {
        this.mContext = context;
        this.mTask = is;
    }

    public List<TodayGoodsBean> getList() {
        return mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_big_name_benefits, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TodayGoodsBean goodsBean = mList.get(position);
        // Sales of 120 give "爆售120件" (length 6), so spans over 2..5 style just "120" bold, red and
        // 18dp. The true flag makes the size dip-based.
        SpannableString spannableStr = new SpannableString("爆售" + goodsBean.getSales_month() + "件");
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext,R.color.color_ff5353));
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(18,true);
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        spannableStr.setSpan(styleSpan,2,spannableStr.length()-1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStr.setSpan(foregroundColorSpan,2,spannableStr.length()-1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStr.setSpan(absoluteSizeSpan,2,spannableStr.length()-1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.binding.number.setText(spannableStr);

        // Rows are recycled, so both score labels are hidden first; otherwise a label shown for an
        // earlier item would linger.
        holder.binding.labTvLeft.setVisibility(View.GONE);
        holder.binding.labTvRight.setVisibility(View.GONE);
        // need_score must parse as a number; for example "0" keeps the label hidden while "5"
        // shows "可抵用5". Null or non-numeric text throws during bind.
        switch (position){
            case 0:
                holder.binding.labImg.setVisibility(View.VISIBLE);
                holder.binding.labTvLeft.setVisibility(View.GONE);
                if (Double.parseDouble(goodsBean.getNeed_score()) > 0) {
                    holder.binding.labTvRight.setVisibility(View.VISIBLE);
                    holder.binding.labTvRight.setText("可抵用"+goodsBean.getNeed_score());
                }
                holder.binding.labImg.setImageDrawable(CommonUtil.getDrawable(R.drawable.no1));
                break;
            case 1:
                holder.binding.labTvLeft.setVisibility(View.GONE);
                holder.binding.labImg.setVisibility(View.VISIBLE);
                if (Double.parseDouble(goodsBean.getNeed_score()) > 0) {
                    holder.binding.labTvRight.setVisibility(View.VISIBLE);
                    holder.binding.labTvRight.setText("可抵用"+goodsBean.getNeed_score());
                }
                holder.binding.labImg.setImageDrawable(CommonUtil.getDrawable(R.drawable.no2));
                break;
            case 2:
                holder.binding.labTvLeft.setVisibility(View.GONE);
                holder.binding.labImg.setVisibility(View.VISIBLE);
                if (Double.parseDouble(goodsBean.getNeed_score()) > 0) {
                    holder.binding.labTvRight.setVisibility(View.VISIBLE);
                    holder.binding.labTvRight.setText("可抵用"+goodsBean.getNeed_score());
                }
                holder.binding.labImg.setImageDrawable(CommonUtil.getDrawable(R.drawable.no3));
                break;
            // Positions 3 and beyond hide the rank badge and move the score text to the left
            // label.
            default:
                holder.binding.labImg.setVisibility(View.GONE);
                holder.binding.labTvRight.setVisibility(View.GONE);
                if (Double.parseDouble(goodsBean.getNeed_score()) > 0) {
                    holder.binding.labTvLeft.setVisibility(View.VISIBLE);
                    holder.binding.labTvLeft.setText("可抵用"+goodsBean.getNeed_score());
                }
                break;

        }

        // Rounds all corners by 1dp and uses the same grid drawable as placeholder and error
        // image.
        ImageLoaderFactory.createDefault().displayRoundedCorners(mContext,holder.binding.img,goodsBean.getPict_url(),
                AbScreenUtils.dp2px(mContext,1), RoundedCornersTransformation.CornerType.ALL,
                R.drawable.tb_goods_default_icon_grid,R.drawable.tb_goods_default_icon_grid);
        holder.binding.title.setText(goodsBean.getTitle());
        holder.binding.price.setText(Utils.subZeroAndDot(goodsBean.getZk_final_price()));
        // coupon_price must also parse; zero or negative hides the coupon text.
        if(Double.parseDouble(goodsBean.getCoupon_price()) > 0) {
            holder.binding.couponUse.setText("¥ " + goodsBean.getCoupon_price());
            holder.binding.couponUse.setVisibility(View.VISIBLE);
        } else {
            holder.binding.couponUse.setVisibility(View.GONE);
        }
        // Only shop_type 2 shows the tianmao badge.
        if (goodsBean.getShop_type() == 2) {
            holder.binding.tianmao.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tianmao.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(v -> {
            if (mTask) {
                GoodsDetailsActivity.gotoGoodsDetailsActivity(goodsBean.getId(), 1);
            } else {
                GoodsDetailsActivity.gotoGoodsDetailsActivity(goodsBean.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Bound once per inflated view, so bind calls reuse it without repeated view lookups.
         */
        public AdapterBigNameBenefitsBinding binding;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = AdapterBigNameBenefitsBinding.bind(itemView);
        }
    }
}
