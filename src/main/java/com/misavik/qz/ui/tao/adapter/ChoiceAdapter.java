/*
 * Binds KingSolverBean items into a RecyclerView with one view-bound layout, showing the image,
 * discount label, title and price. A tap opens GoodsDetailsActivity with the item's id. The
 * adapter only reads its list; the caller fills it through getList.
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
import com.misavik.qz.api.tao.bean.KingSolverBean;
import com.misavik.qz.databinding.AdapterChoiceBinding;
import com.misavik.qz.ui.tao.activity.GoodsDetailsActivity;
import com.misavik.qz.utils.AbScreenUtils;
import com.misavik.qz.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 大牌精选
 */
public class ChoiceAdapter extends RecyclerView.Adapter<ChoiceAdapter.ViewHolder> {

    private Context mContext;
    private List<KingSolverBean> mList = new ArrayList<>();

    public ChoiceAdapter(Context context) {
        mContext = context;
    }

    public List<KingSolverBean> getList() {
        return mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_choice, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        KingSolverBean bean = mList.get(position);

        // The 1 dp corner radius is converted with the row's context, and the same company
        // drawable is passed for both fallback slots.
        ImageLoaderFactory.createDefault()
                .displayRoundedCorners(mContext,
                        holder.binding.img,
                        bean.getPict_url(),
                        AbScreenUtils.dp2px(holder.itemView.getContext(), 1),
                        RoundedCornersTransformation.CornerType.ALL,
                        R.drawable.img_company_default,
                        R.drawable.img_company_default);

        // discount_strength is placed as-is between the prefix and a percent sign; for example, 30
        // gives the prefix followed by 30%.
        holder.binding.lab.setText("优惠" + bean.getDiscount_strength() + "%");
        holder.binding.name.setText(bean.getTitle());
        holder.binding.price.setText("¥ " + Utils.subZeroAndDot(bean.getZk_final_price()));
        // The lambda captures this bind's bean, so a tap opens the item bound last to this row.
        holder.itemView.setOnClickListener(v -> GoodsDetailsActivity.gotoGoodsDetailsActivity(bean.getId()));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The binding is created once per inflated view and reused on every bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        public AdapterChoiceBinding binding;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = AdapterChoiceBinding.bind(itemView);
        }
    }
}
