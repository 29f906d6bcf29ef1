/*
 * Builds an expandable budget quote list. Groups show a category name, a total and an expand
 * arrow; children show a name and a total. The base adapter calls back to inflate group or child
 * layouts, create a shared holder and bind each kind. Group binding reads the expand state from
 * the same RecyclerViewData list handed to the base constructor.
 */
package com.misavik.qz.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.BudgetChild;
import com.misavik.qz.api.home.bean.BudgetGroup;

import drawthink.expandablerecyclerview.adapter.BaseRecyclerViewAdapter;
import drawthink.expandablerecyclerview.bean.RecyclerViewData;
import drawthink.expandablerecyclerview.holder.BaseViewHolder;

import java.util.List;

/**
 * 预算报价
 */

public class BudgetListAdapter extends BaseRecyclerViewAdapter<BudgetGroup,
        BudgetChild, BudgetListAdapter.BudgetViewHolder> {
    private LayoutInflater mInflater;
    /**
     * Same list object passed to super; indexed by groupPosition to read each group's expand flag.
     */
    List<RecyclerViewData> datas;
    private Context ctx;

    public BudgetListAdapter(Context ctx, List<RecyclerViewData> datas) {
        super(ctx, datas);
        this.datas = datas;
        mInflater = LayoutInflater.from(ctx);
        this.ctx = ctx;
    }

    @Override
    public View getGroupView(ViewGroup parent) {
        return mInflater.inflate(R.layout.item_budget_group, parent, false);
    }

    @Override
    public View getChildView(ViewGroup parent) {
        return mInflater.inflate(R.layout.item_budget_child, parent, false);
    }

    @Override
    public BudgetListAdapter.BudgetViewHolder createRealViewHolder(Context ctx, View view, int viewType) {
        return new BudgetListAdapter.BudgetViewHolder(ctx, view, viewType);
    }

    @Override
    public void onBindGroupHolder(BudgetListAdapter.BudgetViewHolder holder, int groupPosition, int childPosition, BudgetGroup groupItem) {
        holder.tvMaterialType.setText(groupItem.getCate_name());
        holder.tvTotalMaterialPrice.setText(groupItem.getTotal());
        // Type 1 shows the total in grey; any other type shows it in red.
        if(groupItem.getType() == 1){
            holder.tvTotalMaterialPrice.setTextColor(ctx.getResources().getColor(R.color.color_999999));
        }else{
            holder.tvTotalMaterialPrice.setTextColor(ctx.getResources().getColor(R.color.color_ff5353));
        }

        // INVISIBLE keeps the arrow's space in the layout, while GONE removes the divider entirely
        // for childless groups.
        if (groupItem.getChildren() != null && groupItem.getChildren().size() > 0) {
            holder.ivArrow.setVisibility(View.VISIBLE);
            holder.divider.setVisibility(View.VISIBLE);
        } else {
            holder.ivArrow.setVisibility(View.INVISIBLE);
            holder.divider.setVisibility(View.GONE);
        }

        // The arrow points up when the group is expanded and down otherwise, refreshed on each
        // group bind.
        if (datas.get(groupPosition).getGroupItem().isExpand()) {
            holder.ivArrow.setImageResource(R.drawable.icon_budget_arrow_up);
        } else {
            holder.ivArrow.setImageResource(R.drawable.icon_budget_arrow_down);

        }
    }

    @Override
    public void onBindChildpHolder(BudgetListAdapter.BudgetViewHolder holder, int groupPosition, int childPosition, int position, BudgetChild groupItem) {
        holder.tvMaterialName.setText(groupItem.getCate_name());
        holder.tvMaterialPrice.setText(groupItem.getTotal());
    }

    public static class BudgetViewHolder extends BaseViewHolder {
        public TextView tvMaterialType;
        public TextView tvTotalMaterialPrice;
        public ImageView ivArrow;
        public View divider;
        public TextView tvMaterialName;
        public TextView tvMaterialPrice;

        public BudgetViewHolder(Context ctx, View itemView, int viewType) {
            super(ctx, itemView, viewType);
            tvMaterialType = itemView.findViewById(R.id.tv_materialType);
            tvTotalMaterialPrice = itemView.findViewById(R.id.tv_totalMaterialPrice);
            ivArrow = itemView.findViewById(R.id.iv_arrow);
            divider = itemView.findViewById(R.id.divider);
            tvMaterialName = itemView.findViewById(R.id.tv_materialName);
            tvMaterialPrice = itemView.findViewById(R.id.tv_materialPrice);
        }

        @Override
        public int getGroupViewResId() {
            return R.id.group;
        }

        @Override
        public int getChildViewResId() {
            return R.id.child;
        }


    }
}
