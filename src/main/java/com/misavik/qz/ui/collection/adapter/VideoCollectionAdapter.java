/*
 * Binds collected videos into list rows. Each row shows the title, the teacher's name, a circular
 * teacher avatar that falls back to a default avatar, and a cover image with 4dp rounded corners
 * and a placeholder.
 */
package com.misavik.qz.ui.collection.adapter;

import android.content.Context;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.common.util.APKUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.Video;

public class VideoCollectionAdapter extends CommonAdapter<Video> {

    public VideoCollectionAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Video video = getItem(position);
        setText(holder, R.id.tv_title, video.getTitle());
        setText(holder, R.id.tv_nickName, video.getTeacher_name());
        // The default avatar is used both while the image loads and when the load fails.
        setCircleImageUrl(holder, R.id.iv_avatar, video.getTeacher_img(),
                R.drawable.icon_avatar_default, R.drawable.icon_avatar_default);
        // The cover radius of 4dp is converted to pixels before it is passed to the rounded
        // loader.
        setRoundImageUrl(holder, R.id.iv_img, video.getImg_url(), APKUtil.dip2px(mContext, 4),
                R.drawable.ic_place_holder, R.drawable.ic_place_holder);
    }
}
