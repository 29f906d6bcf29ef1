/*
 * Shows card-center tabs in a RecyclerView, each row showing either a remote icon or a bracketed
 * count beside the tab name, and opening a screen for that tab on tap. Callers fill the list
 * returned by getList and must notify the adapter themselves, since nothing here calls a notify
 * method. A tab whose id is "8" navigates through ARouter to a fixed coupon path. Every other tab
 * starts CardCenterItemActivity with its id and name in a Bundle.
 */
package com.misavik.qz.ui.my.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.shop.bean.CardTabBean;
import com.misavik.qz.databinding.AdapterCardCenterTabBinding;
import com.misavik.qz.ui.my.activity.CardCenterItemActivity;

import java.util.ArrayList;
import java.util.List;

public class CardCenterTabAdapter extends RecyclerView.Adapter<CardCenterTabAdapter.ViewHolder> {

    /**
     * Backing list is handed out as-is by getList, so edits made through that reference are what
     * the adapter renders.
     */
    private List<CardTabBean> mList = new ArrayList<>();

    /**
     * Kept for image loading and cast to Activity when a row is clicked, so a context that is not
     * an Activity would throw ClassCastException on click.
     */
    private Context mContext;

    public CardCenterTabAdapter(Context context) {
        mContext = context;
    }

    public List<CardTabBean> getList() {
        return mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_card_center_tab, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CardTabBean bean = mList.get(position);

        // A null or empty icon URL means the count is shown instead, e.g. a count of 5 renders as
        // " (5)". Both branches set the visibility of both views because recycled holders keep
        // whatever the previous row left.
        if (TextUtils.isEmpty(bean.getTab_icon())) {
            holder.binding.ivHeader.setVisibility(View.GONE);
            holder.binding.tvNum.setVisibility(View.VISIBLE);
            holder.binding.tvNum.setText(" (" + bean.getTab_count() + ")");
        } else {
            holder.binding.ivHeader.setVisibility(View.VISIBLE);
            holder.binding.tvNum.setVisibility(View.GONE);
            ImageLoaderFactory.createDefault().display(mContext, holder.binding.ivHeader, bean.getTab_icon());
        }
        holder.binding.tvName.setText(bean.getTab_name());

        // 点击
        holder.itemView.setOnClickListener(view -> {
            if ("8".equals(bean.getTab_id())) {
                ARouter.getInstance().build("/coupon/CouponDecorationActivity").navigation();
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getTab_id());
                bundle.putString("title", bean.getTab_name());
                IntentUtil.startActivity((Activity) mContext, CardCenterItemActivity.class, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public AdapterCardCenterTabBinding binding;

        ViewHolder(@NonNull View view) {
            super(view);
            binding = AdapterCardCenterTabBinding.bind(view);
        }
    }
}
