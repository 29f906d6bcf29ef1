/*
 * Shows followed topics with a rounded image, a title and a follow button. Taps are only forwarded
 * as positions through OnChildClickListener: the button reports onAttention, while both the image
 * and the content area report onGoDetails.
 */
package com.misavik.qz.ui.circle.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.LayoutRes;

import com.noober.background.view.BLTextView;
import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.common.util.APKUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.circle.bean.AttentionTopicListBean;

public class AttentionTopicListAdapter extends CommonAdapter<AttentionTopicListBean> {
    public AttentionTopicListAdapter(Context context, @LayoutRes int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final AttentionTopicListBean item = getItem(position);

        // 头像
        setRoundImageUrl(holder, R.id.iv_logo, item.getImg_full_url(), APKUtil.dip2px(getmContext(), 3),
            R.drawable.icon_avatar_default, R.drawable.icon_avatar_default);

        // 昵称
        setText(holder, R.id.tv_name, item.getTitle());
        // Topics have no fan count, so that line is always hidden.
        setVisibility(holder, R.id.tv_number_of_fans, View.GONE);

        // Only follow_each_other == 1 counts as followed; any other value, including 3, gives the
        // "+ 关注" label with selected set to true. Both branches set text and selected so that
        // recycled rows don't keep old state.
        BLTextView attentionView = holder.findViewById(R.id.btv_attention);
        // 关注
        if (item.getFollow_each_other() == 1) {
            attentionView.setSelected(false);
            attentionView.setText("已关注");
        } else {
            //未关注
            attentionView.setSelected(true);
            attentionView.setText("+ 关注");
        }

        setOnClickListener(holder, R.id.btv_attention, v -> {
            if (mOnChildClickListener != null) {
                mOnChildClickListener.onAttention(position);
            }
        });
        // The image and the content block share onGoDetails, so the caller opens details in one
        // place; with no listener set, these taps do nothing.
        setOnClickListener(holder, R.id.iv_logo, v -> {
            if (mOnChildClickListener != null) {
                mOnChildClickListener.onGoDetails(position);
            }
        });
        setOnClickListener(holder, R.id.ll_content, v -> {
            if (mOnChildClickListener != null) {
                mOnChildClickListener.onGoDetails(position);
            }
        });
    }

    OnChildClickListener mOnChildClickListener;

    public void setOnChildClickListener(OnChildClickListener listener) {
        this.mOnChildClickListener = listener;
    }

    public interface OnChildClickListener {
        void onAttention(int position);

        void onGoDetails(int position);
    }
}
