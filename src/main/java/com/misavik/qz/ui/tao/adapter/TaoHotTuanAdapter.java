/*
 * Shows hot-selling KingSolverBean goods: image, price, title, monthly sales text and an optional
 * credit-score label. The list starts empty and is filled by callers through getList; the adapter
 * never notifies itself, so the caller must call a notify method after changing the list. A tap on
 * a row opens the goods details screen for that item's id.
 */
package com.misavik.qz.ui.tao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.qz.R;
import com.misavik.qz.api.tao.bean.KingSolverBean;
import com.misavik.qz.databinding.AdapterTaoHotTuanBinding;
import com.misavik.qz.ui.tao.activity.GoodsDetailsActivity;
import com.misavik.qz.utils.AbScreenUtils;
import com.misavik.qz.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class TaoHotTuanAdapter extends RecyclerView.Adapter<TaoHotTuanAdapter.ViewHolder> {
    /**
     * Never reassigned, so the reference returned by getList stays valid for the adapter's
     * lifetime.
     */
    private List<KingSolverBean> mList = new ArrayList<>();
    private Context mContext;

    public TaoHotTuanAdapter(Context context) {
        this.mContext = context;

    }

    /**
     * Returns the live backing list; changes show up only after the caller notifies the adapter.
     */
    public List<KingSolverBean> getList() {
        return mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_tao_hot_tuan, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        KingSolverBean bean = mList.get(position);
        // Corners of 1dp are rounded on all sides; one drawable serves as both placeholder and
        // error image.
        ImageLoaderFactory.createDefault().displayRoundedCorners(mContext, holder.binding.goodImg, bean.getPict_url(), AbScreenUtils.dp2px(mContext, 1.0f), RoundedCornersTransformation.CornerType.ALL, R.drawable.tb_goods_default_icon_small, R.drawable.tb_goods_default_icon_small);
        // The final price passes through Utils.subZeroAndDot before display.
        holder.binding.goodPrice.setText(Utils.subZeroAndDot(bean.getZk_final_price()));
        holder.binding.goodTitle.setText(bean.getTitle());
        // The count is formatted by Utils.getFormatCount and wrapped in the literal prefix and
        // suffix.
        holder.binding.goodContent.setText("爆卖" + Utils.getFormatCount(bean.getSales_month()) + "件");
        // need_score must be a numeric string: null throws NullPointerException and non-numeric
        // text throws NumberFormatException. "0.00" hides the label, while "5" shows 可抵用5.
        if (Double.parseDouble(bean.getNeed_score()) > 0d) {
            holder.binding.lab.setVisibility(View.VISIBLE);
            holder.binding.lab.setText("可抵用" + bean.getNeed_score());
        } else {
            holder.binding.lab.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(v -> GoodsDetailsActivity.gotoGoodsDetailsActivity(bean.getId()));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public AdapterTaoHotTuanBinding binding;

        ViewHolder(View itemView) {
            super(itemView);
            binding = AdapterTaoHotTuanBinding.bind(itemView);
        }
    }
}
