/*
 * Loads each image URL of a feedback entry into iv_photo with a placeholder. A tap starts
 * ImageBrowseActivity with the whole list and the tapped index.
 */
package com.misavik.qz.ui.my.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.ui.common.activity.ImageBrowseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures attached to a feedback entry; a tap opens them full screen at that picture.
 */
public class FeedbackDetailPhotoAdapter extends CommonAdapter<String> {

    public FeedbackDetailPhotoAdapter(Context context, List<String> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        setImageUrl(holder, R.id.iv_photo, getItem(position), R.drawable.ic_place_holder);
        setOnClickListener(holder, R.id.iv_photo, v -> {
            Bundle bundle = new Bundle();
            // The position is read at tap time rather than bind time, so it follows moves; a
            // detached holder gives RecyclerView.NO_POSITION (-1).
            bundle.putInt("position", holder.getAdapterPosition());
            // A new ArrayList is built because putStringArrayList only accepts an ArrayList,
            // whatever list type getDataSource returns.
            bundle.putStringArrayList("imgList", new ArrayList<>(getDataSource()));
            // The cast requires mContext to be an Activity.
            IntentUtil.startActivity((Activity) mContext, ImageBrowseActivity.class, bundle);
        });
    }
}
