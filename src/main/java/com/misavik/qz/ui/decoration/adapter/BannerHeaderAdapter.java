/*
 * Supplies one header block for an indexable city picker, whose content is a three-column grid of
 * cities. Each content bind builds a fresh BannerItemAdapter over the cityList given at
 * construction and installs it in the nested RecyclerView. It then swaps the row's touch-based
 * click listener, so a tap on a grid cell maps to the city at that position and is forwarded to
 * OnBannerItemClickListener.selectCity. getItemViewType simply reports the view type passed to the
 * constructor.
 */
package com.misavik.qz.ui.decoration.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.misavik.common.framework.ui.adapter.recyclerview.OnItemClickListener;
import com.misavik.common.framework.ui.widget.picker.IndexableHeaderAdapter;
import com.misavik.qz.R;
import com.misavik.qz.api.decoration.bean.CityEntity;

import java.util.List;

public class BannerHeaderAdapter extends IndexableHeaderAdapter {

    /**
     * Public view-type constants; getItemViewType returns the constructor's viewType argument
     * rather than reading these fields.
     */
    public static int HISTORYTYPE = 1;
    public static int HOTCITYTYPE = 2;
    Context context;
    List<CityEntity> cityList;
    private int viewType;
    OnBannerItemClickListener onBannerItemClickListener;

    public BannerHeaderAdapter(Context context, String index, String title, List<CityEntity> datas, List<CityEntity> cityList, int viewType, OnBannerItemClickListener onBannerItemClickListener) {
        // datas goes to the base header adapter, while the separate cityList is what the nested
        // grid actually displays.
        super(index, title, datas);
        this.context = context;
        this.cityList = cityList;
        this.viewType = viewType;
        this.onBannerItemClickListener = onBannerItemClickListener;
    }

    @Override
    public int getItemViewType() {
        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_hot_city, parent, false);
        return new VH(view);
    }


    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, Object entity) {
        VH vh = (VH) holder;
        // A new grid adapter and layout manager are created on every bind rather than kept on the
        // holder.
        BannerItemAdapter adapter = new BannerItemAdapter(context, cityList, R.layout.item_banner_city);
        vh.rv.setLayoutManager(new GridLayoutManager(context, 3));
        vh.rv.setAdapter(adapter);
        // Detaching the listener stored on the holder before adding a new one keeps a recycled row
        // from stacking listeners. Stacked listeners would call selectCity once for each earlier
        // bind.
        if (vh.clickListener != null) {
            vh.rv.removeOnItemTouchListener(vh.clickListener);
        }
        vh.clickListener = new OnItemClickListener() {
            @Override
            public void onCommonItemClick(View view, int position) {
                if (onBannerItemClickListener != null) {
                    onBannerItemClickListener.selectCity(adapter.getItem(position));
                }
            }
        };
        vh.rv.addOnItemTouchListener(vh.clickListener);
    }

    /**
     * Holds the nested grid and the listener last attached to it, so the next bind can detach that
     * listener.
     */
    private static class VH extends RecyclerView.ViewHolder {
        RecyclerView rv;
        OnItemClickListener clickListener;

        public VH(View itemView) {
            super(itemView);
            rv = itemView.findViewById(R.id.rv);
        }
    }

    /**
     * Receives the city the user tapped in the grid.
     */
    public interface OnBannerItemClickListener {
        void selectCity(CityEntity cityEntity);
    }
}
