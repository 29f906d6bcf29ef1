/*
 * Binds picture categories. Each row has a tappable title and a horizontal strip of child albums
 * inside a layout that can be pulled to refresh. The outer bind creates a fresh
 * PictureFindSecondAdapter for the strip, and a tap on a child opens BeautifulPictureActivity. A
 * tap on the title, or a pull from the right edge, opens PictureRecommendWordsActivity for the
 * category. The adapter's context must be an Activity because both paths cast it.
 */
package com.misavik.qz.ui.home.adapter;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.PictureFind;
import com.misavik.qz.ui.home.activity.BeautifulPictureActivity;
import com.misavik.qz.ui.home.activity.PictureRecommendWordsActivity;
import com.misavik.qz.widget.refresh.HorizontalRefreshLayout;
import com.misavik.qz.widget.refresh.LoadingRefreshHeader;
import com.misavik.qz.widget.refresh.RefreshCallBack;

import java.util.HashMap;
import java.util.List;

public class PictureFindAdapter extends CommonAdapter<PictureFind> {

    /**
     * Maps each bound position to the refresh layout used for it. The containsValue check reads
     * this map to tell whether a layout has already been given a header.
     */
    private HashMap<Integer ,HorizontalRefreshLayout> mHorizonalviews=new HashMap<Integer, HorizontalRefreshLayout>();


    public PictureFindAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void setDataSource(List<PictureFind> dataSource) {
        // A new map replaces the old one before the data changes, so the check only sees layouts
        // that have been bound since this data source was set.
        mHorizonalviews=new HashMap<Integer, HorizontalRefreshLayout>();
        super.setDataSource(dataSource);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PictureFind pictureFind = getItem(position);
        setText(holder,R.id.tv_title,pictureFind.getName());
        setOnClickListener(holder, R.id.tv_title, v -> {
            PictureRecommendWordsActivity.actionStart((Activity) getmContext(),pictureFind.getId());
        });

        RecyclerView rv = holder.findViewById(R.id.rv);
        // A new inner adapter is built on every bind over this category's child list. Its click
        // callback looks up the child by the index it was tapped at.
        PictureFindSecondAdapter secondAdapter = new PictureFindSecondAdapter(getmContext(), pictureFind.getChild(), R.layout.item_picture_find_second_list, position1 -> {
            BeautifulPictureActivity.gotoBeautifulPictureActivity(pictureFind.getChild().get(position1).getId(),2,"",pictureFind.getId(),0);
        });
        HorizontalRefreshLayout view = holder.findViewById(R.id.hrl);
        // When this holder's layout was bound before, its first child is removed before the
        // refresh header is set again.
        if(mHorizonalviews.containsValue(view)){
            view.removeViewAt(0);
        }
        // Stores the layout under its current position. A recycled layout may also remain in the
        // map under an older position.
        mHorizonalviews.put(position,view);
        // header on the right side
        view.setRefreshHeader(new LoadingRefreshHeader(getmContext()),1);
        view.setRefreshCallback(new RefreshCallBack() {
            @Override
            public void onRightRefreshing() {
                // Ends the refresh state of this holder's layout before leaving the page.
                view.onRefreshComplete();
                //编辑文案
                PictureRecommendWordsActivity.actionStart((Activity) getmContext(),pictureFind.getId());
            }

            @Override
            public void onLeftRefreshing() {}
        });
        // Horizontal and not reversed, so children run left to right in list order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL, false);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(secondAdapter);
    }


}
