/*
 * Points-mall goods cards: a top-rounded image, name, level, points cost, exchange progress and an
 * exchange button. Type 1 goods show a struck-through price. Type 2 goods show a coupon label and
 * a line chosen by coupon type. The button's colour, text and enabled state come from comparing
 * stock with change_num. A click posts an integral_click event carrying the bean through
 * EventUtils for a receiver elsewhere.
 */
package com.misavik.qz.ui.my.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.drawable.DrawableCreator;
import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.shop.bean.GoodBean;
import com.misavik.qz.databinding.AdapterIntegralBinding;
import com.misavik.qz.utils.AbScreenUtils;
import com.misavik.qz.utils.EventUtils;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class IntegralAdapter extends RecyclerView.Adapter<IntegralAdapter.ViewHolder> {

    /**
     * Exposed mutable via getList; callers fill it and notify.
     */
    private List<GoodBean> mList = new ArrayList<>();

    private Context mContext;

    public IntegralAdapter(Context context) {
        mContext = context;
    }

    public List<GoodBean> getList() {
        return mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_integral, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GoodBean bean = mList.get(position);

        // 8dp radius applied only to the top corners, with img_company_default for loading and
        // error.
        ImageLoaderFactory.createDefault().displayRoundedCorners(
                mContext,
                holder.binding.image,
                bean.getFace_img(),
                AbScreenUtils.dp2px(mContext, 8),
                RoundedCornersTransformation.CornerType.TOP,
                R.drawable.img_company_default,
                R.drawable.img_company_default
        );
        // Types other than 1 and 2 change no visibilities, so such a row keeps the price and
        // coupon views as a recycled holder left them.
        switch (bean.getType()) {
            case 1:
                holder.binding.lab.setVisibility(View.GONE);
                holder.binding.content.setVisibility(View.GONE);
                holder.binding.price.setVisibility(View.VISIBLE);
                holder.binding.price.setText(bean.getPrice() + "元");
                break;
            case 2:
                holder.binding.price.setVisibility(View.GONE);
                holder.binding.lab.setVisibility(View.VISIBLE);
                holder.binding.content.setVisibility(View.VISIBLE);
                holder.binding.lab.setText(getType(bean.getCoupon_type()));
                // Examples: coupon type 1 with full_money 100 gives "满100使用", type 2 with money 20
                // gives "¥ 20", type 3 shows the gift text and type 4 clears the line. Any other
                // type leaves the previous text.
                switch (bean.getCoupon_type()) {
                    case 1:
                        holder.binding.content.setText("满" + bean.getFull_money() + "使用");
                        break;
                    case 2:
                        holder.binding.content.setText("¥ " + bean.getMoney());
                        break;
                    case 3:
                        holder.binding.content.setText(bean.getCoupon_gift());
                        break;
                    case 4:
                        holder.binding.content.setText("");
                        break;
                }
                break;
        }
        // Grade 3 renders as "Lv3".
        holder.binding.level.setText("Lv" + bean.getGrade());
        holder.binding.name.setText(bean.getName());
        holder.binding.number.setText(String.valueOf(bean.getScore()));

        // Strike-through is applied on every bind. setFlags replaces the paint's flags rather than
        // adding to them.
        holder.binding.price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // Progress comes from change_cent and animates again each time the row is bound.
        holder.binding.progress.setProgressWithAnimation(bean.getChange_cent());

        holder.binding.btn.setOnClickListener(view -> EventUtils.post(R.id.integral_click, bean));

        DrawableCreator.Builder builder = new DrawableCreator.Builder();
        // Exchange is enabled only while stock is strictly greater than change_num, e.g. stock 10
        // with change_num 10 shows "已兑完" disabled. Both states use a 14dp radius and differ only
        // in colours, text and enabled flag.
        if (bean.getStock() > bean.getChange_num()) {
            builder.setCornersRadius(AbScreenUtils.dp2px(mContext, 14))
                    .setSolidColor(CommonUtil.getColor(R.color.color_ff5353));
            holder.binding.btn.setText("兑换");
            holder.binding.btn.setTextColor(CommonUtil.getColor(R.color.white));
            holder.binding.btn.setEnabled(true);
        } else {
            builder.setCornersRadius(AbScreenUtils.dp2px(mContext, 14))
                    .setSolidColor(CommonUtil.getColor(R.color.color_f5f5f5));
            holder.binding.btn.setText("已兑完");
            holder.binding.btn.setTextColor(CommonUtil.getColor(R.color.color_999999));
            holder.binding.btn.setEnabled(false);
        }
        holder.binding.btn.setBackground(builder.build());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Maps coupon_type to its label. Any value outside 1–4 falls back to "其他".
     */
    private String getType(int type) {
        switch (type) {
            case 1:
                return "满减券";
            case 2:
                return "代金券";
            case 3:
                return "礼品券";
            case 4:
                return "活动券";
            default:
                return "其他";
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public AdapterIntegralBinding binding;

        ViewHolder(@NonNull View view) {
            super(view);
            binding = AdapterIntegralBinding.bind(view);
        }
    }
}
