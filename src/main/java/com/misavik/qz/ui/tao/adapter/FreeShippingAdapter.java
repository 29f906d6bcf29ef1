/*
 * Binds FreeShippingBean items into RecyclerView rows using view binding. Each row shows an image,
 * prices, a shop badge, optional score, coupon and monthly sales labels, and a like control.
 * Liking updates the bean and the row at once, then posts the item's id under R.id.free_shipping
 * through EventUtils, leaving any further handling to whoever receives that event. A tap elsewhere
 * on the row opens GoodsDetailsActivity.
 */
package com.misavik.qz.ui.tao.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.common.util.APKUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.tao.bean.FreeShippingBean;
import com.misavik.qz.databinding.AdapterFreeShippingBinding;
import com.misavik.qz.ui.tao.activity.GoodsDetailsActivity;
import com.misavik.qz.utils.AbScreenUtils;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 包邮优惠适配器
 */
public class FreeShippingAdapter extends RecyclerView.Adapter<FreeShippingAdapter.ViewHolder> {
    private Context mContext;
    private List<FreeShippingBean> mList = new ArrayList<>();

    public FreeShippingAdapter(Context context) {
        mContext = context;
    }

    public List<FreeShippingBean> getList() {
        return mList;
    }

    @NonNull
    @Override
    public FreeShippingAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_free_shipping, parent, false);
        return new FreeShippingAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FreeShippingAdapter.ViewHolder holder, int position) {
        FreeShippingBean bean = mList.get(position);
        // The first row gets a 20 dp top margin, and every row gets 10 dp below. The else branch
        // sets the top back to 0 so a recycled first-row view does not keep the gap.
        if (position == 0) {
            ((ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams()).setMargins(0, APKUtil.dip2px(mContext, 20), 0, APKUtil.dip2px(mContext, 10));
        } else {
            ((ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams()).setMargins(0, 0, 0, APKUtil.dip2px(mContext, 10));
        }
        // Replaces all paint flags with strike-through on each bind.
        holder.binding.oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        ImageLoaderFactory.createDefault()
                .displayRoundedCorners(mContext,
                        holder.binding.headImg,
                        bean.getPict_url(),
                        AbScreenUtils.dp2px(mContext, 1),
                        RoundedCornersTransformation.CornerType.ALL,
                        R.drawable.tb_goods_default_icon_small,
                        R.drawable.tb_goods_default_icon_small);

        // Shown only when need_score parses above zero; the label shows the raw string, for
        // example "5" but not "0".
        if (Double.parseDouble(bean.getNeed_score()) > 0) {
            holder.binding.lab.setText("可抵用" + bean.getNeed_score());
            holder.binding.lab.setVisibility(View.VISIBLE);
        } else {
            holder.binding.lab.setVisibility(View.GONE);
        }

        // Shown only for a positive coupon_price, using the raw string after the ¥ sign.
        if (Double.parseDouble(bean.getCoupon_price()) > 0) {
            holder.binding.couponUse.setText("¥ " + bean.getCoupon_price());
            holder.binding.couponUse.setVisibility(View.VISIBLE);
        } else {
            holder.binding.couponUse.setVisibility(View.GONE);
        }

        holder.binding.name.setText(bean.getTitle());

        // Value 1 hides the tianmao badge and value 2 shows it.
        switch (bean.getShop_type()) {
            case 1:
                holder.binding.tianmao.setVisibility(View.GONE);
                break;
            case 2:
                holder.binding.tianmao.setVisibility(View.VISIBLE);
                break;
        }

        holder.binding.price.setText(Utils.subZeroAndDot(bean.getZk_final_price()));
        holder.binding.oldPrice.setText("¥ " + Utils.subZeroAndDot(bean.getReserve_price()));

        // For example, 99 hides the label, while 100 shows it with the count formatted by
        // getFormatCount.
        if (bean.getSales_month() >= 100) {
            holder.binding.buyNumber.setVisibility(View.VISIBLE);
            holder.binding.buyNumber.setText("月销 " + Utils.getFormatCount(bean.getSales_month()));
        } else {
            holder.binding.buyNumber.setVisibility(View.GONE);
        }

        // like_icon 1 marks a liked item; the icon and the count share the selected state.
        holder.binding.imgHui.setSelected(bean.getLike_icon() == 1);
        holder.binding.huiNumber.setSelected(bean.getLike_icon() == 1);
        holder.binding.huiNumber.setText(String.valueOf(bean.getLike_num()));
        // Login is checked first. Once the row is selected, further taps do nothing, so a row adds
        // at most one like. Otherwise like_num rises by one (7 becomes 8), the bean is updated so
        // a rebind keeps the state, and the id is posted.
        holder.binding.imgHui.setOnClickListener(v -> {
            if (!Utils.checkLogin()) {
                // This cast needs the adapter to be built with a FragmentActivity as its context.
                OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) mContext);
                return;
            }
            if (holder.binding.imgHui.isSelected()) return;
            bean.setLike_icon(1);
            bean.setLike_num(bean.getLike_num() + 1);
            holder.binding.imgHui.setSelected(true);
            holder.binding.huiNumber.setSelected(true);
            holder.binding.huiNumber.setText(String.valueOf(bean.getLike_num()));
            EventUtils.post(R.id.free_shipping, bean.getId());
        });
        // Same steps as the icon listener, so tapping the count also likes; both read the icon's
        // selected state as the one flag.
        holder.binding.huiNumber.setOnClickListener(v -> {
            if (!Utils.checkLogin()) {
                OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) mContext);
                return;
            }
            if (holder.binding.imgHui.isSelected()) return;
            bean.setLike_icon(1);
            bean.setLike_num(bean.getLike_num() + 1);
            holder.binding.imgHui.setSelected(true);
            holder.binding.huiNumber.setSelected(true);
            holder.binding.huiNumber.setText(String.valueOf(bean.getLike_num()));
            EventUtils.post(R.id.free_shipping, bean.getId());
        });
        // The lambda captures this bind's bean, so a tap opens the item bound last to this row.
        holder.itemView.setOnClickListener(v -> GoodsDetailsActivity.gotoGoodsDetailsActivity(bean.getId()));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public AdapterFreeShippingBinding binding;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = AdapterFreeShippingBinding.bind(itemView);
        }
    }
}
