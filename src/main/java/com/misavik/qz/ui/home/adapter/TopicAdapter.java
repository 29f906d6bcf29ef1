/*
 * Binds Topic rows whose ViewFlipper cycles through the topic's comments, one inflated view per
 * comment, each showing an HTML-formatted nick name and a circular avatar. Tapping a row logs an
 * analytics event carrying the current context's class name, then opens the hot-topic detail
 * screen for that topic's id.
 */
package com.misavik.qz.ui.home.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.Topic;
import com.misavik.qz.ui.home.activity.HotTopicDetailActivity;
import com.misavik.qz.utils.UtilMap;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class TopicAdapter extends CommonAdapter<Topic> {
    /**
     * Context given to the constructor, used for inflation, string formatting, image loading and
     * the analytics call.
     */
    private Context mContext;

    public TopicAdapter(Context context, List<Topic> data, int layout) {
        super(context, data, layout);
        mContext = context;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Topic topic = getItem(position);
        ViewFlipper viewFlipper = holder.findViewById(R.id.vf);
        List<Topic.Comment> commentList = topic.getComment();
        // Cleared on every bind, so a recycled row keeps no views of its previous topic.
        viewFlipper.removeAllViews();
        if (commentList != null && commentList.size() > 0) {
            for (int i = 0; i < commentList.size(); i++) {
                // Inflated with a null parent; the flipper attaches it when addView is called
                // below.
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_topic_comment, null);
                ImageView imgHead = view.findViewById(R.id.iv_avatar);
                TextView tvNickName = view.findViewById(R.id.tv_nickName);
                tvNickName.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.home_topic_nick_name), commentList.get(i).getNick_name())));
                ImageLoaderFactory.createDefault().displayCircle(mContext, imgHead, commentList.get(i).getHead_img(), R.drawable.icon_avatar_default
                        , R.drawable.icon_avatar_default);
                viewFlipper.addView(view);
            }
        }
        // Flipping starts on every bind, even when no comments were added and the flipper is
        // empty.
        viewFlipper.startFlipping();
        setText(holder, R.id.tv_topicName, topic.getTitle());
        // The lambda captures this bind's topic, so a recycled row reports the id of the topic it
        // shows now.
        setOnItemClickListener(holder, view ->
        {
            MobclickAgent.onEvent(mContext, "VIP_recommend_topic", new UtilMap().putX("frompage", mContext.getClass().getName()));
            HotTopicDetailActivity.gotoHotTopicDetailActivity(topic.getId());
        });
    }
}
