/*
 * Displays at most two exchangeable goods as cards, each with an image, name, level,
 * struck-through price, coupon cost and exchange progress bar. Tapping a card's button does not
 * navigate. Instead it posts the item as an event under R.id.task_integral_click for other code to
 * handle. Rows come from the list returned by getList(), which callers fill and then notify the
 * adapter about.
 */
package com.misavik.qz.ui.tao.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.qz.R;
import com.misavik.qz.api.shop.bean.GoodBean;
import com.misavik.qz.databinding.AdapterTaskCouponBinding;
import com.misavik.qz.utils.AbScreenUtils;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class TaskCouponAdapter extends RecyclerView.Adapter<TaskCouponAdapter.ViewHolder> {

    private Context mContext;
    private List<GoodBean> mList = new ArrayList<>();

    public List<GoodBean> getList() {
        return mList;
    }

    public TaskCouponAdapter(Context context) {
        this.mContext = context;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        public AdapterTaskCouponBinding binding;
        ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.binding = AdapterTaskCouponBinding.bind(itemView);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_task_coupon, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GoodBean item = mList.get(position);

        ImageLoaderFactory.createDefault().displayRoundedCorners(
                mContext,
                holder.binding.image,
                item.getFace_img(),
                AbScreenUtils.dp2px(mContext, 8),
                RoundedCornersTransformation.CornerType.TOP,
                R.drawable.tb_goods_default_icon_grid,
                R.drawable.tb_goods_default_icon_grid
        );

        // Applied on every bind so that the price is always drawn crossed out, including on
        // recycled holders.
        holder.binding.price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.binding.name.setText(item.getName());
        holder.binding.level.setText("Lv" + item.getGrade());
        // An empty or null price leaves the text blank instead of passing it to subZeroAndDot.
        holder.binding.price.setText(!TextUtils.isEmpty(item.getPrice()) ? Utils.subZeroAndDot(item.getPrice()) : "");
        holder.binding.needCoupon.setText("需" + item.getScore() + "现金券");
        // The same value drives both the bar's fill and its label, so the two always match.
        holder.binding.progress.setProgress(item.getChange_cent());
        holder.binding.progress.setText(item.getChange_cent());

        // The bound item travels with the event, so the receiver knows which good's button was
        // pressed.
        holder.binding.btn.setOnClickListener(v -> EventUtils.post(R.id.task_integral_click,item));

    }

    @Override
    public int getItemCount() {
        // Caps the row count at two. A list of 5 shows only indexes 0 and 1, and an empty list
        // shows nothing.
        return Math.min(mList.size(), 2);
    }
}
