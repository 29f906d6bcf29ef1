/*
 * Binds InteractiveNewsBean rows for likes and collections: a round avatar, a shortened nickname,
 * a description, a rounded media thumbnail and a time. Taps on the whole item report the position
 * to the listener, which decides where to navigate.
 */
package com.misavik.qz.ui.message.adapter;

import android.content.Context;
import android.view.View;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.common.util.APKUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.message.bean.InteractiveNewsBean;
import com.misavik.qz.utils.Utils;

public class PraiseAndCollectMsgListAdapter extends CommonAdapter<InteractiveNewsBean> {
    onItemClickListener onItemClickListener;

    public PraiseAndCollectMsgListAdapter(Context context, int layout){
        super(context,layout);
    }

    public void setOnItemClickListener(PraiseAndCollectMsgListAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        InteractiveNewsBean bean = getItem(position);
        setCircleImageUrl(holder ,R.id.iv_icon,bean.getAvatar(),R.drawable.icon_avatar_default,R.drawable.icon_avatar_default);
        // The nickname is passed through Utils.formatName with a limit of 10.
        setText(holder ,R.id.tv_title, Utils.formatName(bean.getNickname(),10));
        setText(holder ,R.id.tv_comment_content,bean.getDescription());
        // The thumbnail loads with a 3dp corner radius in pixels and the same default drawable for
        // placeholder and error.
        setRoundImageUrl(holder, R.id.iv_artical,bean.getMedia_url(), APKUtil.dip2px(getmContext(), 3f),R.drawable.icon_messae_articl_default,R.drawable.icon_messae_articl_default);
        // Action type 8 hides the thumbnail entirely; every other type shows it.
        setVisibility(holder, R.id.iv_artical, bean.getAction_type() == 8 ? View.GONE : View.VISIBLE);
        // The point indicator is hidden on every row.
        setVisibility(holder,R.id.bl_point,View.GONE);
        // If setting the time throws, the exception is logged and the time view is hidden, so one
        // bad row does not break binding.
        try {
            setText(holder,R.id.tv_time,bean.getTime());
            setVisibility(holder ,R.id.tv_time, View.VISIBLE);
        }catch (Exception e) {
            e.printStackTrace();
            setVisibility(holder ,R.id.tv_time, View.GONE);
        }
        // The position is captured at bind time, and taps do nothing when no listener is set.
        setOnClickListener(holder, R.id.ll_item, view -> {
            if (onItemClickListener != null) {
                onItemClickListener.itemClick(position);
            }
        });
    }

    public interface onItemClickListener {
        void itemClick(int position);
    }
}
