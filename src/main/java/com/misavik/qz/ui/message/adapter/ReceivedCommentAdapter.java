/*
 * Binds InteractiveNewsBean rows for received comments: a round avatar, a shortened nickname, the
 * comment content, a description, a rounded media thumbnail and a time. Taps on the item report
 * the position to the listener.
 */
package com.misavik.qz.ui.message.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.common.util.APKUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.message.bean.InteractiveNewsBean;
import com.misavik.qz.utils.Utils;

public class ReceivedCommentAdapter extends CommonAdapter<InteractiveNewsBean> {
    onItemClickListener onItemClickListener;

    public ReceivedCommentAdapter(Context context, int layout){
        super(context,layout);
    }

    public void setOnItemClickListener(ReceivedCommentAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        InteractiveNewsBean bean = getItem(position);
        setCircleImageUrl(holder ,R.id.iv_icon,bean.getAvatar(),R.drawable.icon_avatar_default,R.drawable.icon_avatar_default);
        // The nickname is passed through Utils.formatName with a limit of 10.
        setText(holder ,R.id.tv_title, Utils.formatName(bean.getNickname(),10));
        setText(holder ,R.id.tv_content,bean.getContent());
        setText(holder ,R.id.tv_comment_content,bean.getDescription());
        // The thumbnail loads with a 3dp corner radius in pixels and the default article drawable
        // as placeholder and error image.
        setRoundImageUrl(holder, R.id.iv_artical,bean.getMedia_url(), APKUtil.dip2px(getmContext(), 3f),R.drawable.icon_messae_articl_default,R.drawable.icon_messae_articl_default);
        // Unlike the like list, visibility here depends on whether the media URL is empty, and
        // INVISIBLE keeps the thumbnail's space so rows line up.
        setVisibility(holder, R.id.iv_artical, TextUtils.isEmpty(bean.getMedia_url()) ? View.INVISIBLE : View.VISIBLE);
        // The point indicator is hidden on every row.
        setVisibility(holder,R.id.bl_point,View.GONE);
        // If setting the time throws, it is logged and the time view hidden, so binding of the
        // remaining row still completes.
        try {
            setText(holder,R.id.tv_time,bean.getTime());
            setVisibility(holder ,R.id.tv_time, View.VISIBLE);
        }catch (Exception e) {
            e.printStackTrace();
            setVisibility(holder ,R.id.tv_time, View.GONE);
        }
        // The position is captured at bind time; with no listener set, taps do nothing.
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
