/*
 * Binds hot topics into a generic list row showing the topic image, with a placeholder while it
 * loads, its title, and a view count formatted for display.
 */
package com.misavik.qz.ui.home.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.qz.R;
import com.misavik.qz.bean.HotTopic;
import com.misavik.qz.utils.Utils;

public class HotTopicAdapter extends CommonAdapter<HotTopic> {



    public HotTopicAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HotTopic hotTopic = getItem(position);
        setImageUrl(holder,R.id.iv_img, hotTopic.getImg_url(), R.drawable.ic_place_holder);
        setText(holder,R.id.tv_topicName, hotTopic.getTitle());
        // The raw view count goes through Utils.getFormatCount and is then inserted into the
        // circle_hot_topic_observer_count template.
        setText(holder,R.id.tv_observerCount,String.format(mContext.getResources().getString(R.string.circle_hot_topic_observer_count), Utils.getFormatCount(hotTopic.getViews())));

    }


}
