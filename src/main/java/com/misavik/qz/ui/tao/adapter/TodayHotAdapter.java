/*
 * Lists today's hot goods, each with a highlighted sales count, a rounded image, an optional
 * deduction label, a title, a price and a badge shown for shop_type 2. The sales line is a
 * SpannableString whose styles cover only the number between a fixed prefix and suffix. Tapping a
 * row opens the goods details screen for its id. Callers supply rows by filling the list from
 * getList() and notifying the adapter.
 */
package com.misavik.qz.ui.tao.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.misavik.qz.R;
import com.misavik.qz.api.tao.bean.TodayGoodsBean;
import com.misavik.qz.databinding.AdapterTodayHotBinding;
import com.misavik.qz.ui.tao.activity.GoodsDetailsActivity;
import com.misavik.qz.utils.AbScreenUtils;
import com.misavik.qz.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class TodayHotAdapter extends RecyclerView.Adapter<TodayHotAdapter.ViewHolder> {

    private Context mContext;
    private List<TodayGoodsBean> mList = new ArrayList<>();

    public List<TodayGoodsBean> getList() {
        return mList;
    }

    public TodayHotAdapter(Context context) {
        this.mContext = context;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        public AdapterTodayHotBinding binding;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.binding = AdapterTodayHotBinding.bind(itemView);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_today_hot, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TodayGoodsBean item = mList.get(position);
        // The prefix is two characters and the suffix one, so the number always starts at index 2
        // and ends just before length - 1. For example, sales of 1200 give a 7-character string
        // with spans over [2, 6), which is exactly "1200".
        SpannableString number = new SpannableString("爆售" + item.getSales_month() + "件");
        ForegroundColorSpan red = new ForegroundColorSpan(ContextCompat.getColor(mContext, com.misavik.qz.R.color.color_ff5353));
        // The true argument makes the size 18 density-independent pixels, so the number scales
        // with screen density.
        AbsoluteSizeSpan size = new AbsoluteSizeSpan(18, true);
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        // All three spans share the same range, so colour, size and bold apply together and only
        // to the number.
        number.setSpan(red, 2, number.length() - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        number.setSpan(size, 2, number.length() - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        number.setSpan(styleSpan, 2, number.length() - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        holder.binding.number.setText(number);
        // A 1dp radius on all corners, with the default drawable serving as both the placeholder
        // and the error image.
        ImageLoaderFactory.createDefault().displayRoundedCorners(
                mContext,
                holder.binding.img,
                item.getPict_url(),
                AbScreenUtils.dp2px(mContext, 1),
                RoundedCornersTransformation.CornerType.ALL,
                R.drawable.tb_goods_default_icon_grid,
                R.drawable.tb_goods_default_icon_grid
        );

        // need_score is a string parsed on every bind. A positive value shows the label with the
        // value appended, zero or a negative value hides it, and a null or non-numeric value
        // throws.
        if (Double.parseDouble(item.getNeed_score()) > 0) {
            holder.binding.lab.setVisibility(View.VISIBLE);
            holder.binding.lab.setText("可抵用" + item.getNeed_score());
        } else {
            holder.binding.lab.setVisibility(View.GONE);
        }
        holder.binding.title.setText(item.getTitle());
        holder.binding.price.setText(Utils.subZeroAndDot(item.getZk_final_price()));
        //是否是天猫
        if (item.getShop_type() == 2) {
            // Only shop_type 2 shows the badge. The else branch resets the badge on recycled
            // holders that earlier showed it.
            holder.binding.tianmao.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tianmao.setVisibility(View.GONE);
        }

        // The lambda captures the bound item, so each rebind replaces the listener with one for
        // the new item's id.
        holder.itemView.setOnClickListener(v -> GoodsDetailsActivity.gotoGoodsDetailsActivity(item.getId()));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
