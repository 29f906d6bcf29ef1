/*
 * RecyclerView adapter over an internal list of FlashSalesBean. Callers change the list from
 * getList and then call notify themselves, since the adapter never signals changes. Each bind
 * loads the picture with 8dp rounded top corners and sets the title and the price shaped by
 * Utils.subZeroAndDot. It also attaches a tap that opens goods detail by the item's id.
 */
package com.misavik.qz.ui.tao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.qz.R;
import com.misavik.qz.api.tao.bean.FlashSalesBean;
import com.misavik.qz.databinding.AdapterTimeLimitBinding;
import com.misavik.qz.ui.tao.activity.GoodsDetailsActivity;
import com.misavik.qz.utils.AbScreenUtils;
import com.misavik.qz.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * The time-limited sales row: each goods item with its picture, title and price; a tap opens
 * the goods detail. Callers fill getList() and notify.
 */
public class TimeLimitAdapter extends RecyclerView.Adapter<TimeLimitAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * One list instance for the adapter's whole life; it is never replaced, so a reference
     * obtained from getList stays valid.
     */
    private final List<FlashSalesBean> mList = new ArrayList<>();

    public TimeLimitAdapter(Context context) {
        mContext = context;
    }

    /**
     * Returns the live list; changing it without a notify call leaves the RecyclerView out of step
     * with the data.
     */
    public List<FlashSalesBean> getList() {
        return mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_time_limit, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FlashSalesBean item = mList.get(position);
        // The 8dp radius is converted to pixels for the device, and CornerType.TOP rounds only the
        // upper corners. Both drawable arguments are the same grid icon.
        ImageLoaderFactory.createDefault().displayRoundedCorners(mContext, holder.binding.img,
                item.getPict_url(), AbScreenUtils.dp2px(mContext, 8),
                RoundedCornersTransformation.CornerType.TOP,
                R.drawable.tb_goods_default_icon_grid, R.drawable.tb_goods_default_icon_grid);
        holder.binding.name.setText(item.getTitle());
        holder.binding.price.setText(Utils.subZeroAndDot(item.getZk_final_price()));
        // The listener captures this position's item and is set again on every bind, so a recycled
        // view never keeps an old item.
        holder.itemView.setOnClickListener(v -> GoodsDetailsActivity.gotoGoodsDetailsActivity(item.getId()));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final AdapterTimeLimitBinding binding;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The binding is made once per holder, so binds reuse it instead of looking views up
            // again.
            binding = AdapterTimeLimitBinding.bind(itemView);
        }
    }
}
