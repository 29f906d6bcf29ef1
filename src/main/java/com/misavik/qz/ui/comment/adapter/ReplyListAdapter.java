/*
 * Binds each ReplyList entry to a reply row: avatar, nickname, the content together with the
 * replied-to nickname, relative publish time, and a formatted like count with a liked or not-liked
 * icon. Taps on the row and on the like count go to an onItemClickListener as the bound position,
 * using helpers inherited from CommonAdapter.
 */
package com.misavik.qz.ui.comment.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.qz.R;
import com.misavik.qz.api.comment.bean.ReplyList;
import com.misavik.qz.utils.DateUtil;
import com.misavik.qz.utils.Utils;
import com.misavik.qz.widget.ImageTextView;

public class ReplyListAdapter extends CommonAdapter<ReplyList> {
    /**
     * While this is null, row and like taps do nothing.
     */
    onItemClickListener clickListener;

    public ReplyListAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    public void setClickListener(onItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ReplyList res = getItem(position);

        setCircleImageUrl(holder, R.id.iv_avatar, res.getPublisher_head_img(), R.drawable.icon_avatar_default, R.drawable.icon_avatar_default);
        setText(holder, R.id.tv_commenter, res.getPublisher_nickname());
        TextView tvContent=holder.findViewById(R.id.tv_commentContent);
        // The resource string is filled with the target nickname (empty if missing) and the
        // content, then parsed as HTML so its markup is rendered.
        tvContent.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.comment_reply_content),
                TextUtils.isEmpty(res.getTo_nickname())?"":res.getTo_nickname(),
                res.getContent())));
        setText(holder, R.id.tv_commentDate, DateUtil.getTimeRange(res.getPublisher_time()));

        ImageTextView tv_praise=holder.findViewById(R.id.tv_commentLikeCount);
        // Unlike the comment list, the count passes through Utils.getFormatCount rather than being
        // shown as a raw number.
        tv_praise.setText(Utils.getFormatCount(res.getLike_number()));
        tv_praise.setDrawable(res.isLiked() ? R.drawable.icon_praise : R.drawable.icon_not_praised,mContext);

        setOnItemClickListener(holder, v -> {
            if (clickListener != null) clickListener.onItemClick(position);
        });
        // Like taps reach the listener only when Utils.isFastClick() returns true. The position is
        // the one captured at bind time.
        setOnClickListener(holder, R.id.tv_commentLikeCount, v -> {
            if (clickListener != null && Utils.isFastClick()) {
                clickListener.onLikeClick(position);
            }
        });
    }


    public interface onItemClickListener {
        void onItemClick(int pos);

        void onLikeClick(int pos);
    }
}
