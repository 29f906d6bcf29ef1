/*
 * Renders recommended goods as RecyclerView rows, each showing an image with rounded top corners,
 * a title, the final price, coupon labels, monthly sales and an optional icon before the title.
 * The adapter has no setter. Callers fill the list returned by getList() and then notify the
 * adapter, because onBindViewHolder and getItemCount both read that same list. Tapping a bound row
 * opens the goods details screen for that item's id.
 */
package com.misavik.qz.ui.tao.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.GlideApp;
import com.misavik.qz.R;
import com.misavik.qz.api.tao.bean.HotRecommendBean;
import com.misavik.qz.databinding.AdapterTaoRecommendBinding;
import com.misavik.qz.ui.tao.activity.GoodsDetailsActivity;
import com.misavik.qz.utils.AbScreenUtils;
import com.misavik.qz.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class TaoRecommendAdapter extends RecyclerView.Adapter<TaoRecommendAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Backing list shared with callers through getList(). Its size is the row count, and each
     * index maps directly to one row.
     */
    private List<HotRecommendBean> mList = new ArrayList<>();

    public List<HotRecommendBean> getList() {
        return mList;
    }

    public  TaoRecommendAdapter(Context context){
        this.mContext = context;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        public AdapterTaoRecommendBinding binding;
        ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.binding = AdapterTaoRecommendBinding.bind(itemView);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_tao_recommend, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HotRecommendBean item = mList.get(position);

        // A 5dp radius on the top corners only, with a zero margin, so only the upper edge of the
        // image is rounded.
        RoundedCornersTransformation transformation = new RoundedCornersTransformation(AbScreenUtils.dp2px(mContext, 5), 0, RoundedCornersTransformation.CornerType.TOP);
        // The same default drawable covers both the loading and the failed states. override() asks
        // for a 170dp square decode whatever the size of the target view.
        GlideApp.with(mContext).load(item.getPict_url())
                .transform(transformation)
                .error(R.drawable.tb_goods_default_icon_grid)
                .placeholder(R.drawable.tb_goods_default_icon_grid)
                .override(AbScreenUtils.dp2px(mContext, 170), AbScreenUtils.dp2px(mContext, 170))
                .into(holder.binding.img);

        // Both amounts arrive as strings and are parsed on every bind, so a null or non-numeric
        // value throws here. The coupon block shows if either amount is positive, and each label
        // is then toggled on its own. For example, cash "0" with amount "5.5" hides lab and shows
        // "¥ 5.5".
        if (Double.parseDouble(item.getCash_coupon()) > 0 || Double.parseDouble(item.getCoupon_amount()) > 0) {
            holder.binding.llCoupon.setVisibility(View.VISIBLE);

            if (Double.parseDouble(item.getCash_coupon()) > 0) {
                holder.binding.lab.setText("可抵用"+item.getCash_coupon());
                holder.binding.lab.setVisibility(View.VISIBLE);
            } else {
                holder.binding.lab.setVisibility(View.GONE);
            }

            if (Double.parseDouble(item.getCoupon_amount()) > 0) {
                holder.binding.couponUse.setText("¥ " + item.getCoupon_amount());
                holder.binding.couponUse.setVisibility(View.VISIBLE);
            } else {
                holder.binding.couponUse.setVisibility(View.GONE);
            }
        } else {
            holder.binding.llCoupon.setVisibility(View.GONE);
        }

        holder.binding.name.setText(item.getTitle());
        holder.binding.price.setText(Utils.subZeroAndDot(item.getZk_final_price()));
        // Set on every row whatever the value, unlike the coupon labels above, which depend on
        // positive amounts.
        holder.binding.couponFan.setText("返" + item.getPurchase_cash_coupon() + "现金券");

        // Sales below 100 hide the line entirely. At 100 or more, the count is passed through
        // Utils.getFormatCount before it is shown.
        if (item.getVolume() >= 100) {
            holder.binding.number.setVisibility(View.VISIBLE);
            holder.binding.number.setText("月销 " + Utils.getFormatCount(item.getVolume()));
        } else {
            holder.binding.number.setVisibility(View.GONE);
        }

        //标题添加天猫或淘宝logo
        if (item.getShop_type() == 1) {
            // Two leading spaces are needed because the ImageSpan replaces only the first
            // character. The icon sits at index 0 and the second space keeps a gap, so "Tea"
            // becomes the icon followed by " Tea".
            SpannableString ss = new SpannableString("  " + item.getTitle());
            Drawable drawable = CommonUtil.getDrawable(R.drawable.icon_goods_title);
            // An ImageSpan only draws a drawable that has bounds, so the bounds are set here to
            // the drawable's own unscaled intrinsic size.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
            ss.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.binding.name.setText(ss);
        } else {
            holder.binding.name.setText(item.getTitle());
        }

        // The lambda captures this bind's item, so a recycled holder gets a fresh listener that
        // points at its new item.
        holder.itemView.setOnClickListener(v -> GoodsDetailsActivity.gotoGoodsDetailsActivity(item.getId()));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
