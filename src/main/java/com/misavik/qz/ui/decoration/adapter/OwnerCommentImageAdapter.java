/*
 * Shows a comment's photos as thumbnails rounded with 4 dp corners. Tapping any one opens
 * ImageBrowseActivity with a Bundle holding the tapped index and the adapter's whole URL list, so
 * browsing can start at the tapped photo.
 */
package com.misavik.qz.ui.decoration.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.common.util.APKUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.ui.common.activity.ImageBrowseActivity;

import java.util.ArrayList;
import java.util.List;

public class OwnerCommentImageAdapter extends CommonAdapter<String> {
    public OwnerCommentImageAdapter(Context context, List<String> dataList, int layoutId) {
        super(context, dataList, layoutId);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        //设置图集的图片链接
        setRoundImageUrl(holder, R.id.iv_photo, getItem(position), APKUtil.dip2px(mContext,4));
        //设置点击图片的回调
        setOnItemClickListener(holder, v -> {
            // The data source is cast to ArrayList because Bundle stores string lists only as
            // ArrayList<String>. The keys "position" and "imgList" are the contract with
            // ImageBrowseActivity.
            Bundle bundle = new Bundle();
            bundle.putInt("position", position);
            bundle.putStringArrayList("imgList", (ArrayList<String>) getDataSource());
            // mContext must be a FragmentActivity for this cast to succeed, so the adapter has to
            // be created with an activity context.
            IntentUtil.startActivity((FragmentActivity) mContext, ImageBrowseActivity.class, bundle);
        });
    }
}
